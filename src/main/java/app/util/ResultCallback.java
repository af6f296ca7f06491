/*
 * Callback contract for an RxJava-style request: start, subscribe, results or an error with raw
 * JSON, then completion.
 */
package app.util;

import androidx.annotation.Nullable;

import io.reactivex.disposables.Disposable;

public interface ResultCallback<T> {

    ///用来处理数据
    void onNext(T result, final String methodName , String json);

    /**
     * @param tag 数据加载失败的标记
     */
    void onError(@Nullable Throwable throwable, final String tag, String json);

    /**
     * Receives the subscription's Disposable, which the implementer can use to cancel the request.
     */
    void onSubscribe(Disposable d);

    /**
     * 请求结束
     */
    void onComplete();

    void onStart();

}
