package com.zentalix.mytv.presentation.ui.activity;

import android.os.Bundle;

import com.zentalix.mytv.R;
import com.zentalix.mytv.presentation.ui.fragments.SplashFragment;
import com.zentalix.mytv.service.DeviceUtils;
import com.zentalix.mytv.util.SharePrefUtils;

import me.yokeyword.fragmentation.SupportActivity;

/**
 * Launcher activity: hands the application context to the device and preference services, then
 * opens the splash screen.
 */
public class MainActivity extends SupportActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        DeviceUtils.init(this);
        SharePrefUtils.init(this);
        if (savedInstanceState == null) {
            loadRootFragment(R.id.fl_container, SplashFragment.newInstance());
        }
    }
}
