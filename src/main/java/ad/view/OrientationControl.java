/*
 * Declares one method that applies an orientation passed as an int.
 */
package ad.view;

public interface OrientationControl {

    public void setOrientation(int orientation);
}
