/*
 * Works as a singleton that keeps no per-request state. Each call builds its own URL, starts its
 * own thread and posts the result through a Handler on the main looper. The BEANS table decides
 * whether data arrives as a typed List or as a String, so listeners must check requestCode before
 * casting. The thread holds the listener until the answer is posted, so callbacks run even after
 * the requesting screen has gone.
 */
package com.talriro.cooperationdhw.one.http;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.talriro.cooperationdhw.one.R;
import com.talriro.cooperationdhw.one.bean.HomeBean;
import com.talriro.cooperationdhw.one.bean.HqItemBean;
import com.talriro.cooperationdhw.one.bean.VpChildBean;
import com.talriro.cooperationdhw.one.listener.ResponseListener;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

/**
 * Sends each request as a GET to the base address of R.string.api_base_url plus its request code,
 * off the main thread, and hands the answer back on the main thread: onSuccess when the server
 * answered, onFailure when it can't be reached or answers an error.
 */
public class HttpManager {
    /** The bean of each request code's records; codes not listed keep the raw JSON. */
    private static final Map<Integer, Class<?>> BEANS = new HashMap<>();
    /**
     * Created eagerly; because the class keeps no per-request fields, one instance can serve
     * callers on any thread.
     */
    private static final HttpManager instance = new HttpManager();

    static {
        BEANS.put(10005, HomeBean.Banner.class);
        BEANS.put(10010, VpChildBean.class);
        BEANS.put(10066, HqItemBean.class);
    }

    public static HttpManager getInstance() {
        return instance;
    }

    /**
     * The two trailing arguments are kept for the callers; this manager has one way to send.
     */
    public void request(Context context, Map<String, String> params, final ResponseListener listener, final int requestCode, int method, int cache) {
        // The code follows the base string directly. For example, a base ending in a slash, code
        // 10010 and channelId 7 give base + "10010?channelId=7", so the base resource must carry
        // its own trailing separator.
        final String url = context.getString(R.string.api_base_url) + requestCode + query(params);
        // Bound to the main looper, not to the caller's thread, so callbacks reach the main thread
        // even when request is called from elsewhere.
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        // Starts a fresh thread for every call, with no pool or cancellation, so parallel requests
        // can finish in any order.
        new Thread(new Runnable() {
            @Override
            public void run() {
                final ApiResponse response = fetch(url, requestCode);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (response.success) {
                            listener.onSuccess(response);
                        } else {
                            listener.onFailure(response);
                        }
                    }
                });
            }
        }).start();
    }

    private static String query(Map<String, String> params) {
        StringBuilder query = new StringBuilder();
        try {
            for (Map.Entry<String, String> param : params.entrySet()) {
                // The first pair gets "?" and every later pair gets "&". For example {a=1, b=x y}
                // gives "?a=1&b=x+y", in HashMap order, and an empty map gives "". URLEncoder
                // throws on a null key or value.
                query.append(query.length() == 0 ? "?" : "&").append(URLEncoder.encode(param.getKey(), "UTF-8"))
                        .append("=").append(URLEncoder.encode(param.getValue(), "UTF-8"));
            }
        } catch (IOException e) {
            // UnsupportedEncodingException is an IOException, and UTF-8 is always available, so
            // this branch is not reached in practice.
            throw new IllegalStateException(e);
        }
        return query.toString();
    }

    private static ApiResponse fetch(String url, int requestCode) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            // The timeouts are in milliseconds: 5 s to connect and 10 s for each read. Hitting
            // either one throws an IOException, which the catch below turns into a failure.
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(10000);
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                // Any status other than 200, other 2xx codes included, becomes a failure whose
                // data reads like "404 Not Found".
                return new ApiResponse(requestCode, false, connection.getResponseCode() + " " + connection.getResponseMessage());
            }
            InputStream in = connection.getInputStream();
            // The \A delimiter makes Scanner return the whole body as a single token, and only the
            // data field of that JSON object is kept, as a string.
            String data = JSON.parseObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next()).getString("data");
            in.close();
            Class<?> bean = BEANS.get(requestCode);
            // For example, code 10066 gives List<HqItemBean>, while a code missing from BEANS,
            // such as 10067, passes the data string on unparsed.
            return new ApiResponse(requestCode, true, bean == null ? data : JSON.parseArray(data, bean));
        } catch (IOException | JSONException e) {
            // Network errors and JSON errors both become a failure that carries the exception's
            // text, so onFailure fires instead of the worker thread dying.
            return new ApiResponse(requestCode, false, e.toString());
        }
    }
}
