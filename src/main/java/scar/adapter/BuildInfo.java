/*
 * Holds fixed build constants: release build type, adapter package name, debug off.
 */
package scar.adapter;

public final class BuildInfo {
    public static final String BUILD_TYPE = "release";
    public static final String ADAPTER_PACKAGE = "com.unity3d.scar.adapter.v1950";
    public static final boolean DEBUG = false;
}
