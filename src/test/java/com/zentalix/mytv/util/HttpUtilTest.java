/*
 * Checks that HttpUtil.validateName accepts one http or https URL with a host, in any letter case,
 * and rejects null, empty, host-less, other schemes, URLs wrapped in markup and two URLs in one
 * string.
 */
package com.zentalix.mytv.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class HttpUtilTest {

    @Test
    public void onlyOneHttpOrHttpsUrlWithHostIsPlayable() {
        assertTrue(HttpUtil.validateName("http://127.0.0.1:8080/stream/vtv1.m3u8"));
        assertTrue(HttpUtil.validateName("HTTPS://cdn.example/live?token=1"));
        assertFalse(HttpUtil.validateName(null));
        assertFalse(HttpUtil.validateName(""));
        assertFalse(HttpUtil.validateName("http://"));
        assertFalse(HttpUtil.validateName("rtmp://cdn.example/live"));
        assertFalse(HttpUtil.validateName("<html>http://cdn.example/live</html>"));
        assertFalse(HttpUtil.validateName("http://cdn.example/a http://cdn.example/b"));
    }
}
