package com.zentalix.mytv;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import com.zentalix.mytv.presentation.ui.activity.MainActivity;

import java.io.IOException;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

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

    /**
     * Runs the main looper (with its clock) until the condition holds, while background work
     * finishes; fails after ten seconds.
     */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting");
            }
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /**
     * The fragment on top: the last added, shown one of the activity.
     */
    public static Fragment top(MainActivity activity) {
        return top(activity.getSupportFragmentManager());
    }

    public static Fragment top(FragmentManager manager) {
        List<Fragment> fragments = manager.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            if (fragments.get(i).isAdded() && !fragments.get(i).isHidden()) {
                return fragments.get(i);
            }
        }
        return null;
    }

    /**
     * The texts that a person sees in the app's windows (the activity and shown dialogs).
     */
    public static List<String> texts() {
        List<String> texts = new ArrayList<>();
        for (TextView view : shownTexts()) {
            texts.add(view.getText().toString());
        }
        return texts;
    }

    /**
     * Clicks the shown text, or the nearest view around it that listens for clicks.
     */
    public static void click(String text) {
        View view = find(text);
        if (view == null) {
            fail("no text " + text + " in " + texts());
        }
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs the main looper for half a second of real time, so that an answer the app ignores has
     * surely come.
     */
    public static void settle() {
        long end = System.currentTimeMillis() + 500;
        waitUntil(() -> System.currentTimeMillis() > end);
    }

    private static View find(String text) {
        for (TextView view : shownTexts()) {
            if (view.getText().toString().equals(text)) {
                return view;
            }
        }
        return null;
    }

    private static List<TextView> shownTexts() {
        List<TextView> shown = new ArrayList<>();
        WindowManagerGlobal global = WindowManagerGlobal.getInstance();
        for (String name : global.getViewRootNames()) {
            collect(global.getRootView(name), shown);
        }
        return shown;
    }

    private static void collect(View view, List<TextView> shown) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            shown.add((TextView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), shown);
            }
        }
    }
}
