/*
 * Two entry points, with or without a slot name; both take the Unity callback for results and a
 * separate listener for failures.
 */
package signals;

import android.content.Context;

import com.unity3d.scar.adapter.common.b_2;

/**
 * Collects bidding signals for the Unity side.
 */
public interface BiddingSignalsProvider {
    void collectSignal(Context context, String slotName, boolean image, b_2 unityCallback,
            SignalFailureListener failureListener);

    void collectBiddingSignal(Context context, boolean image, b_2 unityCallback,
            SignalFailureListener failureListener);
}
