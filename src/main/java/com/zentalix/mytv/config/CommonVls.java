/*
 * Holds app-wide constants (service hosts, a player skin asset path, a share link prefix and
 * numeric response codes) plus an MD5 hex helper. The interactors compare each service response
 * code with CODE_SUCCESS.
 */
package com.zentalix.mytv.config;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class CommonVls {

    /** REST Host */
    public static final String BASE_URL = "http://tv-api.example/";
    public static final String BASE_CDN_URL = "http://203.0.113.10:7106/";
    public static final String SKIN_URL = "file:///android_asset/jwplayer/jwplayskin.css";
    public static final String LINK_SHARE = "http://share.example/watch?v=";
    /** Error code */
    public static final int CODE_SUCCESS = 200;
    public static final int UNAUTHORIZED = 401;
    public static final int FORBIDDEN = 403;
    public static final int NOT_FOUND = 404;
    public static final int REMOTE_ERROR = 304;
    public static final int CREATED = 201;
    public static final int TOKEN_EXPIRED = 301;
    public static final int TOKEN_ERROR = 302;
    public static final int ERROR = 999;
    public static final String TOKEN_DEFAULT = "Anonymous";

    /**
     * Hashes the string's bytes in the platform default charset, so the same text can hash
     * differently under another default. A null argument throws NullPointerException. If MD5 is
     * unavailable the stack trace is printed and the empty string is returned.
     */
    public static String md5(String s) {
        MessageDigest digest;
        String hash = "";
        try {
            digest = MessageDigest.getInstance("MD5");
            digest.update(s.getBytes());
            // Signum 1 makes BigInteger read the digest as non-negative, so no minus sign appears.
            // Leading zero digits are dropped, though.
            hash = new BigInteger(1, digest.digest()).toString(16);
            // Restores the dropped zeros. For example, a digest starting with byte 0x0a gives 31
            // hex chars, so one "0" is prepended to reach 32.
            while (hash.length() < 32) {
                hash = "0" + hash;
            }
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return hash;
    }
}
