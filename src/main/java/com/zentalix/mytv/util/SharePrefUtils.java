/*
 * Keeps the signed-in user's details in one private preferences file behind ISharedPrefUtils:
 * getters read a key and fall back to null, setters write it with apply. instance() returns null
 * until init has run.
 */
package com.zentalix.mytv.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.zentalix.mytv.domain.service.ISharedPrefUtils;

/**
 * ISharedPrefUtils over one SharedPreferences file. init() takes the application context once, at
 * start. The login status is null until it is first set.
 */
public class SharePrefUtils implements ISharedPrefUtils {
    private static final String PREF_NAME = "mytv_pref";
    private static final String KEY_PHONE_NUMBER = "phone_number";
    private static final String KEY_AVATAR = "avatar";
    private static final String KEY_USER_ID = "user_id";
    private static final String KEY_NAME = "name";
    private static final String KEY_LOGIN_STATUS = "login_status";
    private static final String KEY_LOGIN_STATUS_TOKEN = "login_status_token";

    private static SharePrefUtils sInstance;

    private final SharedPreferences mPref;

    private SharePrefUtils(Context context) {
        mPref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public static void init(Context context) {
        sInstance = new SharePrefUtils(context.getApplicationContext());
    }

    public static SharePrefUtils instance() {
        return sInstance;
    }

    @Override
    public String getPhoneNumber() {
        return mPref.getString(KEY_PHONE_NUMBER, null);
    }

    @Override
    public void setPhoneNumber(String phoneNumber) {
        // apply updates the in-memory copy at once and writes to disk in the background, so a read
        // right after sees the new value; putting null removes the key, so the getter returns null
        // again.
        mPref.edit().putString(KEY_PHONE_NUMBER, phoneNumber).apply();
    }

    @Override
    public String getAvatar() {
        return mPref.getString(KEY_AVATAR, null);
    }

    @Override
    public void setAvatar(String avatar) {
        mPref.edit().putString(KEY_AVATAR, avatar).apply();
    }

    @Override
    public String getUserId() {
        return mPref.getString(KEY_USER_ID, null);
    }

    @Override
    public void setUserId(String userId) {
        mPref.edit().putString(KEY_USER_ID, userId).apply();
    }

    @Override
    public String getName() {
        return mPref.getString(KEY_NAME, null);
    }

    @Override
    public void setName(String name) {
        mPref.edit().putString(KEY_NAME, name).apply();
    }

    @Override
    public Boolean getLoginStatus() {
        // contains tells an unset status apart from false, giving null, false or true; the false
        // default passed to getBoolean is never used, because the key is known to exist there.
        return mPref.contains(KEY_LOGIN_STATUS) ? mPref.getBoolean(KEY_LOGIN_STATUS, false) : null;
    }

    @Override
    public void setLoginStatus(Boolean status) {
        if (status == null) {
            // Null removes the key, so getLoginStatus reports null again rather than false.
            mPref.edit().remove(KEY_LOGIN_STATUS).apply();
        } else {
            mPref.edit().putBoolean(KEY_LOGIN_STATUS, status).apply();
        }
    }

    @Override
    public String getLoginStatusToken() {
        return mPref.getString(KEY_LOGIN_STATUS_TOKEN, null);
    }

    @Override
    public void setLoginStatusToken(String token) {
        mPref.edit().putString(KEY_LOGIN_STATUS_TOKEN, token).apply();
    }
}
