/*
 * Getter and setter pairs for stored user values: phone number, avatar, user id, name, login
 * status and login token. Login status is a boxed Boolean, which can hold null.
 */
package com.zentalix.mytv.domain.service;

public interface ISharedPrefUtils {

    String getPhoneNumber();
    void setPhoneNumber(String phoneNumber);

    String getAvatar();
    void setAvatar(String avatar);

    String getUserId();
    void setUserId(String userId);

    String getName();
    void setName(String name);

    Boolean getLoginStatus();
    void setLoginStatus(Boolean status);

    String getLoginStatusToken();
    void setLoginStatusToken(String token);
}
