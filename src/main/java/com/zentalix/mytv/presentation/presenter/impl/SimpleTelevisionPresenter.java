/*
 * Fetches the URL list for one television id. getUrlTelevision shows progress and starts a
 * GetUrlTelevisionInteractor with this presenter as its callback. Each callback, whether success,
 * no connection or failure, hides progress first, then passes the URL list or a toast message to
 * the view.
 */
package com.zentalix.mytv.presentation.presenter.impl;

import com.zentalix.mytv.domain.excutor.Executor;
import com.zentalix.mytv.domain.excutor.MainThread;
import com.zentalix.mytv.domain.interactors.IGetUrlTelevisionInteractor;
import com.zentalix.mytv.domain.interactors.impl.GetUrlTelevisionInteractor;
import com.zentalix.mytv.presentation.presenter.ISimpleTelevisionPresenter;
import com.zentalix.mytv.presentation.presenter.base.AbstractPresenter;
import com.zentalix.mytv.retrofit.APIService;
import com.zentalix.mytv.service.DeviceUtils;
import com.zentalix.mytv.util.SharePrefUtils;

import java.util.List;

public class SimpleTelevisionPresenter extends AbstractPresenter implements ISimpleTelevisionPresenter, IGetUrlTelevisionInteractor.Callback {
    private ISimpleTelevisionView mView;

    public SimpleTelevisionPresenter(Executor executor, MainThread mainThread, ISimpleTelevisionView mView) {
        super(executor, mainThread);
        this.mView = mView;
    }

    @Override
    public void getUrlTelevision(String id) {
        mView.showProgress();
        // The id is forwarded unchanged, and a new interactor is built for every request.
        new GetUrlTelevisionInteractor(mExecutor, mMainThread, SimpleTelevisionPresenter.this,
                APIService.getInstance(), DeviceUtils.instance(), SharePrefUtils.instance(), id).execute();
    }

    /**
     * Receives the whole list rather than a single URL and passes it on unchanged, which leaves
     * the choice of entry to the view.
     */
    @Override
    public void getUrlTelevisionSuccess(List<String> url) {
        mView.hideProgress();
        mView.onGetUrlTelevisionSuccess(url);
    }

    @Override
    public void onNoInternetConnection(String message) {
        mView.hideProgress();
        mView.showToast(message);
    }

    /**
     * Request failures and lost connections are handled the same way: hide progress, then show a
     * toast.
     */
    @Override
    public void onFailMessage(String message) {
        mView.hideProgress();
        mView.showToast(message);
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
