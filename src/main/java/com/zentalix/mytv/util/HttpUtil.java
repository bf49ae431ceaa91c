package com.zentalix.mytv.util;

import java.util.regex.Pattern;

/**
 * Checks what a channel link's body gives before it reaches the player.
 */
public class HttpUtil {
    private static final Pattern PLAYABLE_URL = Pattern.compile("https?://[^\\s/?#]+[^\\s]*", Pattern.CASE_INSENSITIVE);

    /**
     * Whether the text is one http or https URL with a host and no white space. Null gives false.
     */
    public static boolean validateName(String url) {
        return url != null && PLAYABLE_URL.matcher(url).matches();
    }
}
