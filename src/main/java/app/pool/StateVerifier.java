/*
 * Tracks whether a pooled object has been released, so that throwIfReleased can fail at once on
 * use after release. newVerifier picks the subclass from the DEBUG constant. DefaultStateVerifier
 * keeps a volatile flag, while DebugStateVerifier keeps an exception created at release time, so
 * the failure carries the stack of the release as its cause. With DEBUG false, only
 * DefaultStateVerifier is created.
 */
package app.pool;

import androidx.annotation.NonNull;

public abstract class StateVerifier {
    public static final boolean DEBUG = false;

    public abstract void setReleased(boolean isReleased);

    public abstract void throwIfReleased();

    @NonNull
    public static StateVerifier newVerifier() {
        return DEBUG ? new DebugStateVerifier() : new DefaultStateVerifier();
    }

    public StateVerifier() { }

    public static class DefaultStateVerifier extends StateVerifier {
        public volatile boolean isReleased;

        public DefaultStateVerifier() {
            super();
        }

        @Override
        public void setReleased(boolean isReleased) {
            this.isReleased = isReleased;
        }

        @Override
        public void throwIfReleased() {
            if (isReleased) {
                throw new IllegalStateException("Already released");
            }
        }
    }

    public static class DebugStateVerifier extends StateVerifier {
        public volatile RuntimeException recycledAtStackTraceException;

        public DebugStateVerifier() {
            super();
        }

        @Override
        public void setReleased(boolean isRecycled) {
            // Creating the exception here records the stack of the releasing call, and passing
            // false clears it.
            this.recycledAtStackTraceException = isRecycled ? new RuntimeException("Released") : null;
        }

        @Override
        public void throwIfReleased() {
            if (recycledAtStackTraceException != null) {
                throw new IllegalStateException("Already released", recycledAtStackTraceException);
            }
        }
    }
}
