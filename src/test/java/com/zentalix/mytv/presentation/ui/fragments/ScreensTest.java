/*
 * Pushes the all-channel and television screens onto the activity through
 * MainFragment.startBrotherFragment, and checks their titles, content and back buttons. setUp
 * loads Home first, so request counts include that load.
 */
package com.zentalix.mytv.presentation.ui.fragments;

import static com.zentalix.mytv.AppDriver.*;
import static com.zentalix.mytv.Screen.*;
import static org.junit.Assert.*;

import com.zentalix.mytv.presentation.ui.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Jobs 10 and 11: the all-channel and television screens, which nothing in the app opens, started
 * from the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    private MainActivity activity;
    private MainFragment main;

    @Before
    public void setUp() {
        reset();
        activity = startHome();
        main = (MainFragment) top(activity);
    }

    @Test
    public void allChannelListsCategoriesAndOpensPlayer() {
        // Opens the screen at activity level, on top of the main fragment.
        main.startBrotherFragment(AllChannelFragment.newInstance());
        waitUntil(() -> texts().contains("Tất cả các kênh") && texts().contains("HTV7"));
        // One category request comes from the Home load and one from this screen.
        assertEquals(2, requests("/category/all"));
        click("HTV7");
        assertTrue(top(activity) instanceof SimpleTelevisionFragment);
    }

    @Test
    public void allChannelBackButtonReturns() {
        main.startBrotherFragment(AllChannelFragment.newInstance());
        waitUntil(() -> top(activity) instanceof AllChannelFragment);
        ((AllChannelFragment) top(activity)).mBack.performClick();
        waitUntil(() -> top(activity) instanceof MainFragment);
    }

    @Test
    public void televisionScreenShowsTitleAndGoesBack() {
        // Only the title is checked here; after it appears, the screen's back button must return
        // to the main fragment.
        main.startBrotherFragment(TelevisionFragment.newInstance());
        waitUntil(() -> texts().contains("Xem tivi"));
        ((TelevisionFragment) top(activity)).mBack.performClick();
        waitUntil(() -> top(activity) instanceof MainFragment);
    }
}
