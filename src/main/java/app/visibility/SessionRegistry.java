/*
 * Process-wide list of ad sessions plus a subset marked as focused. Only the change between having
 * no focused sessions and having at least one drives ViewabilityTracker: it resumes on the first
 * focused add and pauses when a removal empties the focused list.
 */
package app.visibility;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

import session.AdSession;

public class SessionRegistry {

    public static SessionRegistry instance = new SessionRegistry();

    public final ArrayList<AdSession> sessions = new ArrayList<>();
    public final ArrayList<AdSession> focusedSessions = new ArrayList<>();

    public static SessionRegistry getInstance() {
        return instance;
    }

    /**
     * Read-only view backed by the live list, so it reflects later adds and removes.
     */
    public Collection<AdSession> getFocusedSessions() {
        return Collections.unmodifiableCollection(focusedSessions);
    }

    public void addSession(AdSession session) {
        sessions.add(session);
    }

    public Collection<AdSession> getSessions() {
        return Collections.unmodifiableCollection(sessions);
    }

    public void removeSession(AdSession session) {
        // Taken before removal so that pause fires only on the change from some focused sessions
        // to none.
        boolean hasFocusedSessions = hasFocusedSessions();
        sessions.remove(session);
        focusedSessions.remove(session);
        if (hasFocusedSessions && !hasFocusedSessions()) {
            ViewabilityTracker.getInstance().pause();
        }
    }

    public void addFocusedSession(AdSession session) {
        // Adding the same session twice keeps two entries, and a later removal drops only one of
        // them; resume fires only when the list was empty before this add.
        boolean hasFocusedSessions = hasFocusedSessions();
        focusedSessions.add(session);
        if (!hasFocusedSessions) {
            ViewabilityTracker.getInstance().resume();
        }
    }

    public boolean hasFocusedSessions() {
        return focusedSessions.size() > 0;
    }

}
