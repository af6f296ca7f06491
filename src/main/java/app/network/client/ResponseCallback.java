/*
 * Turns a raw response body into ResultListener calls by reading it as text and branching on its
 * JSON status field. Subclasses supply onSuccess and onFailure and may override the no-op hooks.
 * The concrete type argument given when subclassing picks the data type decoded on status 200. Any
 * exception thrown in onNext, including from the listener's own callbacks, goes to onError, which
 * reports a failure and then onFinish.
 */
package app.network.client;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;

import io.reactivex.disposables.Disposable;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLHandshakeException;

import okhttp3.ResponseBody;

import retrofit2.HttpException;

import io.reactivex.Observer;

public abstract class ResponseCallback<T> implements Observer<ResponseBody>, ResultListener<T> {
    @Override
    public void onSubscribe(final Disposable d) {
        bindDisposable(d);
    }

    @Override
    public void onNext(ResponseBody value) {
        try {
            String valueStr = value.string();
            JSONObject jsonObj = JSON.parseObject(valueStr);
            // A null parse result is reported as a response error.
            if (jsonObj == null) {
                onFailure(null, "ResponseError", "0000");
            } else {
                // A missing status key yields null, so status.equals throws and that case lands in
                // the catch and onError.
                String status = jsonObj.getString("status");
                // Both "ok" and "0" count as success. Under erasure the cast checks nothing, so
                // the listener receives the raw String whatever T is.
                if (status.equals("ok") || status.equals("0")) {
                    onSuccess((T) valueStr, "", valueStr);
                } else {
                    // The time field is read boxed, so a missing value stays null.
                    Long time = jsonObj.getLong("time");
                    if (TextUtils.isEmpty(status)) {
                        onFailure(null, "ServerError", "0000");
                    } else if (status.equals("90100002")
                            || status.equals("90100005")
                            || status.equals("90100008")
                            || status.equals("90100014")
                            || status.equals("90100018")) {
                        // Each of these five status codes is treated as an expired session rather
                        // than a failure.
                        onTokenExpired();
                    } else if (status.equals("200")) {
                        // Parse the body as ApiResponse of the subclass's type argument
                        Type type = getClass().getGenericSuperclass();
                        Type ret;
                        // This works when the runtime class directly extends ResponseCallback with
                        // a type argument: new ResponseCallback<User>(){} gives ApiResponse<User>.
                        // A class extending a further subclass ends in the unknown-error failure.
                        if (type instanceof ParameterizedType) {
                            ret = new ParameterizedTypeImpl(ApiResponse.class, new Type[]{
                                    ((ParameterizedType) type).getActualTypeArguments()[0]});
                        } else {
                            onFailure(null, "unknown error", "0000");
                            return;
                        }
                        ApiResponse<T> result = (new Gson()).fromJson(valueStr, ret);
                        onSuccess(result.data, result.code, valueStr);
                    } else {
                        // Other statuses report the body's resultMessage and resultCode, either of
                        // which may be null.
                        String code = jsonObj.getString("resultCode");
                        String message = jsonObj.getString("resultMessage");
                        onFailure(null, message, code);
                    }
                }
            }
        } catch (Exception e) {
            onError(e);
        }
    }

    @Override
    public void onComplete() {
        onFinish();
    }

    @Override
    public void onError(Throwable e) {
        // Failures map to fixed messages with code 0000. An HttpException counts as token expiry
        // only when its text contains the 401 Unauthorized status line, and onFinish runs after
        // every branch.
        if (e instanceof SocketTimeoutException) {
            onFailure(e, "Network Time Out！", "0000");
        } else if (e instanceof HttpException) {
            if (e.toString().contains("HTTP 401 Unauthorized")) {
                onTokenExpired();
            } else {
                onFailure(e, "please check net", "0000");
            }
        } else if (e instanceof ConnectException
                || e instanceof UnknownHostException) {
            onFailure(e, "NoConnectionError", "0000");
        } else if (e instanceof SSLHandshakeException) {
            onFailure(e, "Error", "0000");
        } else {
            onFailure(e, e.toString(), "0000");
        }
        onFinish();
    }

    /** The request is about to be sent; callers that show progress override it. */
    public void onStart() {
    }

    @Override
    public void bindDisposable(Disposable d) {
    }

    @Override
    public void onTokenExpired() {
    }

    @Override
    public void onFinish() {
    }
}
