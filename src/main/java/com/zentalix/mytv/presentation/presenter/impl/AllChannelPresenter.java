/*
 * Loads every category channel for a name and reports the outcome to the view. getAllChannel shows
 * progress, then starts a FindAllChannelInteractor with this presenter as its callback. The
 * interactor later calls back onNoInternetConnection, onFailMessage or findAllSuccess. Each of
 * these hides progress before it updates the view, so the indicator is cleared on all three
 * outcomes.
 */
package com.zentalix.mytv.presentation.presenter.impl;

import com.zentalix.mytv.domain.excutor.Executor;
import com.zentalix.mytv.domain.excutor.MainThread;
import com.zentalix.mytv.domain.interactors.IFindAllChannelInteractor;
import com.zentalix.mytv.domain.interactors.impl.FindAllChannelInteractor;
import com.zentalix.mytv.domain.model.response.category.CategoryChannel;
import com.zentalix.mytv.presentation.presenter.IAllChannelPresenter;
import com.zentalix.mytv.presentation.presenter.base.AbstractPresenter;
import com.zentalix.mytv.retrofit.APIService;
import com.zentalix.mytv.service.DeviceUtils;
import com.zentalix.mytv.util.SharePrefUtils;

import java.util.List;

public class AllChannelPresenter extends AbstractPresenter implements IAllChannelPresenter, IFindAllChannelInteractor.Callback {

    /**
     * Set once by the constructor; every callback dereferences it without a null check.
     */
    private IAllChannelView mView;

    public AllChannelPresenter(Executor executor, MainThread mainThread, IAllChannelView view) {
        super(executor, mainThread);
        mView = view;
    }

    @Override
    public void warningVersion(String warning) {

    }


    @Override
    public void getAllChannel(String name) {
        mView.showProgress();
        // A fresh interactor is built for each request, with this presenter as its callback and
        // the name passed through unchanged.
        new FindAllChannelInteractor(mExecutor, mMainThread, AllChannelPresenter.this,
                APIService.getInstance(), DeviceUtils.instance(), SharePrefUtils.instance(), name).execute();
    }

    @Override
    public void onNoInternetConnection(String message) {
        mView.hideProgress();
        mView.showToast(message);
    }

    @Override
    public void onFailMessage(String message) {
        mView.hideProgress();
        mView.showToast(message);
    }

    @Override
    public void findAllSuccess(List<CategoryChannel> channels) {
        mView.hideProgress();
        mView.onGetAllChannelSuccess(channels);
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
