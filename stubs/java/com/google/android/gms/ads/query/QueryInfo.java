// Stand-in for Google Mobile Ads' QueryInfo: generating one reaches no server and hands a new
// random query string to the callback on the main thread.
package com.google.android.gms.ads.query;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.AdRequest;

import java.util.UUID;

public class QueryInfo {
    private final String query;

    private QueryInfo(String query) {
        this.query = query;
    }

    public static void generate(Context context, AdFormat format, AdRequest request,
            QueryInfoGenerationCallback callback) {
        // Generation always succeeds here; the real generation reports failures through onFailure.
        new Handler(Looper.getMainLooper()).post(
                () -> callback.onSuccess(new QueryInfo(UUID.randomUUID().toString())));
    }

    public String getQuery() {
        return query;
    }
}
