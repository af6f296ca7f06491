/*
 * Declares a single-method contract for starting an ad load with an Android Context.
 */
package ads.contract;

import android.content.Context;

import androidx.annotation.NonNull;

public interface AdLoadable {
    void load(@NonNull Context context);
}
