/*
 * Tests the analytics support classes: the device id that DeviceIdHelper builds once and keeps in
 * shared preferences, the channel, activation flag and user agent that AppInfo reads from the
 * installed package, and how ReportLogger cuts long lines into numbered chunks and stays quiet
 * while disabled. The logger's tag and switch are global, so each test puts them back afterwards.
 */
package app.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** The device id of the own analytics, the app facts it reports and its log splitting. */
@RunWith(RobolectricTestRunner.class)
public class SupportTest {
    final Application app = RuntimeEnvironment.getApplication();

    @After
    public void resetLogger() {
        // One test changes the tag and turns logging off; this restores both for the tests after
        // it.
        DeviceIdHelper.configureLogger("pbapp", true);
    }

    @Test
    public void deviceIdIsBuiltOnceAndKept() {
        String id = DeviceIdHelper.getOrCreateDeviceId(app, "gaid-1", "app7");
        // The -1 limit keeps empty trailing parts, so the count of 14 holds even when the last
        // fields are blank.
        String[] parts = id.split("\\|\\|", -1);
        assertEquals(14, parts.length);
        assertEquals("app7", parts[0]);
        assertEquals("gaid-1", parts[12]);
        // The last part is digits, an underscore and eight letters or digits.
        assertTrue(parts[13].matches("\\d+_[0-9a-zA-Z]{8}"));
        // A second call with other inputs returns the stored id unchanged.
        assertEquals(id, DeviceIdHelper.getOrCreateDeviceId(app, "gaid-2", "app8"));

        // Without an advertising id a random part stands in for it, so two phones never share an id.
        app.getSharedPreferences(DeviceIdHelper.PREFS_NAME, 0).edit().clear().commit();
        String other = DeviceIdHelper.getOrCreateDeviceId(app, "", "app7");
        assertNotEquals(id, other);
        assertTrue(other.split("\\|\\|", -1)[12].matches("\\d+_[0-9a-zA-Z]{8}"));
    }

    @Test
    public void metaDataAndUserAgentReadWhatThePackageDeclares() throws Exception {
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
        info.applicationInfo.metaData = new Bundle();
        info.applicationInfo.metaData.putInt("channel", 5);
        info.applicationInfo.metaData.putString("TESIY_CHANNEL", "store");
        info.versionName = "2.1";
        info.versionCode = 42;
        // Installing the edited info replaces the package's metadata and version for the calls
        // below.
        shadowOf(app.getPackageManager()).installPackage(info);

        // The channel comes from the TESIY_CHANNEL string; the integer channel shows up only in
        // the user agent.
        assertEquals("store", AppInfo.getChannel(app));
        // None of the declared keys gives an activation flag, so it reads as empty.
        assertEquals("", AppInfo.getActivationFlag(app));
        String[] ua = AppInfo.getUserAgent(app).split("/", -1);
        assertEquals("Android", ua[0]);
        // The user agent ends with version name, version code and the integer channel, in that
        // order.
        assertEquals(List.of("2.1", "42", "5"), List.of(ua[ua.length - 3], ua[ua.length - 2], ua[ua.length - 1]));
    }

    @Test
    public void longLinesAreLoggedInNumberedChunksAndOnlyWhileEnabled() {
        StringBuilder msg = new StringBuilder();
        // 4,000 characters cycling through a to z.
        for (int i = 0; i < 4000; i++) msg.append((char) ('a' + i % 26));
        ShadowLog.clear();
        // A null tag leaves the logger writing under pbapp, the tag read below.
        DeviceIdHelper.configureLogger(null, true);
        ReportLogger.logDebug(msg.toString());
        List<String> lines = new ArrayList<>();
        // An earlier test's app may still log under the same tag from its own threads: only the chunks are read.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("pbapp")) if (item.msg.matches("\\d+: [a-z]+")) lines.add(item.msg);
        assertEquals(3, lines.size());
        // Chunks hold 1,996 characters each, so 4,000 splits into 1,996, 1,996 and the last 8,
        // each prefixed with its index and a colon.
        assertEquals("0: " + msg.substring(0, 1996), lines.get(0));
        assertEquals("1: " + msg.substring(1996, 3992), lines.get(1));
        assertEquals("2: " + msg.substring(3992), lines.get(2));

        ShadowLog.clear();
        DeviceIdHelper.configureLogger("ana", false);
        ReportLogger.logDebug("hidden");
        ReportLogger.logWarn("hidden");
        ReportLogger.logErrorAlways("shown");
        ReportLogger.logDebugSafely(null); // a null line is reported, not thrown
        // Debug and warn lines are dropped while disabled; only the forced error and the report of
        // the null line remain.
        assertEquals(2, ShadowLog.getLogsForTag("ana").size());
        // The second entry, the report of the null line, is logged as an error.
        assertEquals(Log.ERROR, ShadowLog.getLogsForTag("ana").get(1).type);
        assertFalse(ReportLogger.isEnabled());
    }
}
