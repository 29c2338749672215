/*
 * Stand-in for the cocos2d-x engine's activity, which is not rebuilt here: a plain subclass of
 * Activity, so that OilPaper's own code runs on Android (or Robolectric) without the engine.
 */
package org.cocos2dx.lib;

import android.app.Activity;

/**
 * Empty body: unlike cocos2d-x's activity, this sets up no engine view.
 */
public class Cocos2dxActivity extends Activity {
}
