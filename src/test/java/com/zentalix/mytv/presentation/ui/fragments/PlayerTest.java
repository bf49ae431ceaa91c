/*
 * Opens the player for a single test channel and checks which stream it plays, how it moves
 * between links, its fullscreen and Back handling, sharing and the favourite button. open routes a
 * one-category list whose channel TV9 holds the given link URLs, starts the app and taps the
 * channel. The app fetches each link and takes the body as the stream URL. A channel with no links
 * makes the app ask /television/url instead, which the last two tests route.
 */
package com.zentalix.mytv.presentation.ui.fragments;

import static com.zentalix.mytv.AppDriver.*;
import static com.zentalix.mytv.Screen.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.longtailvideo.jwplayer.JWPlayerView;
import com.zentalix.mytv.R;
import com.zentalix.mytv.presentation.ui.activity.MainActivity;
import com.zentalix.mytv.service.sqlite.TelevisionSQLite;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Jobs 7 and 8: the player fetches each link's body, plays the first good one, and falls back to
 * the server's URLs for a channel without links.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerTest {
    private MainActivity activity;
    private SimpleTelevisionFragment player;

    @Before
    public void setUp() {
        reset();
        // Answers 200 with a body that is not a URL, for a link that must be skipped.
        route("/link/bad", 200, "khong phai link");
    }

    /**
     * Builds the channel's links as quoted URLs joined by commas: two paths give "url1","url2",
     * and no paths give an empty links array. startApp is used because this category list has no
     * "Giải trí" for startHome to wait for.
     */
    private void open(String... paths) {
        StringBuilder links = new StringBuilder();
        for (String path : paths) {
            links.append(links.length() == 0 ? "" : ",").append('"').append(url(path)).append('"');
        }
        route("/category/all", 200, ok("[{\"name\":\"Thử\",\"televisions\":[" + channel("tv9", "TV9", links.toString()) + "]}]"));
        activity = startApp();
        waitUntil(() -> texts().contains("TV9"));
        click("TV9");
        player = (SimpleTelevisionFragment) top(activity);
    }

    /**
     * Waits until playback has started, then returns the file of the playing item's first source.
     */
    private String playing() {
        JWPlayerView view = player.mPlayer;
        waitUntil(() -> view.isPlaying());
        return view.getPlaylistItem().getSources().get(0).getFile();
    }

    @Test
    public void playsFirstLinkBodyInFullscreen() {
        open("/link/vtv1");
        assertEquals(url("/stream/vtv1.m3u8"), playing());
        assertTrue(player.mPlayer.getFullscreen());
        // The loading layout is gone once the stream plays.
        assertEquals(View.GONE, player.mLayoutLoad.getVisibility());
        assertEquals("TV9", player.mTextNameChannel.getText().toString());
    }

    @Test
    public void unreadableLinkMovesToNext() {
        open("/link/bad", "/link/vtv1");
        assertEquals(url("/stream/vtv1.m3u8"), playing());
    }

    @Test
    public void lastLinkFailingShowsError() {
        // This path is not routed, so the server answers 404 and no link is left to try.
        open("/link/missing");
        waitUntil(() -> texts().contains("Có lỗi, vui lòng thử lại sau"));
        assertFalse(player.mPlayer.isPlaying());
    }

    @Test
    public void pickingLinkPlaysIt() {
        open("/link/vtv1", "/link/htv7");
        playing();
        // The second link is listed as "Link 2", and picking it switches the stream.
        click("Link 2");
        assertEquals(url("/stream/htv7.m3u8"), playing());
    }

    @Test
    public void backLeavesFullscreenFirstThenReturns() {
        open("/link/vtv1");
        playing();
        // The first Back only leaves fullscreen and keeps the player on top.
        activity.onBackPressed();
        assertSame(player, top(activity));
        assertFalse(player.mPlayer.getFullscreen());
        activity.onBackPressed();
        waitUntil(() -> top(activity) instanceof MainFragment);
    }

    @Test
    public void shareSendsStoreLink() {
        open("/link/vtv1");
        player.mButtonLink.performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // The started intent is a chooser that wraps the send intent carrying the store link.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://play.google.com/store/apps/details?id=com.zentalix.mytv", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void heartAddsThenRemovesFavourite() {
        open("/link/vtv1", "/link/htv7");
        TelevisionSQLite sqLite = new TelevisionSQLite(activity);
        player.mButtonLove.performClick();
        // The favourite row stores the channel's link URLs joined by a comma, without quotes.
        assertEquals(url("/link/vtv1") + "," + url("/link/htv7"), sqLite.findByRealId("tv9").getLinks());
        assertEquals(R.drawable.ic_loved, shadowOf(player.mButtonLove.getDrawable()).getCreatedFromResId());
        player.mButtonLove.performClick();
        assertNull(sqLite.findByRealId("tv9"));
        assertEquals(R.drawable.ic_love, shadowOf(player.mButtonLove.getDrawable()).getCreatedFromResId());
        sqLite.close();
    }

    @Test
    public void errorCodeForUrlsShowsToastAndHidesProgress() {
        route("/television/url", 200, errorCode(404));
        // With no links, the player asks /television/url, which here answers with an API error
        // code.
        open();
        waitUntil(() -> "Có lỗi vui lòng thử lại sau".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void favouriteWithoutLinksPlaysFirstUrlFromServer() {
        route("/television/url", 200, ok("[\"" + url("/stream/k9.m3u8") + "\",\"" + url("/stream/k9b.m3u8") + "\"]"));
        open();
        assertEquals(url("/stream/k9.m3u8"), playing());
        // Saves this link-less channel as a favourite. Two Backs then leave fullscreen and the
        // player, and a pull refresh makes the favourites row show the channel.
        player.mButtonLove.performClick();
        activity.onBackPressed();
        activity.onBackPressed();
        waitUntil(() -> top(activity) instanceof MainFragment);
        HomeTest.pullDown(activity.findViewById(R.id.layout_refresh));
        RecyclerView favourites = activity.findViewById(R.id.rcl_love);
        waitUntil(() -> favourites.getChildCount() == 1);
        favourites.getChildAt(0).performClick();
        waitUntil(() -> top(activity) instanceof SimpleTelevisionFragment && top(activity) != player);
        player = (SimpleTelevisionFragment) top(activity);
        assertEquals(url("/stream/k9.m3u8"), playing());
        // Both openings, first from the category and then from the favourite, asked the server for
        // URLs; requests counts every path that starts with this one.
        assertEquals(2, requests("/television/url?id=tv9"));
    }
}
