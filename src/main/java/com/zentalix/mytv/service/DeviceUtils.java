/*
 * Answers device and network questions from Android system services through the application
 * context stored by init. instance() returns null until init has run, and each call to init
 * replaces the stored instance.
 */
package com.zentalix.mytv.service;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;

import com.zentalix.mytv.domain.service.IDeviceUtils;

/**
 * IDeviceUtils over Android's system services. init() takes the application context once, at
 * start.
 */
public class DeviceUtils implements IDeviceUtils {
    private static DeviceUtils sInstance;

    private final Context mContext;

    private DeviceUtils(Context context) {
        mContext = context;
    }

    public static void init(Context context) {
        // The application context is kept rather than the caller's, so an activity passed here is
        // not held after it is destroyed.
        sInstance = new DeviceUtils(context.getApplicationContext());
    }

    public static DeviceUtils instance() {
        return sInstance;
    }

    @Override
    public boolean hasInternetConnection() {
        NetworkInfo info = activeNetwork();
        // False when no network is active, since getActiveNetworkInfo then returns null.
        return info != null && info.isConnected();
    }

    private NetworkInfo activeNetwork() {
        ConnectivityManager manager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager.getActiveNetworkInfo();
    }

    @Override
    public int getHeightScreen() {
        return mContext.getResources().getDisplayMetrics().heightPixels;
    }

    @Override
    public int getSDKVersion() {
        return Build.VERSION.SDK_INT;
    }

    @Override
    public boolean checkConnectWifi() {
        // Short-circuits to false without reading the type when no network is connected.
        return hasInternetConnection() && activeNetwork().getType() == ConnectivityManager.TYPE_WIFI;
    }

    @Override
    public boolean hasGPSEnabled() {
        LocationManager manager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    @Override
    public String getCurrentSSID() {
        WifiManager manager = (WifiManager) mContext.getSystemService(Context.WIFI_SERVICE);
        // Android returns the SSID wrapped in double quotes when it is valid UTF-8, so compare
        // with that in mind.
        return manager.getConnectionInfo().getSSID();
    }

    @SuppressLint("HardwareIds")
    @Override
    public String getDeviceId() {
        return Settings.Secure.getString(mContext.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
