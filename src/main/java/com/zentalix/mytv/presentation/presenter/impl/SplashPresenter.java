/*
 * Runs the version check behind the splash screen. checkSplash starts a CheckVersionInteractor
 * with the given version code, and the callbacks route the outcome to the view. Errors and a lost
 * connection both hide progress and call errorSplash.
 */
package com.zentalix.mytv.presentation.presenter.impl;

import com.zentalix.mytv.domain.excutor.Executor;
import com.zentalix.mytv.domain.excutor.MainThread;
import com.zentalix.mytv.domain.interactors.ICheckVersionInteractor;
import com.zentalix.mytv.domain.interactors.impl.CheckVersionInteractor;
import com.zentalix.mytv.presentation.presenter.ISplashPresenter;
import com.zentalix.mytv.presentation.presenter.base.AbstractPresenter;
import com.zentalix.mytv.retrofit.APIService;
import com.zentalix.mytv.service.DeviceUtils;
import com.zentalix.mytv.util.SharePrefUtils;

public class SplashPresenter extends AbstractPresenter implements ISplashPresenter, ICheckVersionInteractor.Callback {
    private ISplashView mView;

    public SplashPresenter(Executor executor, MainThread mainThread, ISplashView view) {
        super(executor, mainThread);
        mView = view;
    }

    @Override
    public void checkSplash(String versionCode) {
        // The version string is forwarded unchanged as the interactor's version code.
        new CheckVersionInteractor(mExecutor, mMainThread, SplashPresenter.this,
                APIService.getInstance(), DeviceUtils.instance(), SharePrefUtils.instance(), versionCode).execute();
    }

    @Override
    public void checkVersionSuccess(boolean isSuccess) {
        // Only a false flag reaches the view: false calls checkSplashSuccess, while true leaves
        // the view uncalled.
        if (!isSuccess) {
            mView.checkSplashSuccess();
        }
    }


    /**
     * A missing connection and a request failure end the same way, with the message shown through
     * errorSplash.
     */
    @Override
    public void onNoInternetConnection(String message) {
        mView.hideProgress();
        mView.errorSplash(message);
    }

    @Override
    public void onFailMessage(String message) {
        mView.hideProgress();
        mView.errorSplash(message);
    }

    @Override
    public void destroy() {

    }

    @Override
    public void onError(String message) {

    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void stop() {

    }
}
