package session.log;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Holds sessions keyed by ID plus a set of names. A name is added only when its ID is first stored
 * and is never removed, so containsId answers for any name ever added.
 */
public final class SessionRegistry implements SessionListener {
    public final Map<Long, Session> sessionsById = new HashMap<>();
    public final Set<String> sessionIds = new HashSet<>();

    @Override
    public void accept(Session session) {
        this.putSession(session);
    }

    public void dispatchTo(SessionListener sl) {
        // Iterates a copy, so the listener may change this registry without disturbing the loop.
        Iterator iterator = this.getAllSessions().iterator();

        while(iterator.hasNext()) {
            Session session = (Session)iterator.next();
            sl.accept(session);
        }
    }

    public boolean containsId(String id) {
        return this.sessionIds.contains(id);
    }

    public Session getSession(long id) {
        return this.sessionsById.get(id);
    }

    public Session addOrUpdateSession(Long sessionId, String sessionInfo, int freeMemory) {
        Session ret = this.sessionsById.get(sessionId);
        if (ret == null) {
            ret = new Session(sessionId, sessionInfo, freeMemory);
            this.sessionsById.put(sessionId, ret);
            this.sessionIds.add(sessionInfo);
        } else {
            // An existing ID keeps its original entry in sessionIds even if sessionInfo differs
            // now.
            ret.update(sessionId, sessionInfo, freeMemory);
        }

        return ret;
    }

    public Collection<Session> getAllSessions() {
        return new ArrayList(this.sessionsById.values());
    }

    public void putSession(Session ssEntry) throws IllegalStateException {
        Long sessionId = ssEntry.getId();
        Session currentSs = this.sessionsById.get(sessionId);
        if (currentSs == null) {
            this.sessionsById.put(sessionId, ssEntry);
            this.sessionIds.add(ssEntry.getName());
        } else {
            // A duplicate ID is merged into the stored session; the incoming object itself is not
            // kept.
            currentSs.merge(ssEntry);
        }

    }

    public void refreshSessions() {
        Iterator iterator = this.sessionsById.values().iterator();

        while(iterator.hasNext()) {
            Session session = (Session)iterator.next();
            session.refresh();
        }

    }

    /**
     * Subtracts from the stored session but leaves it in the map. An unknown ID is ignored.
     */
    public void removeSession(Session session) throws IllegalStateException {
        Long sessionId = session.getId();
        Session currentSs = this.sessionsById.get(sessionId);
        if (currentSs != null) {
            currentSs.subtract(session, false);
        }

    }

    public void removeSessionsOf(SessionRegistry otherReg) {
        // Iterates a copy of the other registry's sessions.
        Iterator iterator = otherReg.getAllSessions().iterator();

        while(iterator.hasNext()) {
            Session ss = (Session)iterator.next();
            this.removeSession(ss);
        }

    }
}
