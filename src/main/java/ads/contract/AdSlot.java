/*
 * Describes one ad placement by its format, with an optional loader and optional attached data.
 */
package ads.contract;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface AdSlot {
    @NonNull
    String getFormat();

    @Nullable
    AdLoader2 getLoader();

    @Nullable
    Object getData();
}
