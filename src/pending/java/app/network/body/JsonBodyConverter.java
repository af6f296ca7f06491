package app.network.body;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.l_2;

import java.io.IOException;

import okhttp3.ResponseBody;

/**
 * Reads the whole response body as text and parses it with Gson into l_2.
 */
public class JsonBodyConverter implements BodyConverter<ResponseBody, l_2> {
    public static final Gson GSON = (new GsonBuilder()).create();

    @Override
    public l_2 convert(ResponseBody body) throws IOException {
        try {
            // string() buffers the entire body in memory, so large responses cost their full size.
            String json = body.string();
            return GSON.fromJson(json, l_2.class);
        } finally {
            body.close();
        }
    }
}
