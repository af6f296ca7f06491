/*
 * Wraps androidx Pools.Pool objects so that acquire falls back to a Factory when the wrapped pool
 * is empty. On release, a Poolable object is first marked released through its StateVerifier, then
 * cleared by the Resetter, and only then handed back to the wrapped pool, which may drop it when
 * full. acquire marks a Poolable as live again. The static helpers choose the wrapped pool:
 * SimplePool or SynchronizedPool for Poolable types, and list pools that clear each list on
 * release.
 */
package app.pool;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.util.Pools;

import java.util.ArrayList;
import java.util.List;

public final class FactoryPools {

    public static final String TAG = "FactoryPools";
    public static final int DEFAULT_POOL_SIZE = 20;
    /**
     * This resetter is shared and untyped. noOpResetter casts it to any element type, which works
     * because reset never touches its argument.
     */
    public static final Resetter<Object> NO_OP_RESETTER =
            new Resetter<Object>() {
                @Override
                public void reset(@NonNull Object object) {
                    // Do nothing.
                }
            };

    @NonNull
    public static <T extends Poolable> Pools.Pool<T> create(
            @NonNull Pools.Pool<T> pool,
            @NonNull Factory<T> factory) {
        return createPool(pool, factory, noOpResetter());
    }

    @NonNull
    public static <T> Pools.Pool<T> createPool(
            @NonNull Pools.Pool<T> pool,
            @NonNull Factory<T> factory,
            @NonNull Resetter<T> resetter) {
        return new FactoryPool<T>(pool, factory, resetter);
    }

    @NonNull
    public static <T> Resetter<T> noOpResetter() {
        return (Resetter<T>) NO_OP_RESETTER;
    }

    @NonNull
    public static <T extends Poolable> Pools.Pool<T> createSimplePool(int size,
                                                                      @NonNull Factory<T> factory) {
        return create(new Pools.SimplePool<T>(size), factory);
    }

    @NonNull
    public static <T extends Poolable> Pools.Pool<T> createSynchronizedPool(
            int size, @NonNull Factory<T> factory) {
        return create(new Pools.SynchronizedPool<T>(size), factory);
    }

    @NonNull
    public static <T> Pools.Pool<List<T>> createDefaultListPool() {
        // A DEFAULT_POOL_SIZE of 20 means at most 20 released lists are kept. Any further releases
        // are not stored and are left to the garbage collector.
        return createListPool(DEFAULT_POOL_SIZE);
    }

    @NonNull
    public static <T> Pools.Pool<List<T>> createListPool(
            int poolSize) {
        return createPool(
                new Pools.SynchronizedPool<List<T>>(poolSize),
                new Factory<List<T>>() {
                    @NonNull
                    @Override
                    public List<T> create() {
                        return new ArrayList<T>();
                    }
                },
                new Resetter<List<T>>() {
                    @Override
                    public void reset(@NonNull List<T> object) {
                        // The list is cleared before it returns to the pool, so a later acquire
                        // gets an empty list, although ArrayList keeps its grown capacity.
                        object.clear();
                    }
                });
    }

    public static final class FactoryPool<T> implements Pools.Pool<T> {
        public final Factory<T> factory;
        public final Resetter<T> resetter;
        public final Pools.Pool<T> pool;

        public FactoryPool(
                @NonNull Pools.Pool<T> pool,
                @NonNull Factory<T> factory,
                @NonNull Resetter<T> resetter) {
            this.pool = pool;
            this.factory = factory;
            this.resetter = resetter;
        }

        @Override
        public T acquire() {
            // A null result means the wrapped pool holds nothing, for example on the first call.
            T result = pool.acquire();
            if (result == null) {
                result = factory.create();
                if (Log.isLoggable(TAG, Log.VERBOSE)) {
                    Log.v(TAG, "Created new " + result.getClass());
                }
            }
            // Both a reused object and a newly made Poolable are marked live here, so
            // throwIfReleased passes until the next release.
            if (result instanceof Poolable) {
                ((Poolable) result).getVerifier().setReleased(false /*isReleased*/);
            }
            return result;
        }

        @Override
        public boolean release(@NonNull T instance) {
            // The object is marked released before it is reset, so verifier checks catch any use
            // of it after it has been handed back.
            if (instance instanceof Poolable) {
                ((Poolable) instance).getVerifier().setReleased(true /*isReleased*/);
            }
            resetter.reset(instance);
            // Returns false when the wrapped pool is full. The object is then not kept, but it has
            // still been reset and marked released. The androidx pools throw IllegalStateException
            // if the same instance is released twice.
            return pool.release(instance);
        }
    }

    public interface Poolable {
        @NonNull
        StateVerifier getVerifier();
    }

    public interface Resetter<T> {
        void reset(@NonNull T object);
    }

    public interface Factory<T> {
        T create();
    }
}
