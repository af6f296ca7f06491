/*
 * Exposes build metadata read once, at class initialization, from a resource bundle. Each
 * getString throws if its key is missing, and the short commit id needs at least seven characters.
 */
package app.build;

import java.util.ResourceBundle;

public final class BuildInfo {
    public static final String VERSION = ResourceBundle.getBundle("org.jacoco.core.jacoco").getString("VERSION");
    public static final String COMMIT_ID = ResourceBundle.getBundle("org.jacoco.core.jacoco").getString("COMMITID");
    public static final String SHORT_COMMIT_ID = BuildInfo.COMMIT_ID.substring(0, 7);
    public static final String HOME_URL = ResourceBundle.getBundle("org.jacoco.core.jacoco").getString("HOMEURL");
    public static final String RUNTIME_PACKAGE = ResourceBundle.getBundle("org.jacoco.core.jacoco").getString(
            "RUNTIMEPACKAGE");
}
