/*
 * Adapts SignalCallback to the Unity side. On success only the slot name and the query string go
 * to the callback's a method, and the QueryInfo is dropped; on failure the message goes to the
 * listener unchanged.
 */
package signals;

import com.google.android.gms.ads.query.QueryInfo;
import com.unity3d.scar.adapter.common.b_2;

/**
 * Hands a collected signal to the Unity side under its slot name, and a failure to the failure
 * listener.
 */
public class CallbackPair<T extends b_2> implements SignalCallback {
    public final T callback;
    public final SignalFailureListener failureListener;

    public CallbackPair(T callback, SignalFailureListener failureListener) {
        this.callback = callback;
        this.failureListener = failureListener;
    }

    @Override
    public void onSuccess(String slotName, String query, QueryInfo queryInfo) {
        callback.a(slotName, query);
    }

    @Override
    public void onFailure(String error) {
        failureListener.onFailure(error);
    }
}
