/*
 * Checks the entries of the Other tab: the shown version, the About page's local web page, and the
 * outside intents for Facebook and mail. setUp loads Home and opens the Other tab, so each test
 * starts there. The mail test also registers a fake mail app with the package manager to reach
 * both of its branches.
 */
package com.zentalix.mytv.presentation.ui.fragments;

import static com.zentalix.mytv.AppDriver.*;
import static com.zentalix.mytv.Screen.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import com.zentalix.mytv.R;
import com.zentalix.mytv.presentation.ui.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 9: the Other tab's version, About page, Facebook, mail and my-app entries.
 */
@RunWith(RobolectricTestRunner.class)
public class OtherTest {
    private MainActivity activity;

    @Before
    public void setUp() {
        reset();
        activity = startHome();
        click("Khác");
    }

    @Test
    public void showsVersionAndOpensAboutPage() throws Exception {
        assertTrue(texts().contains("Phiên bản 1.0.0"));
        click("Giới thiệu");
        AboutFragment about = (AboutFragment) top(activity);
        assertTrue(texts().contains("Giới thiệu về chúng tôi"));
        // The About page loads a bundled HTML page from the assets.
        assertEquals("file:///android_asset/html/about.html", shadowOf(about.mWeb).getLastLoadedUrl());
        // Opening the asset throws if the file is absent, so this also checks that the page is
        // really packaged.
        activity.getAssets().open("html/about.html").close();
        about.mBack.performClick();
        waitUntil(() -> top(activity) instanceof MainFragment);
    }

    @Test
    public void facebookOpensPage() {
        click("Facebook");
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(activity.getString(R.string.fb_page), intent.getDataString());
    }

    @Test
    public void mailOpensGmailOrToastsWhenAbsent() {
        click("Gửi góp ý");
        // No activity resolves the mail intent yet, so the click only shows the error toast and
        // starts nothing.
        assertEquals(activity.getString(R.string.intent_gmail_error), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Registers an activity for a send intent with this type and package, so the app finds a
        // mail app on the next click; this must come after the toast check.
        Intent gmail = new Intent(Intent.ACTION_SEND).setType("message/rfc822").setPackage("com.google.android.gm");
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "com.google.android.gm";
        info.activityInfo.name = "ComposeActivity";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(gmail, info);
        click("Gửi góp ý");
        Intent mail = shadowOf(activity).getNextStartedActivity();
        // The mail carries the address as a one-element array, along with the app's subject
        // string.
        assertArrayEquals(new String[]{activity.getString(R.string.gmail)}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals(activity.getString(R.string.subject_mail), mail.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void myAppOpensUpdatingDialog() {
        click("Ứng dụng của chúng tôi");
        assertTrue(texts().contains("Chức năng này đang được cập nhật"));
    }
}
