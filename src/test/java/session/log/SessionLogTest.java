/*
 * Writes coverage data from SessionRegistry and session infos from SessionInfoCollection through
 * SessionLogWriter, then reads the bytes back with JaCoCo's own reader to confirm the format.
 * Further tests check how the registry merges and subtracts probe arrays and refuses a mismatched
 * probe count, and how the info collection orders entries by end time and summarises them.
 */
package session.log;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.jacoco.core.data.ExecutionData;
import org.jacoco.core.data.ExecutionDataReader;
import org.jacoco.core.data.ExecutionDataStore;
import org.jacoco.core.data.SessionInfoStore;
import org.junit.Test;

public class SessionLogTest {

    @Test
    public void logWrittenFromRegistryAndInfosReadsBack() throws Exception {
        SessionRegistry registry = new SessionRegistry();
        // Three probes, with only the middle one hit.
        registry.addOrUpdateSession(7L, "a/Foo", 3).getProbes()[1] = true;
        // A session with no hit probe is not written and so reads back as null.
        registry.addOrUpdateSession(8L, "a/Bar", 2); // no hits: not written
        SessionInfoCollection infos = new SessionInfoCollection();
        infos.accept(new SessionInfo("late", 5, 30));
        infos.accept(new SessionInfo("early", 1, 10));

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        SessionLogWriter writer = new SessionLogWriter(out);
        // Infos go out before the probe data, and the writer must be flushed before its bytes are
        // read.
        infos.sendTo(writer);
        registry.dispatchTo(writer);
        writer.flush();

        ExecutionDataReader reader = new ExecutionDataReader(new ByteArrayInputStream(out.toByteArray()));
        ExecutionDataStore store = new ExecutionDataStore();
        SessionInfoStore sessions = new SessionInfoStore();
        reader.setExecutionDataVisitor(store);
        reader.setSessionInfoVisitor(sessions);
        reader.read();
        assertArrayEquals(new boolean[] {false, true, false}, store.get(7L).getProbes());
        assertNull(store.get(8L));
        // Added late first yet read back early first, because entries are ordered by end time, 10
        // before 30.
        assertEquals("early", sessions.getInfos().get(0).getId());
        assertEquals(2, sessions.getInfos().size());
        // ISO-8859-1 maps each byte to one character, so the header bytes can be compared as a
        // string prefix.
        assertTrue(out.toString("ISO-8859-1").startsWith(new String(SessionLogWriter.getHeaderBytes(), "ISO-8859-1")));
    }

    @Test
    public void registryMergesSubtractsAndChecksCompatibility() {
        SessionRegistry registry = new SessionRegistry();
        registry.putSession(new ExecutionData(1L, "A", new boolean[] {true, false}));
        registry.putSession(new ExecutionData(1L, "A", new boolean[] {false, true}));
        // Merging the same id ORs the arrays: true,false with false,true gives true,true.
        assertArrayEquals(new boolean[] {true, true}, registry.getSession(1L).getProbes());

        SessionRegistry other = new SessionRegistry();
        other.putSession(new ExecutionData(1L, "A", new boolean[] {true, false}));
        other.putSession(new ExecutionData(2L, "B", 1)); // unknown here: ignored
        // Subtracting clears probes hit in the other registry, so true,true less true,false leaves
        // false,true; id 2 is not known here and is skipped.
        registry.removeSessionsOf(other);
        assertArrayEquals(new boolean[] {false, true}, registry.getSession(1L).getProbes());
        assertNull(registry.getSession(2L));
        assertTrue(registry.containsId("A"));

        try {
            // Session 1 has two probes, so asking for five is refused.
            registry.addOrUpdateSession(1L, "A", 5);
            fail("probe count mismatch must be refused");
        } catch (IllegalStateException expected) {
        }
        registry.refreshSessions();
        // Refreshing resets every probe, so the session has no hits.
        assertFalse(registry.getSession(1L).hasHits());
    }

    @Test
    public void infoCollectionSortsByEndAndSummarizes() {
        SessionInfoCollection infos = new SessionInfoCollection();
        // An empty collection summarises to an end time of 0.
        assertEquals(0L, infos.summarize("x").getEndTime());
        infos.accept(new SessionInfo("b", 5, 10));
        infos.accept(new SessionInfo("a", 3, 8));
        SessionInfo sum = infos.summarize("x");
        // The summary spans the earliest start, 3, to the latest end, 10.
        assertEquals(3L, sum.getStartTime());
        assertEquals(10L, sum.getEndTime());
        List<String> ids = new ArrayList<>();
        infos.sendTo(si -> ids.add(si.getId()));
        // Sent in end-time order: a ends at 8, before b at 10.
        assertEquals(List.of("a", "b"), ids);
        try {
            // A null id is refused at construction.
            new SessionInfo(null, 0, 0);
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }
}
