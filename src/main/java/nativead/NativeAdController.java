/*
 * Operations to load an ad, attach or detach views, set a media view, an image URL, a click URL, a
 * position and a volume. It also reads back an integer view count and view state.
 */
package nativead;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

public interface NativeAdController {

    void load();

    void unregisterView();

    void registerViews(@NonNull View rootView, @Nullable List<View> viewsList);

    void setMediaView(@NonNull View mediaAdView);

    void setImageUrl(@NonNull String imageUrl);

    void setClickUrl(@NonNull String clickUrl);

    void setPosition(int position);

    int getViewCount();

    void setVolume(int volume);

    int getViewState();
}
