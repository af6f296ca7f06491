/*
 * Adds one verbose log line per HTTP exchange and passes the request and response through
 * unchanged.
 */
package app.network.client;

import java.io.IOException;

import app.support.ReportLogger;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/** The API client's network interceptor: logs each request's method, URL and answer code. */
public class NetworkInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        // Logged only after proceed returns, so a request that fails with an IOException is not
        // logged and the exception reaches the caller.
        ReportLogger.logVerbose("http " + request.method() + " " + request.url() + " -> " + response.code());
        return response;
    }
}
