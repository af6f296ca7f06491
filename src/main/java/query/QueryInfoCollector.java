/*
 * Keeps the store it is given, not a copy, so its contents are shared with every other holder of
 * that store.
 */
package query;

import com.google.android.gms.ads.query.QueryInfo;

import storage.QueryInfoStore;

/**
 * Collects query infos into the store that the ad loads read.
 */
public class QueryInfoCollector {
    public final QueryInfoStore<QueryInfo> store;

    public QueryInfoCollector(QueryInfoStore<QueryInfo> store) {
        this.store = store;
    }
}
