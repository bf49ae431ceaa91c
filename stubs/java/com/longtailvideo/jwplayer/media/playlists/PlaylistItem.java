/*
 * Stand-in for JW Player (com.longtailvideo.jwplayer), which no registry serves: a plain view
 * that keeps what MyTV loads into it and plays nothing. Written for MyTV from its calls.
 */
package com.longtailvideo.jwplayer.media.playlists;

import java.util.List;

public class PlaylistItem {
    private final List<MediaSource> mSources;

    private PlaylistItem(List<MediaSource> sources) {
        mSources = sources;
    }

    public List<MediaSource> getSources() {
        return mSources;
    }

    public static class Builder {
        private List<MediaSource> mSources;

        public Builder sources(List<MediaSource> sources) {
            mSources = sources;
            return this;
        }

        public PlaylistItem build() {
            return new PlaylistItem(mSources);
        }
    }
}
