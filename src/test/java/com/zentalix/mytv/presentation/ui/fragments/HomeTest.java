/*
 * Drives the Home tab under Robolectric against the in-JVM server from AppDriver, checking what
 * the screen shows after a category load, server failures, saved favourites and a pull-down
 * refresh. Each test first rebuilds the server's routes, may override one route before the app
 * starts, and then reads the result through Screen's visible texts, shown dialogs, toasts and the
 * request log. Favourites are written straight into the app's SQLite table through save and
 * favourite, and pullDown fakes the drag gesture that a refresh needs.
 */
package com.zentalix.mytv.presentation.ui.fragments;

import static com.zentalix.mytv.AppDriver.*;
import static com.zentalix.mytv.Screen.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.zentalix.mytv.R;
import com.zentalix.mytv.domain.model.sqlite.TelevisionObjDb;
import com.zentalix.mytv.presentation.ui.activity.MainActivity;
import com.zentalix.mytv.presentation.ui.dialogs.DialogProgress;
import com.zentalix.mytv.service.sqlite.TelevisionSQLite;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Jobs 2 to 4: the Home tab's categories, its favourites row and pull to refresh.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Before
    public void setUp() {
        // Restores the default routes and empties the request log, so the request counts below
        // start at zero in each test.
        reset();
    }

    @Test
    public void listsCategoriesWithChannelsAndHidesProgress() {
        startHome();
        // startHome has already waited for the second category, so both category names and their
        // channel names should be on screen together.
        assertTrue(texts().containsAll(java.util.Arrays.asList("Thời sự", "VTV1", "Giải trí", "HTV7")));
        // With no saved favourites, the favourites row shows this placeholder text instead.
        assertTrue(texts().contains("Chưa có kênh nào được lưu"));
        // The progress dialog must have been created for the load and dismissed once the load
        // finished.
        assertTrue(ShadowDialog.getLatestDialog() instanceof DialogProgress);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void responseFlaggedNewOpensWarningDialog() {
        // Keeps the same categories as data so that startHome still finds them, while the isNew
        // flag and the message make the app raise its warning dialog.
        route("/category/all", 200, "{\"code\":200,\"message\":\"Đã có phiên bản mới\",\"isNew\":true,\"data\":" + CATEGORIES + "}");
        MainActivity activity = startHome();
        waitUntil(() -> texts().contains("Đã có phiên bản mới"));
        click("Cập nhật");
        // The update button starts an activity whose data is the store page for the app's package.
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals("market://details?id=com.zentalix.mytv", store.getDataString());
        click("Không");
        assertFalse(texts().contains("Đã có phiên bản mới"));
    }

    @Test
    public void failedRequestShowsSnackbar() {
        // startApp is used rather than startHome, because with a 500 answer the categories never
        // appear.
        route("/category/all", 500, "");
        startApp();
        waitUntil(() -> texts().contains("Có lỗi vui lòng thử lại sau"));
    }

    @Test
    public void errorCodeInAnswerShowsSnackbarAndHidesProgress() {
        // The HTTP status is 200 but the body's own code is 404, so the failure comes from the API
        // layer and not from the transport.
        route("/category/all", 200, errorCode(404));
        startApp();
        waitUntil(() -> texts().contains("Có lỗi vui lòng thử lại sau"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void favouritesRowListsSavedChannelsAndOpensPlayer() {
        // Saved before the app starts, so the first Home load already reads this row.
        save(favourite("k1", "Kênh Một", url("/link/vtv1")));
        MainActivity activity = startHome();
        assertFalse(texts().contains("Chưa có kênh nào được lưu"));
        click("Kênh Một");
        waitUntil(() -> top(activity) instanceof SimpleTelevisionFragment);
    }

    @Test
    public void pullingDownReloadsCategoriesAndFavourites() {
        MainActivity activity = startHome();
        // Saved after Home has loaded, so the row can only appear through the refresh.
        save(favourite("k2", "Kênh Hai", url("/link/vtv1")));
        pullDown(activity.findViewById(R.id.layout_refresh));
        // Two category requests are the initial load plus the one that the pull triggered.
        waitUntil(() -> texts().contains("Kênh Hai") && requests("/category/all") == 2);
        assertFalse(texts().contains("Chưa có kênh nào được lưu"));
    }

    @Test
    public void refreshWithoutConnectionShowsToast() {
        MainActivity activity = startHome();
        // With no active network, the app sees no connection.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        pullDown(activity.findViewById(R.id.layout_refresh));
        waitUntil(() -> "Không có kết nối mạng, vui lòng kiểm tra lại".equals(ShadowToast.getTextOfLatestToast()));
        // Still one request: the refresh stopped at the connection check and never reached the
        // server.
        assertEquals(1, requests("/category/all"));
    }

    /**
     * Opens the app's favourites table on the application context, inserts the row and closes the
     * helper again.
     */
    static void save(TelevisionObjDb row) {
        TelevisionSQLite sqLite = new TelevisionSQLite(RuntimeEnvironment.getApplication());
        sqLite.insertData(row);
        sqLite.close();
    }

    /**
     * Only the real id, name and links are set; here links is a single link URL given as a plain
     * string.
     */
    static TelevisionObjDb favourite(String id, String name, String links) {
        TelevisionObjDb row = new TelevisionObjDb();
        row.setRealId(id);
        row.setName(name);
        row.setLinks(links);
        return row;
    }

    /**
     * All three events share one down time. The finger stays at x 100 and moves from y 20 to 200
     * to 300 over 400 ms, a 280-pixel downward drag that the refresh layout is expected to treat
     * as a pull.
     */
    static void pullDown(View layout) {
        long now = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 20, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now + 200, MotionEvent.ACTION_MOVE, 100, 200, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now + 400, MotionEvent.ACTION_UP, 100, 300, 0));
    }
}
