/*
 * Checks the BuildInfo constants: the version prefix, SHORT_COMMIT_ID being the first seven
 * characters of COMMIT_ID, and the expected prefixes of HOME_URL and RUNTIME_PACKAGE.
 */
package app.build;

import static org.junit.Assert.*;

import org.junit.Test;

public class BuildInfoTest {
    @Test
    public void buildInfoReadFromItsBundle() {
        assertEquals("0.8.12", BuildInfo.VERSION.substring(0, 6));
        assertEquals(BuildInfo.COMMIT_ID.substring(0, 7), BuildInfo.SHORT_COMMIT_ID);
        assertTrue(BuildInfo.HOME_URL.startsWith("http"));
        assertTrue(BuildInfo.RUNTIME_PACKAGE.startsWith("org.jacoco.agent.rt.internal"));
    }
}
