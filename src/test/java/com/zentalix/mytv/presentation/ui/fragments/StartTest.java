/*
 * Checks the splash step of the launcher activity, which sends the app version to /version/check
 * before the main tabs open. The server's data decides the outcome: false moves on to
 * MainFragment, true leaves the splash shown, and a transport failure or API error code shows a
 * message while the splash stays. Without a network, the message appears and no request is made.
 */
package com.zentalix.mytv.presentation.ui.fragments;

import static com.zentalix.mytv.AppDriver.*;
import static com.zentalix.mytv.Screen.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import com.zentalix.mytv.presentation.ui.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 1: the launcher activity's splash checks the version with the server.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void setUp() {
        reset();
    }

    @Test
    public void splashSendsVersionAndOpensMainTabsWhenServerSaysFalse() {
        MainActivity activity = startHome();
        assertTrue(top(activity) instanceof MainFragment);
        // The version is sent as a query parameter, and requests matches paths by prefix.
        assertEquals(1, requests("/version/check?version=1.0.0"));
    }

    @Test
    public void splashStaysWhenServerSaysTrue() {
        route("/version/check", 200, ok("true"));
        MainActivity activity = startApp();
        waitUntil(() -> requests("/version/check") == 1);
        // Keeps the looper running for half a second more, so the answer has surely been handled
        // before the check.
        settle();
        assertTrue(top(activity) instanceof SplashFragment);
    }

    @Test
    public void failedRequestShowsMessageOnSplash() {
        route("/version/check", 500, "");
        MainActivity activity = startApp();
        waitUntil(() -> texts().contains("Có lỗi vui lòng thử lại sau"));
        assertTrue(top(activity) instanceof SplashFragment);
    }

    @Test
    public void errorCodeInAnswerShowsMessageOnSplash() {
        route("/version/check", 200, errorCode(401));
        MainActivity activity = startApp();
        waitUntil(() -> texts().contains("Có lỗi vui lòng thử lại sau"));
        assertTrue(top(activity) instanceof SplashFragment);
    }

    @Test
    public void noConnectionShowsMessageWithoutRequest() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Must come before startApp, so the splash sees no connection from the start.
        shadowOf(manager).setActiveNetworkInfo(null);
        startApp();
        waitUntil(() -> texts().contains("Không có kết nối mạng, vui lòng kiểm tra lại"));
        // reset emptied the log, so zero means the splash made no request at all.
        assertEquals(0, REQUESTS.size());
    }
}
