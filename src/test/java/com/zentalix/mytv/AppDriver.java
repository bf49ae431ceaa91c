package com.zentalix.mytv;

import static com.zentalix.mytv.Screen.texts;
import static com.zentalix.mytv.Screen.waitUntil;

import com.zentalix.mytv.presentation.ui.activity.MainActivity;

import java.io.IOException;
import java.net.InetAddress;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.robolectric.Robolectric;

/**
 * Starts the app as Android does, against an API server inside the test JVM on 127.0.0.1 that
 * answers each path with what the test routes to it (404 otherwise).
 */
public final class AppDriver {
    public static final MockWebServer SERVER = new MockWebServer();
    public static final List<String> REQUESTS = new CopyOnWriteArrayList<>();
    private static final Map<String, String[]> ROUTES = new ConcurrentHashMap<>();

    static {
        SERVER.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                REQUESTS.add(request.getPath());
                String[] answer = ROUTES.get(request.getRequestUrl().encodedPath());
                return answer == null ? new MockResponse().setResponseCode(404)
                        : new MockResponse().setResponseCode(Integer.parseInt(answer[0])).setBody(answer[1]);
            }
        });
        try {
            SERVER.start(InetAddress.getByName("127.0.0.1"), 0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        System.setProperty("mytv.api.url", SERVER.url("/").toString());
    }

    public static final String VTV1 = channel("vtv1", "VTV1", "\"" + url("/link/vtv1") + "\"");
    public static final String HTV7 = channel("htv7", "HTV7", "\"" + url("/link/htv7") + "\"");
    public static final String CATEGORIES = "[{\"name\":\"Thời sự\",\"televisions\":[" + VTV1 + "]},"
            + "{\"name\":\"Giải trí\",\"televisions\":[" + HTV7 + "]}]";

    /**
     * A server that lets the app in and lists two categories, each with a channel whose link
     * gives a stream URL.
     */
    public static void reset() {
        ROUTES.clear();
        REQUESTS.clear();
        route("/version/check", 200, ok("false"));
        route("/category/all", 200, ok(CATEGORIES));
        route("/television/list", 200, ok("[" + VTV1 + "," + HTV7 + "]"));
        route("/link/vtv1", 200, url("/stream/vtv1.m3u8"));
        route("/link/htv7", 200, url("/stream/htv7.m3u8"));
    }

    public static void route(String path, int code, String body) {
        ROUTES.put(path, new String[]{String.valueOf(code), body});
    }

    public static String url(String path) {
        return SERVER.url(path).toString();
    }

    public static String ok(String data) {
        return "{\"code\":200,\"message\":\"ok\",\"data\":" + data + "}";
    }

    /**
     * An answer that the HTTP layer delivers, carrying a failure code of the API's own.
     */
    public static String errorCode(int code) {
        return "{\"code\":" + code + ",\"message\":\"lỗi\",\"data\":null}";
    }

    public static String channel(String id, String name, String links) {
        return "{\"id\":\"" + id + "\",\"name\":\"" + name + "\",\"icon\":\"\",\"categoryId\":1,\"links\":[" + links + "]}";
    }

    public static int requests(String path) {
        int count = 0;
        for (String request : REQUESTS) {
            if (request.startsWith(path)) {
                count++;
            }
        }
        return count;
    }

    public static MainActivity startApp() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Starts the app and waits for the Home tab to list the server's categories.
     */
    public static MainActivity startHome() {
        MainActivity activity = startApp();
        waitUntil(() -> texts().contains("Giải trí"));
        return activity;
    }
}
