/*
 * Exposes performAction to JavaScript running in a WebView via @JavascriptInterface; each call
 * logs the action string and passes it unchanged to the ActionListener supplied at construction.
 */
package ad.view;

import android.util.Log;
import android.webkit.JavascriptInterface;

public class JsBridge {
    public ActionListener listener;

    public JsBridge(ActionListener listener) {
        this.listener = listener;
    }

    public interface ActionListener {
        String DOWNLOAD = "download";
        String CLOSE = "close";
        String PRIVACY = "privacy";

        void onAction(String type);
    }

    @JavascriptInterface
    public void performAction(String type) {
        Log.d("JavascriptBridge", "actionClicked(" + type + ")");
        listener.onAction(type);
    }
}
