/*
 * Declares one no-argument close method that implementing classes must provide.
 */
package ad.view;

public interface Closable {
    public void close();
}
