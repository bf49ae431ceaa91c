/*
 * Opens search from the main screen's bar and checks its channel list, its filtering by typed
 * text, its back button and an API error. setUp leaves each test on a search screen that already
 * lists both channels from /television/list.
 */
package com.zentalix.mytv.presentation.ui.fragments;

import static com.zentalix.mytv.AppDriver.*;
import static com.zentalix.mytv.Screen.*;
import static org.junit.Assert.*;

import android.support.v7.widget.GridLayoutManager;

import com.zentalix.mytv.presentation.ui.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 6: search loads every channel and filters them by name as the user types.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    private MainActivity activity;
    private SearchFragment search;

    @Before
    public void setUp() {
        reset();
        activity = startHome();
        click("Tìm kiếm kênh");
        search = (SearchFragment) top(activity);
        waitUntil(() -> texts().contains("VTV1") && texts().contains("HTV7"));
    }

    @Test
    public void filtersAllChannelsAsUserTypesAndOpensPlayer() {
        // Search asks once for every channel, using category id -1.
        assertEquals(1, requests("/television/list?categoryId=-1"));
        assertEquals(3, ((GridLayoutManager) search.mRclSearch.getLayoutManager()).getSpanCount());
        // A lower-case query still keeps HTV7, so matching ignores case at least for this name.
        search.mEdtSearch.setText("htv");
        waitUntil(() -> !texts().contains("VTV1") && texts().contains("HTV7"));
        // Clearing the query brings back the full list.
        search.mEdtSearch.setText("");
        waitUntil(() -> texts().contains("VTV1") && texts().contains("HTV7"));
        click("HTV7");
        assertTrue(top(activity) instanceof SimpleTelevisionFragment);
    }

    @Test
    public void backButtonReturnsToMain() {
        search.mButtonBack.performClick();
        waitUntil(() -> top(activity) instanceof MainFragment);
    }

    @Test
    public void errorCodeInAnswerShowsToast() {
        // Leaves the search screen that setUp opened, so that the next opening reads the changed
        // route.
        search.mButtonBack.performClick();
        waitUntil(() -> top(activity) instanceof MainFragment);
        // The HTTP status is 200, but the body carries an error code.
        route("/television/list", 200, errorCode(500));
        click("Tìm kiếm kênh");
        waitUntil(() -> "Có lỗi vui lòng thử lại sau".equals(ShadowToast.getTextOfLatestToast()));
    }
}
