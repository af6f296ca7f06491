/*
 * Called by SessionController only when the value differs from the last one reported.
 */
package volume;

/**
 * Told the device volume, from 0 to 1, whenever it changes.
 */
public interface VolumeListener {
    void onVolumeChanged(float volume);
}
