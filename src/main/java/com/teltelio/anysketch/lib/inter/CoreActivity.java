/*
 * Contract for a host activity: it exposes its CoreActivityDelegate plus load, banner-click and
 * free-version callbacks.
 */
package com.teltelio.anysketch.lib.inter;

import com.teltelio.anysketch.lib.delegate.CoreActivityDelegate;

public interface CoreActivity{
    void onLoad();
    CoreActivityDelegate getDelegate();
    void onBannerClick();
    void on11stBannerClick();
    boolean isFreeVersion();
}
