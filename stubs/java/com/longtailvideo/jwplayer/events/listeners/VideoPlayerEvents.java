/*
 * Stand-in for JW Player (com.longtailvideo.jwplayer), which no registry serves: a plain view
 * that keeps what MyTV loads into it and plays nothing. Written for MyTV from its calls.
 */
package com.longtailvideo.jwplayer.events.listeners;

import com.longtailvideo.jwplayer.events.ErrorEvent;

public interface VideoPlayerEvents {
    interface OnErrorListener {
        void onError(ErrorEvent errorEvent);
    }
}
