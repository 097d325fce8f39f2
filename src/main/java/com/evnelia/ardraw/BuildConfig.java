package com.evnelia.ardraw;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.evnelia.ardraw.drawing.sketch.trace";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String FLAVOR = "prod";
    public static final int VERSION_CODE = 102;
    public static final String VERSION_NAME = "1.0.2";
    public static final Boolean isPurchased = false;
    public static final Boolean isTestCMP = isPurchased;
    public static final Boolean shouldShowAds = true;
}
