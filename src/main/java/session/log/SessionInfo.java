/*
 * Immutable record of a session id with start and end times, ordered by end time alone.
 */
package session.log;

public class SessionInfo implements Comparable<SessionInfo> {
    public final String sessionId;
    public final long startTime;
    public final long endTime;

    public SessionInfo(String id, long startTime, long endTime) {
        // A null id is rejected, so getId and toString always see a set id.
        if (id == null) {
            throw new IllegalArgumentException();
        } else {
            this.sessionId = id;
            this.startTime = startTime;
            this.endTime = endTime;
        }
    }

    @Override
    public int compareTo(SessionInfo o) {
        // Only endTime is compared: two infos with equal end times compare as 0 even if their ids
        // or start times differ.
        if (this.endTime < o.endTime) {
            return -1;
        } else {
            return this.endTime > o.endTime ? 1 : 0;
        }
    }

    public long getEndTime() {
        return this.endTime;
    }

    public long getStartTime() {
        return this.startTime;
    }

    public String getId() {
        return this.sessionId;
    }

    @Override
    public String toString() {
        return "SessionInfo[" + this.sessionId + "]";
    }
}
