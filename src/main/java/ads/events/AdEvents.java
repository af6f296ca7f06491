/*
 * Holds constant string keys for ad events; several differ from their field names, for example
 * videoClose holding "video_close".
 */
package ads.events;

public interface AdEvents {
    interface EventKeys {
        String videoLength = "videoLength";
        String mute = "mute";
        String unmute = "unmute";
        String videoClose = "video_close";
        String videoClick = "video_click";
        String postrollView = "postroll_view";
        String postrollClick = "postroll_click";
        String clickUrl = "click_url";
    }
}
