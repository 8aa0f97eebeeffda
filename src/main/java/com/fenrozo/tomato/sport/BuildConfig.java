package com.fenrozo.tomato.sport;

/**
 * Build information for the application code, such as
 * the build type, package name, version code, etc.
 */
public final class BuildConfig {
    /**
     * Convenient build constant.
     * <p>This value will be {@code true} if the build is a "debug" build, and {@code false} otherwise.</p>
     */
    public static final boolean DEBUG = false;
    /**
     * The name of the application package.
     */
    public static final String APPLICATION_ID = "com.fenrozo.tomato.sport";
    /**
     * The "build type" used for this build.
     */
    public static final String BUILD_TYPE = "release";
    /**
     * The flavor used for this build.
     */
    public static final String FLAVOR = "TMTFit";
    /**
     * The version code.
     */
    public static final int VERSION_CODE = 5;
    /**
     * The version name.
     */
    public static final String VERSION_NAME = "1.0.4";
    public static final boolean IS_TEST_BUILD = false;
    public static final boolean IS_MOCK_ENABLED = false;
    public static final boolean IS_PRODUCTION = true;
}
