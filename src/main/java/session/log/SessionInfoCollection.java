/*
 * Collects SessionInfo records in arrival order. It can replay them to another listener sorted by
 * end time, or fold them into one info spanning all of them. Nothing is deduplicated, because
 * accept appends every record.
 */
package session.log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class SessionInfoCollection implements SessionInfoListener {
    public final List<SessionInfo> infos = new ArrayList();

    public SessionInfoCollection() {
    }

    @Override
    public void accept(SessionInfo si) {
        this.infos.add(si);
    }

    public void sendTo(SessionInfoListener dst) {
        Iterator iterator = this.getSortedInfos().iterator();

        while(iterator.hasNext()) {
            SessionInfo si = (SessionInfo)iterator.next();
            dst.accept(si);
        }

    }

    public List<SessionInfo> getSortedInfos() {
        // Sorting a copy leaves infos in arrival order; Collections.sort is stable, so entries
        // with equal end times keep that order.
        List<SessionInfo> sorted = new ArrayList(this.infos);
        Collections.sort(sorted);
        return sorted;
    }

    public SessionInfo summarize(String id) {
        if (this.infos.isEmpty()) {
            // An empty collection summarizes to times 0 and 0 instead of the MAX/MIN sentinels.
            return new SessionInfo(id, 0L, 0L);
        } else {
            long firstStartTime = Long.MAX_VALUE;
            long lastEndTime = -9223372036854775808L;

            SessionInfo si;
            // The update clause runs after each body, so lastEndTime uses the si just read. For
            // example, infos (10,20) and (5,15) give start 5 and end 20.
            for(Iterator iterator = this.infos.iterator(); iterator.hasNext(); lastEndTime = Math.max(lastEndTime, si.getEndTime())) {
                si = (SessionInfo)iterator.next();
                firstStartTime = Math.min(firstStartTime, si.getStartTime());
            }

            return new SessionInfo(id, firstStartTime, lastEndTime);
        }
    }

    public boolean isEmpty() {
        return this.infos.isEmpty();
    }
}
