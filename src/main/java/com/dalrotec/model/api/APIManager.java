/*
 * Turns each public call into one HTTP request to a base address read from the server.url system
 * property at the time of each request. request calls onPrepare on the caller's thread, then does
 * the network work and JSON parsing on a new thread. It hands the code, message and typed data to
 * deliver, which posts them to the main looper. There the callback gets onSuccess or onFailed and
 * then onFinish. The lazily created singleton's only instance state is that main-thread Handler.
 */
package com.dalrotec.model.api;

import android.os.Handler;
import android.os.Looper;

import com.dalrotec.model.entities.NewsTab;
import com.dalrotec.model.entities.UserInfo;
import com.dalrotec.model.entities.VersionInfo;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.List;

/**
 * Calls to the app's server. Each answer is JSON: {"code": 0 on success, "message": ..., "data": ...}.
 * The server's address is the system property server.url, by default the address below.
 */
public class APIManager {

    public static final String DEFAULT_SERVER_URL = "http://media-server.example:29000/pengshan-server";
    /**
     * resultCode of onFailed when the server could not be reached or its answer not read.
     */
    public static final int CODE_NETWORK_ERROR = -1;

    private static APIManager mInstance;

    /**
     * Bound to the main looper, so deliver's callbacks run on the main thread whichever thread
     * posts them.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public static APIManager getInstance() {
        if (mInstance == null) {
            mInstance = new APIManager();
        }
        return mInstance;
    }

    /**
     * Three form fields make this a POST; the answer's data is parsed as a UserInfo.
     */
    public void login(APICallback<UserInfo> callback, String account, String password, String deviceId) {
        request(callback, UserInfo.class, "/api/login", "account", account, "password", password, "deviceId", deviceId);
    }

    public void register(APICallback<UserInfo> callback, String account, String password, String deviceId) {
        request(callback, UserInfo.class, "/api/register", "account", account, "password", password, "deviceId", deviceId);
    }

    public void addComment(APICallback<Object> callback, int userId, int articleId, String content) {
        // Numbers are sent as decimal text, e.g. articleId 42 becomes the field value "42".
        request(callback, Object.class, "/api/comment", "userId", String.valueOf(userId), "articleId", String.valueOf(articleId), "content", content);
    }

    public void support(APICallback<Object> callback, int articleId) {
        request(callback, Object.class, "/api/support", "articleId", String.valueOf(articleId));
    }

    public void getNewsTabs(APICallback<List<NewsTab>> callback) {
        // A TypeToken keeps the generic list type, which a plain class literal would lose, so Gson
        // builds a List of NewsTab objects.
        request(callback, new TypeToken<List<NewsTab>>() {}.getType(), "/api/newsTabs");
    }

    public void getNewestVersion(APICallback<VersionInfo> callback) {
        // With no params this is a GET, since output is enabled only when params are present.
        request(callback, VersionInfo.class, "/api/version");
    }

    /**
     * Sends the params (name, value, name, value ...) as a form POST, or a GET when there are none,
     * on a thread of its own; the callback runs on the main thread.
     */
    private <T> void request(final APICallback<T> callback, final Type dataType, final String path, final String... params) {
        // Runs on the caller's thread before the worker starts, so a screen's progress dialog
        // appears at once.
        callback.onPrepare();
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Starts as a network failure. Any exception thrown before code is read leaves
                // code at CODE_NETWORK_ERROR, so the callback gets onFailed.
                int code = CODE_NETWORK_ERROR;
                String message = "网络连接失败";
                T data = null;
                try {
                    // The property is read for every request, so changing server.url takes effect
                    // on the next call; the path is appended as it stands.
                    HttpURLConnection conn = (HttpURLConnection) new URL(System.getProperty("server.url", DEFAULT_SERVER_URL) + path).openConnection();
                    conn.setConnectTimeout(10000);
                    conn.setReadTimeout(10000);
                    if (params.length > 0) {
                        StringBuilder form = new StringBuilder();
                        // Params alternate name and value, and only values are URL-encoded: ("a",
                        // "x y", "b", "1") gives the body a=x+y&b=1.
                        for (int i = 0; i < params.length; i += 2) {
                            if (i > 0) form.append('&');
                            form.append(params[i]).append('=').append(URLEncoder.encode(params[i + 1], "UTF-8"));
                        }
                        // Enabling output makes HttpURLConnection send the request as a POST.
                        conn.setDoOutput(true);
                        conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
                        OutputStream out = conn.getOutputStream();
                        out.write(form.toString().getBytes("UTF-8"));
                        out.close();
                    }
                    // getInputStream throws for HTTP error statuses, which lands in the catch and
                    // is reported like a network failure.
                    JsonObject result = JsonParser.parseString(read(conn.getInputStream())).getAsJsonObject();
                    JsonElement dataJson = result.get("data");
                    // A missing data field leaves data null; otherwise it is parsed with the
                    // caller's Type, such as VersionInfo.class or the List type from getNewsTabs.
                    if (dataJson != null) data = new Gson().fromJson(dataJson, dataType);
                    message = result.get("message").getAsString();
                    // Read last, so code is 0 only after data and message were read without error.
                    code = result.get("code").getAsInt();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Reached on both paths, so every request ends with one onSuccess or onFailed
                // followed by onFinish.
                deliver(callback, code, message, data);
            }
        }).start();
    }

    private <T> void deliver(final APICallback<T> callback, final int code, final String message, final T data) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // Only code 0 counts as success; any other server code, and CODE_NETWORK_ERROR,
                // goes to onFailed with the message.
                if (code == 0) {
                    callback.onSuccess(data, message);
                } else {
                    callback.onFailed(code, message);
                }
                // Runs after either outcome, so a progress dialog opened in onPrepare is closed
                // here.
                callback.onFinish();
            }
        });
    }

    private static String read(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        // Copies in 4096-byte chunks until read returns -1 at the end of the stream.
        for (int n; (n = in.read(buffer)) != -1; ) {
            bytes.write(buffer, 0, n);
        }
        in.close();
        // The whole body is decoded as UTF-8, whatever charset the server declares.
        return bytes.toString("UTF-8");
    }
}
