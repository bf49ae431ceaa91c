/*
 * Device state queries: network, Wi-Fi, GPS, SSID, screen height, SDK level and device id.
 */
package com.zentalix.mytv.domain.service;

public interface IDeviceUtils {

    boolean hasInternetConnection();

    int getHeightScreen();

    int getSDKVersion();

    boolean checkConnectWifi();

    boolean hasGPSEnabled();

    String getCurrentSSID();

    String getDeviceId();
}
