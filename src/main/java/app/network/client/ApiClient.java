/*
 * Builds one OkHttp client and a Retrofit service over it, then exposes callback-style HTTP calls.
 * Each request method gets a cold Observable from the service and subscribes the caller's
 * observer, so the call runs on an I/O thread and results arrive on the Android main thread.
 * Body-returning calls feed a ResponseCallback, which parses the JSON envelope. The Void variants
 * hand the caller the raw Response. Overloads only fill in null headers, params or body and then
 * delegate.
 */
package app.network.client;

import android.content.Context;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import io.reactivex.Observer;
import io.reactivex.Observable;

public class ApiClient {
    public ApiService apiService;
    public OkHttpClient httpClient;
    public OkHttpClient.Builder clientBuilder;
    public Context context;
    public static final int TIMEOUT_SECONDS = 30;

    /**
     * baseUrl must be an absolute HTTP URL, and Retrofit rejects one whose path does not end in a
     * slash. certificates may be null or empty to get the defaults, and interceptor may be null.
     */
    public ApiClient(Context ctx, String baseUrl, String certificates, Interceptor interceptor) {
        this.context = ctx;
        // Each 30-second limit applies separately to connect, read and write, and OkHttp may retry
        // some connection failures.
        clientBuilder = new OkHttpClient.Builder()
                .addNetworkInterceptor(new NetworkInterceptor())
                .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .hostnameVerifier(SslHelper.getHostnameVerifier());
        // This is an application interceptor, so it runs before the network interceptor registered
        // above.
        if (interceptor != null) {
            clientBuilder.addInterceptor(interceptor);
        }
        // A non-empty certificates string selects the socket factory and trust manager built from
        // it; otherwise the default pair is used, so both always come from the same branch.
        if (certificates != null && !certificates.isEmpty()) {
            clientBuilder.sslSocketFactory(
                    SslHelper.getSslSocketFactory(context, certificates),
                    SslHelper.getTrustManager(ctx, certificates));
        } else {
            clientBuilder.sslSocketFactory(
                    SslHelper.getDefaultSslSocketFactory(),
                    SslHelper.getDefaultTrustManager());
        }
        httpClient = clientBuilder.build();
        // The Gson converter and RxJava2 adapter let ApiService return Observables of decoded
        // types, and every request shares httpClient's timeouts, interceptors and TLS settings.
        Retrofit retrofit = new Retrofit.Builder()
                .client(httpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(baseUrl)
                .build();
        apiService = retrofit.create(ApiService.class);
    }

    public void delete(String url, final Observer<Response<Void>> callback) {
        if (null == callback) {
            return;
        }
        // A Response<Void> stream emits the response for any HTTP status, so the caller must check
        // code() or isSuccessful(); only transport failures reach onError.
        Observable<Response<Void>> requestObservable = apiService.delete(url);
        // subscribeOn puts the network call on the I/O scheduler wherever it sits in the chain.
        // observeOn delivers every callback on the main thread, and unsubscribeOn runs disposal
        // there too.
        requestObservable.observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(callback);
    }

    public <T> void getWithHeaders(String url, Map<String, String> headers,
                                   Map<String, Object> params, final ResponseCallback<T> callback) {
        if (null == callback) {
            return;
        }
        // Retrofit rejects null @HeaderMap and @QueryMap arguments, so absent maps become empty
        // ones, which add nothing to the request.
        if (null == headers) {
            headers = new HashMap<String, String>();
        }
        if (null == params) {
            params = new HashMap<String, Object>();
        }

        // This body stream signals HttpException for non-2xx statuses, which
        // ResponseCallback.onError turns into a token expiry for 401 Unauthorized.
        Observable<ResponseBody> requestObservable = apiService.getWithParams(url, headers, params);
        requestObservable.observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(callback);
    }

    public <T> void getWithParams(String url, Map<String, Object> params, final ResponseCallback<T> callback) {
        getWithHeaders(url, null, params, callback);
    }

    public <T> void get(String url, final ResponseCallback<T> callback) {
        getWithParams(url, null, callback);
    }

    public void getVoid(String url, final Observer<Response<Void>> callback) {
        if (null == callback) {
            return;
        }
        Observable<Response<Void>> requestObservable = apiService.getVoid(url);
        requestObservable.observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(callback);
    }

    public <T> void postObject(String url, Object param, final ResponseCallback<T> callback) {
        postObjectWithHeaders(url, null, param, callback);
    }

    public <T> void postObjectWithHeaders(String url, Map<String, String> headers, Object param, final ResponseCallback<T> callback) {
        if (null == callback) {
            return;
        }

        if (null == headers) {
            headers = new HashMap<String, String>();
        }

        // A fresh default Gson writes the payload, so an object whose name field is "a" becomes
        // {"name":"a"}, and a null param becomes the body text null.
        RequestBody body = RequestBody.create(MediaType.parse(
                "application/json; charset=utf-8"),
                (new Gson()).toJson(param));

        Observable<ResponseBody> requestObservable = apiService.postBody(url, headers, body);
        requestObservable.observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(callback);
    }

    public <T> void postMapWithHeaders(String url, Map<String, String> headers, Map<String, Object> params, final ResponseCallback<T> callback) {
        if (null == callback) {
            return;
        }

        if (null == headers) {
            headers = new HashMap<String, String>();
        }

        RequestBody body = RequestBody.create(MediaType.parse(
                "application/json; charset=utf-8"),
                (new Gson()).toJson(params));

        Observable<ResponseBody> requestObservable = apiService.postBody(url, headers, body);
        requestObservable.observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(callback);
    }

    public <T> void postMapNoHeaders(String url, Map<String, Object> params, final ResponseCallback<T> callback) {
        postMapWithHeaders(url, null, params, callback);
    }

    /**
     * With no params, Gson turns the null map into the body text null, not {}.
     */
    public <T> void postMapDefault(String url, final ResponseCallback<T> callback) {
        postMapNoHeaders(url, null, callback);
    }

    public void postEmptyVoid(String url, final Observer<Response<Void>> callback) {
        if (null == callback) {
            return;
        }

        // Gson writes a bare Object as {}, so this POST carries an empty JSON object and no extra
        // headers.
        Object params = new Object();
        HashMap<String, String> headers = new HashMap<String, String>();

        RequestBody body = RequestBody.create(MediaType.parse(
                "application/json; charset=utf-8"),
                (new Gson()).toJson(params));

        Observable<Response<Void>> requestObservable = apiService.postBodyVoid(url, headers, body);
        requestObservable.observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(callback);
    }

    /**
     * Retrofit sends this PUT with an empty body, and a null header map becomes an empty one.
     */
    public void putVoid(String url, Map<String, String> header, final Observer<Response<Void>> callback) {
        if (null == callback) {
            return;
        }

        if (null == header) {
            header = new HashMap<String, String>();
        }
        Observable<Response<Void>> requestObservable = apiService.put(url, header);
        requestObservable.observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(callback);
    }

    public void putVoidDefault(String url, final Observer<Response<Void>> callback) {
        putVoid(url, null, callback);
    }
}
