/*
 * Stand-in for JW Player (com.longtailvideo.jwplayer), which no registry serves: a plain view
 * that keeps what MyTV loads into it and plays nothing. Written for MyTV from its calls.
 */
package com.longtailvideo.jwplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.longtailvideo.jwplayer.configuration.PlayerConfig;
import com.longtailvideo.jwplayer.events.listeners.VideoPlayerEvents;
import com.longtailvideo.jwplayer.fullscreen.DefaultFullscreenHandler;
import com.longtailvideo.jwplayer.media.playlists.PlaylistItem;

import java.util.ArrayList;
import java.util.List;

public class JWPlayerView extends View {
    private final List<VideoPlayerEvents.OnErrorListener> mErrorListeners = new ArrayList<>();
    private PlaylistItem mItem;
    private boolean mPlaying;
    private boolean mFullscreen;

    public JWPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Nothing is drawn here, so the options and the fullscreen handler are not kept.
     */
    public void setup(PlayerConfig config) {
    }

    public void setFullscreenHandler(DefaultFullscreenHandler handler) {
    }

    public void addOnErrorListener(VideoPlayerEvents.OnErrorListener listener) {
        mErrorListeners.add(listener);
    }

    public void removeOnErrorListener(VideoPlayerEvents.OnErrorListener listener) {
        mErrorListeners.remove(listener);
    }

    public void load(PlaylistItem item) {
        mItem = item;
        mPlaying = false;
    }

    public PlaylistItem getPlaylistItem() {
        return mItem;
    }

    public void play() {
        mPlaying = mItem != null;
    }

    public boolean isPlaying() {
        return mPlaying;
    }

    public void pause() {
        mPlaying = false;
    }

    public void stop() {
        mPlaying = false;
    }

    public void setFullscreen(boolean fullscreen, boolean allowRotation) {
        mFullscreen = fullscreen;
    }

    public boolean getFullscreen() {
        return mFullscreen;
    }

    public void onPause() {
        pause();
    }

    public void onDestroy() {
        stop();
        mErrorListeners.clear();
    }
}
