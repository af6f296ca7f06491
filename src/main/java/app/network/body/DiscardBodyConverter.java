/*
 * Closes the response body without reading it and always yields null.
 */
package app.network.body;

import okhttp3.ResponseBody;

public class DiscardBodyConverter implements BodyConverter<ResponseBody, Void> {
    @Override
    public Void convert(ResponseBody body) {
        body.close();
        return null;
    }
}
