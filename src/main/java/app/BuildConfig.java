package app;

/** Build constants, as a build would generate them: this is the release build. */
public final class BuildConfig {
    public static final boolean DEBUG = false;
}
