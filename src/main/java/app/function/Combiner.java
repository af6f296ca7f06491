/*
 * Merges a result into an input and returns a TInput, which may be null.
 */
package app.function;

import androidx.annotation.Nullable;

public interface Combiner<TInput, TResult> {
    @Nullable TInput combine(TInput input, TResult result);
}
