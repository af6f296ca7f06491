/*
 * Each call returns a new controller, not yet registered; start must be called on it.
 */
package volume;

import android.content.Context;
import android.os.Handler;

public class SessionFactory {
    public SessionController create(Handler handler, Context context, SessionOptions options, VolumeListener listener) {
        return new SessionController(handler, context, options, listener);
    }
}
