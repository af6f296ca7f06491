/*
 * Bridges QueryInfo generation results to a SignalCallback. Failure messages pass through
 * unchanged, and a success reports the stored slot name together with the query string and the
 * full QueryInfo object.
 */
package app.ads.signal;

import com.google.android.gms.ads.query.QueryInfo;
import com.google.android.gms.ads.query.QueryInfoGenerationCallback;

import signals.SignalCallback;

public class SignalCallbackAdapter extends QueryInfoGenerationCallback {

    public String slotName;

    public SignalCallback listener;

    public SignalCallbackAdapter(String slotName, SignalCallback listener) {
        this.slotName = slotName;
        this.listener = listener;
    }

    @Override
    public void onFailure(String s) {
        listener.onFailure(s);
    }

    @Override
    public void onSuccess(QueryInfo queryInfo) {
        listener.onSuccess(slotName, queryInfo.getQuery(), queryInfo);
    }
}
