package core;

/**
 * A media value (its URL or data) with the size in pixels that subclasses set; 0 while unknown.
 */
public class BaseValue<T> {
    /**
     * Fixed at construction, while width and height stay public and can change at any time.
     */
    public final T value;
    public int width;
    public int height;

    public BaseValue(T value) {
        this.value = value;
    }

    public int getHeight() {
        return height;
    }
}
