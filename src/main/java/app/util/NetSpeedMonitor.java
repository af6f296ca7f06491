package app.util;

import android.net.TrafficStats;
import android.os.Handler;
import android.os.Looper;

/** Samples the device's received and sent bytes each second and reports them as bytes per second. */
public final class NetSpeedMonitor {
    public interface NetSpeedCallback {
        void onNetSpeedChange(long downloadSpeed, long uploadSpeed);
    }

    private static final long INTERVAL = 1000L;
    private static final Handler handler = new Handler(Looper.getMainLooper());
    private static NetSpeedCallback callback;
    /**
     * -1 marks that nothing has been sampled yet, so the first run only records the counters.
     */
    private static long lastRx = -1, lastTx = -1;

    private static final Runnable sample = new Runnable() {
        @Override
        public void run() {
            long rx = TrafficStats.getTotalRxBytes(), tx = TrafficStats.getTotalTxBytes();
            if (lastRx >= 0 && callback != null) {
                // A negative delta, as when a counter resets, becomes 0; rx at 10,000 and then
                // 15,000 one second later reports 5,000.
                callback.onNetSpeedChange(Math.max(0, rx - lastRx), Math.max(0, tx - lastTx));
            }
            lastRx = rx;
            lastTx = tx;
            // Reposts itself, so sampling goes on until setNetSpeedCallback(null) removes it.
            handler.postDelayed(this, INTERVAL);
        }
    };

    public static void setNetSpeedCallback(NetSpeedCallback cb) {
        callback = cb;
        // Removing the pending run first keeps at most one sampling loop, however often a callback
        // is set.
        handler.removeCallbacks(sample);
        if (cb != null) handler.post(sample);
    }
}
