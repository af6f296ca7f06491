/*
 * onSuccess carries the slot name, the query string and the QueryInfo behind it.
 */
package signals;

import com.google.android.gms.ads.query.QueryInfo;

/**
 * Told the outcome of collecting one bidding signal.
 */
public interface SignalCallback {
    void onSuccess(String slotName, String query, QueryInfo queryInfo);

    void onFailure(String error);
}
