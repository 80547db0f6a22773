package api;

import android.net.Uri;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sky.http.network.util.GsonUtil;
import com.sky.marslive.framework.network.Url;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The app's own analytics sender and the JSON form of the small maps it sends with socket messages.
 * send() posts the event map as JSON to the web host's /api/statis/Event, in the background.
 */
public class ApiClient {
    private static final MediaType JSON = MediaType.parse("application/json;charset=utf-8");
    private static OkHttpClient client;

    public static ApiResult send(Map<String, Object> info) {
        try {
            Request request = new Request.Builder()
                    .url(Url.getLives("/api/statis/Event"))
                    .post(RequestBody.create(JSON, toJson(info)))
                    .build();
            getClient().newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                }

                @Override
                public void onResponse(Call call, Response response) {
                    response.close();
                }
            });
            return new ApiResult(true, null);
        } catch (Exception e) {
            return new ApiResult(false, e.getMessage());
        }
    }

    /** The map as JSON, the form the socket's message extra takes. */
    public static String sign(Map<String, Object> params) {
        return toJson(params);
    }

    public static String serialize(Object obj) {
        return toJson(obj);
    }

    public static String toJson(Object obj) {
        return GsonUtil.toJson(obj);
    }

    /**
     * The parameters carried by install-attribution data: a JSON object or a query string (a=1&b=2).
     * Null when there is none.
     */
    public static Map<String, Object> getParams(String data) {
        if (data == null || data.trim().isEmpty()) return null;
        String text = data.trim();
        if (text.startsWith("{")) {
            return new Gson().fromJson(text, new TypeToken<LinkedHashMap<String, Object>>() {
            }.getType());
        }
        Map<String, Object> map = new LinkedHashMap<>();
        Uri uri = Uri.parse(text.contains("?") ? text : "?" + text);
        for (String name : uri.getQueryParameterNames()) {
            map.put(name, uri.getQueryParameter(name));
        }
        return map;
    }

    private static synchronized OkHttpClient getClient() {
        if (client == null) client = new OkHttpClient();
        return client;
    }
}
