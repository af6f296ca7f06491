/*
 * Keeps JaCoCo execution data keyed by id and merges probe hits as entries arrive. putSession and
 * addOrUpdateSession add or combine entries, and removeSession subtracts hits. refreshSessions
 * clears the hits but keeps every entry. sessionIds records the name of each stored entry for
 * containsId.
 */
package session.log;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.jacoco.core.data.ExecutionData;

public final class SessionRegistry implements SessionListener {
    public final Map<Long, ExecutionData> sessionsById = new HashMap<>();
    /**
     * Holds names, not ids: each first-stored entry adds its name here, and nothing in this class
     * removes one.
     */
    public final Set<String> sessionIds = new HashSet<>();

    @Override
    public void accept(ExecutionData session) {
        this.putSession(session);
    }

    public void dispatchTo(SessionListener sl) {
        // getAllSessions hands back a copy, so a listener that puts into this registry does not
        // disturb the iteration.
        Iterator iterator = this.getAllSessions().iterator();

        while(iterator.hasNext()) {
            ExecutionData session = (ExecutionData)iterator.next();
            sl.accept(session);
        }
    }

    public boolean containsId(String id) {
        return this.sessionIds.contains(id);
    }

    public ExecutionData getSession(long id) {
        return this.sessionsById.get(id);
    }

    public ExecutionData addOrUpdateSession(Long sessionId, String sessionInfo, int freeMemory) {
        ExecutionData ret = this.sessionsById.get(sessionId);
        if (ret == null) {
            // The third argument becomes the probe count of the new entry. A later call with the
            // same id is checked by assertCompatibility, which throws IllegalStateException if the
            // id, name or count differ.
            ret = new ExecutionData(sessionId, sessionInfo, freeMemory);
            this.sessionsById.put(sessionId, ret);
            this.sessionIds.add(sessionInfo);
        } else {
            ret.assertCompatibility(sessionId, sessionInfo, freeMemory);
        }

        return ret;
    }

    public Collection<ExecutionData> getAllSessions() {
        return new ArrayList(this.sessionsById.values());
    }

    public void putSession(ExecutionData ssEntry) throws IllegalStateException {
        Long sessionId = ssEntry.getId();
        ExecutionData currentSs = this.sessionsById.get(sessionId);
        if (currentSs == null) {
            this.sessionsById.put(sessionId, ssEntry);
            this.sessionIds.add(ssEntry.getName());
        } else {
            // The stored object is kept and the incoming probes are ORed into it, so hits from
            // several sources accumulate.
            currentSs.merge(ssEntry);
        }

    }

    public void refreshSessions() {
        Iterator iterator = this.sessionsById.values().iterator();

        while(iterator.hasNext()) {
            ExecutionData session = (ExecutionData)iterator.next();
            session.reset();
        }

    }

    public void removeSession(ExecutionData session) throws IllegalStateException {
        Long sessionId = session.getId();
        ExecutionData currentSs = this.sessionsById.get(sessionId);
        if (currentSs != null) {
            // merge with false clears each probe the given entry has hit. Ids not held here are
            // ignored, and cleared entries stay in the map.
            currentSs.merge(session, false);
        }

    }

    public void removeSessionsOf(SessionRegistry otherReg) {
        Iterator iterator = otherReg.getAllSessions().iterator();

        while(iterator.hasNext()) {
            ExecutionData ss = (ExecutionData)iterator.next();
            this.removeSession(ss);
        }

    }
}
