package app.network.body;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import java.io.IOException;

import okhttp3.ResponseBody;

/**
 * Reads the whole response body as text and parses it with Gson into JsonObject.
 */
public class JsonBodyConverter implements BodyConverter<ResponseBody, JsonObject> {
    public static final Gson GSON = (new GsonBuilder()).create();

    @Override
    public JsonObject convert(ResponseBody body) throws IOException {
        try {
            // string() buffers the entire body in memory, so large responses cost their full size.
            String json = body.string();
            return GSON.fromJson(json, JsonObject.class);
        } finally {
            body.close();
        }
    }
}
