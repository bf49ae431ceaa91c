/*
 * Stand-in for JW Player (com.longtailvideo.jwplayer), which no registry serves: a plain view
 * that keeps what MyTV loads into it and plays nothing. Written for MyTV from its calls.
 */
package com.longtailvideo.jwplayer.configuration;

/**
 * The player's options; this stand-in shows no title and no next-up card either way.
 */
public class PlayerConfig {

    public static class Builder {
        public Builder displayTitle(boolean displayTitle) {
            return this;
        }

        public Builder nextUpDisplay(boolean nextUpDisplay) {
            return this;
        }

        public PlayerConfig build() {
            return new PlayerConfig();
        }
    }
}
