package com.evnovo;

public final class BuildConfig {
    public static final boolean DEBUG = true;
}
