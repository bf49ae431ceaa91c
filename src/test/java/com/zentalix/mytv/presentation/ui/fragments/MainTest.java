/*
 * Checks the main screen's bottom tabs, its search bar and its Back handling, with each test
 * starting from the loaded Home tab. Tab switches are read from MainFragment's child fragment
 * manager, while search opens a fragment on the activity's own manager.
 */
package com.zentalix.mytv.presentation.ui.fragments;

import static com.zentalix.mytv.AppDriver.*;
import static com.zentalix.mytv.Screen.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import com.zentalix.mytv.R;
import com.zentalix.mytv.presentation.ui.activity.MainActivity;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 5: the bottom tabs, the search bar and Back on the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class MainTest {

    @Before
    public void setUp() {
        reset();
    }

    @Test
    public void homeAndOtherTabsSwitchWithRedHighlight() {
        MainActivity activity = startHome();
        MainFragment main = (MainFragment) top(activity);
        click("Khác");
        // The Other tab is shown inside the main fragment, and Home is only hidden, not removed.
        assertTrue(top(main.getChildFragmentManager()) instanceof OtherFragment);
        assertTrue(main.findChildFragment(HomeFragment.class).isHidden());
        // The selected tab's label is coloured colorRedMain and the other tab's label
        // colorTextMain.
        int red = ContextCompat.getColor(activity, R.color.colorRedMain);
        int grey = ContextCompat.getColor(activity, R.color.colorTextMain);
        assertEquals(red, ((TextView) activity.findViewById(R.id.text_other)).getCurrentTextColor());
        assertEquals(grey, ((TextView) activity.findViewById(R.id.text_home)).getCurrentTextColor());
        click("Trang chủ");
        assertTrue(top(main.getChildFragmentManager()) instanceof HomeFragment);
        assertEquals(red, ((TextView) activity.findViewById(R.id.text_home)).getCurrentTextColor());
    }

    @Test
    public void footballAndNewspaperOpenTheUpdatingDialog() {
        MainActivity activity = startHome();
        // These two tabs only raise the "being updated" dialog, and "Đồng ý" closes it again.
        for (String tab : new String[]{"Bóng đá", "Tin tức"}) {
            click(tab);
            assertTrue(texts().contains("Chức năng này đang được cập nhật"));
            click("Đồng ý");
            assertFalse(texts().contains("Chức năng này đang được cập nhật"));
        }
        // After both clicks Home is still the shown tab, so neither click switched tabs.
        assertTrue(top(((MainFragment) top(activity)).getChildFragmentManager()) instanceof HomeFragment);
    }

    @Test
    public void searchBarOpensSearch() {
        MainActivity activity = startHome();
        click("Tìm kiếm kênh");
        assertTrue(top(activity) instanceof SearchFragment);
    }

    @Test
    public void secondBackWithinThreeSecondsLeaves() {
        MainActivity activity = startHome();
        // The first press only warns with a toast.
        activity.onBackPressed();
        assertEquals("Nhấn Back lần nữa để thoát", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // 3001 ms later, the second press counts as a first press again, so the activity keeps
        // running.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3001));
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        // This press comes 2900 ms after the previous one, inside the window, so it finishes the
        // activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
