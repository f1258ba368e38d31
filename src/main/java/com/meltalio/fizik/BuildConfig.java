package com.meltalio.fizik;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
