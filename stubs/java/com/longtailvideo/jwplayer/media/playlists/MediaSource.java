/*
 * Stand-in for JW Player (com.longtailvideo.jwplayer), which no registry serves: a plain view
 * that keeps what MyTV loads into it and plays nothing. Written for MyTV from its calls.
 */
package com.longtailvideo.jwplayer.media.playlists;

public class MediaSource {
    private String mFile;

    public void setFile(String file) {
        mFile = file;
    }

    public String getFile() {
        return mFile;
    }
}
