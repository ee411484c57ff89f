package it.dorrato.augmentedcard;

/** Automatically generated file. DO NOT MODIFY */
public final class BuildConfig {
    public final static boolean DEBUG = false;
    public final static String APPLICATION_ID = "it.appareal.card";
    public final static String BUILD_TYPE = "release";
    public final static String FLAVOR = "appareal";
    public final static int VERSION_CODE = 203;
    public final static String VERSION_NAME = "1.8.1";
}
