package com.zenvatra.dcteachers;

/** The build's constants (an Android build generates this class; this Maven build keeps it as source). */
public final class BuildConfig {
    public static final boolean DEBUG = true;
    public static final String APPLICATION_ID = "com.zenvatra.dcteachers";
    public static final String BUILD_TYPE = "debug";
    public static final String FLAVOR = "kidling";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "1.0";
}
