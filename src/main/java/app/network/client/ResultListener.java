/*
 * Callback contract for request outcomes: success with a result, failure with an optional cause,
 * token expiry, disposal binding and completion.
 */
package app.network.client;

import io.reactivex.annotations.Nullable;
import io.reactivex.disposables.Disposable;

public interface ResultListener<T> {
    void onTokenExpired();

    void bindDisposable(final Disposable disposable);

    void onFinish();

    void onSuccess(T result, String message, String code);

    void onFailure(@Nullable Throwable e, String message, String code);
}
