package com.pelvorix.android.pop.overlay.pitchblack;

public final class BuildConfig {
    public static final boolean DEBUG = true;
}
