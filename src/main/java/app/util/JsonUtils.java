package app.util;

import android.graphics.Point;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * JSON descriptions of views: a rect, and the child views under "childViews".
 */
public final class JsonUtils {

    /**
     * For x=0, y=10, width=100, height=50 the result is {"x":0,"y":10,"width":100,"height":50}.
     */
    public static JSONObject createRect(int x, int y, int width, int height) {
        JSONObject rect = new JSONObject();
        try {
            rect.put("x", x);
            rect.put("y", y);
            rect.put("width", width);
            rect.put("height", height);
        } catch (JSONException ignored) {
        }
        return rect;
    }

    public static void putScreenSize(JSONObject node, Point size) {
        try {
            // Overwrites any width and height already in node.
            node.put("width", size.x);
            node.put("height", size.y);
        } catch (JSONException ignored) {
        }
    }

    public static void addChild(JSONObject parent, JSONObject child) {
        // optJSONArray gives null when the key is missing or holds something other than an array;
        // either way a new array is put under "childViews", replacing any old value.
        JSONArray children = parent.optJSONArray("childViews");
        if (children == null) {
            children = new JSONArray();
            try {
                parent.put("childViews", children);
            } catch (JSONException ignored) {
            }
        }
        // Children keep the order in which they were added.
        children.put(child);
    }
}
