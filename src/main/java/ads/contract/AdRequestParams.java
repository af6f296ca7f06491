/*
 * Read-only bundle of request settings that the ad contracts pass to their load methods:
 * placement, targeting, privacy flags, media config, extras and an optional slot.
 */
package ads.contract;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import media.MediaConfig;

import java.util.Map;

public interface AdRequestParams {
    @NonNull String getPlacementId();
    int getGender();
    int getLimit();
    @Nullable String getUserId();
    boolean isTestMode();
    boolean isConsentGiven();
    boolean isPrivacyRestricted();
    @NonNull MediaConfig getMediaConfig();
    @NonNull Map<String, String> getExtras();
    @Nullable AdSlot getAdSlot();
}
