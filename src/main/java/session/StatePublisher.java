/*
 * Each publish method just overwrites its field, with no queue or notification. Before any
 * publish, volume reads 0 and foreground, lastVisibleTime and viewState are null.
 */
package session;

import org.json.JSONObject;

import java.util.Date;

/**
 * The state last published to an ad session, for the ad side to read.
 */
public class StatePublisher {
    public float volume;
    public Date lastVisibleTime;
    public Boolean foreground;
    /** Geometry of the session's view from the last measurement; null while it is not on screen. */
    public JSONObject viewState;

    public void publishVolume(float volume) {
        this.volume = volume;
    }

    public void publishLastVisibleTime(Date time) {
        this.lastVisibleTime = time;
    }

    public void publishAppState(boolean foreground) {
        this.foreground = foreground;
    }

    public void publishViewState(JSONObject viewState) {
        this.viewState = viewState;
    }
}
