/*
 * Tests that ReportTimer adds resumed time to a Report and saves it through the repository, and
 * that LeftApplicationHandler calls its listener. Repository overrides j0 to keep each saved
 * report's a() value instead of storing the report.
 */
package ad.view;

import static org.junit.Assert.*;

import com.vungle.warren.model.Placement;
import com.vungle.warren.model.Report;
import com.vungle.warren.persistence.a_2;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class ReportTimerTest {

    static class Repository extends a_2 {
        final List<Long> saved = new ArrayList<>();

        @Override
        public void j0(Report report, c0_2 callback) {
            saved.add(report.a());
        }
    }

    @Test
    public void viewTimeAddsToReportAndIsSavedOnPauseAndFlush() throws Exception {
        Report report = new Report();
        report.l(2000);
        Repository repo = new Repository();
        // The report starts from report.l(2000), so after about 30 ms resumed the second save must
        // be at least 2030; the upper bound of 3000 allows for a slow run.
        ReportTimer timer = new ReportTimer(report, repo, new a_2.c0_2() {});

        timer.pause(); // starts paused: nothing saved
        timer.flush();
        assertTrue(repo.saved.isEmpty());

        timer.resume();
        Thread.sleep(30);
        timer.resume(); // no-op: keeps the first start
        timer.flush();
        timer.pause();
        assertEquals(2, repo.saved.size());
        assertTrue(repo.saved.get(1) >= 2030 && repo.saved.get(1) < 3000);
        assertTrue(repo.saved.get(1) >= repo.saved.get(0));
    }

    @Test
    public void leftApplicationTellsListenerWithPlacementId() {
        List<String> calls = new ArrayList<>();
        new LeftApplicationHandler((a, v, id) -> calls.add(a + "/" + v + "/" + id), new Placement("P1")).a();
        new LeftApplicationHandler((a, v, id) -> calls.add(a + "/" + v + "/" + id), null).a();
        // A null placement still calls the listener, with id null; a null listener is skipped
        // without error.
        new LeftApplicationHandler(null, new Placement("P2")).a();
        assertEquals(List.of("open/adLeftApplication/P1", "open/adLeftApplication/null"), calls);
    }
}
