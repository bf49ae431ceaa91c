/*
 * Drives the launch check: initPresenter gets a splash presenter from PresenterInjection, initData
 * reads the installed version name and passes it to checkSplash, and the outcome arrives through
 * checkSplashSuccess or errorSplash.
 */
package com.zentalix.mytv.presentation.ui.fragments;

import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;

import com.zentalix.mytv.R;
import com.zentalix.mytv.presentation.presenter.ISplashPresenter;
import com.zentalix.mytv.presentation.presenter.impl.PresenterInjection;

/**
 * First screen: checks the app version with the server, then gives its place to MainFragment.
 * A failure message stays on the splash.
 */
public class SplashFragment extends BaseFragment implements ISplashPresenter.ISplashView {
    private ISplashPresenter mPresenter;
    private TextView mTextMessage;

    public static SplashFragment newInstance() {
        return new SplashFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_splash;
    }

    @Override
    protected String getTitle() {
        return null;
    }

    @Override
    protected void initView() {
        mTextMessage = view.findViewById(R.id.text_message);
    }

    @Override
    protected void initPresenter() {
        // Must run before initData, which calls checkSplash on this field.
        mPresenter = PresenterInjection.getInjection().newSplashPresenter(this);
    }

    @Override
    protected void initData() {
        try {
            // versionName comes from the package manifest; flags 0 asks for no extra package data.
            String versionName = _mActivity.getPackageManager().getPackageInfo(_mActivity.getPackageName(), 0).versionName;
            mPresenter.checkSplash(versionName);
        } catch (PackageManager.NameNotFoundException e) {
            // If the lookup fails, only the stack trace is printed: no check is sent and the
            // splash stays without a message.
            e.printStackTrace();
        }
    }

    @Override
    protected void initEvent() {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void checkSplashSuccess() {
        // Starts MainFragment and removes the splash from the stack, so going back does not return
        // here.
        startPopBrother(MainFragment.newInstance());
    }

    @Override
    public void errorSplash(String message) {
        mTextMessage.setText(message);
    }
}
