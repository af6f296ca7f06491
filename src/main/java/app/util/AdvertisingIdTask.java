/*
 * Looks up the advertising id and the limit-ad-tracking flag with AdvertisingIdClient in
 * doInBackground and returns them as a two-element string array. onPostExecute stores the id on
 * the application instance and then calls getOnlyKey on it. A failure in either step is printed
 * and leaves the application untouched.
 */
package app.util;

import android.content.Context;
import android.os.AsyncTask;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import app.BaseAdApplication;

/**
 * Fetches the advertising id off the main thread and passes it to BaseAdApplication once the task finishes.
 */
public class AdvertisingIdTask extends AsyncTask<Void, Void, String[]> {
    public static final String TAG = "v.h";
    public Context context;

    public AdvertisingIdTask(Context context) {
        this.context = context;
    }

    @Override
    public String[] doInBackground(Void... voids) {
        try {
            String advertisingId = AdvertisingIdClient.getAdvertisingIdInfo(context).getId();
            boolean limitAppTrack = AdvertisingIdClient.getAdvertisingIdInfo(context).isLimitAdTrackingEnabled();
            // The flag travels as the text true or false. A thrown lookup returns null instead,
            // which onPostExecute skips.
            return new String[]{advertisingId, "" + limitAppTrack};
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    @Override
    public void onPostExecute(String[] results) {
        try {
            if (results != null && results.length >= 2) {
                BaseAdApplication.Companion.getInstance().setGid(results[0]);
                BaseAdApplication.Companion.getInstance().getOnlyKey();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

}
