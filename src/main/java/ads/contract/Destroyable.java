/*
 * Single release hook shared by the banner, fullscreen, interstitial and native ad contracts.
 */
package ads.contract;

public interface Destroyable {
    void destroy();
}
