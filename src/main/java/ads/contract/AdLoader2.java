/*
 * Defines a query-driven loader that reports each finished load to one optional listener, together
 * with string extras and the query that was used.
 */
package ads.contract;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;

public interface AdLoader2 {
    interface LoadListener{
        void onLoad(@NonNull AdLoader2 loader, @NonNull Map<String, String> extras, @Nullable String query);
    }

    void load(@NonNull String query, @NonNull Context context);
    void setListener(@Nullable AdLoader2.LoadListener listener);
}
