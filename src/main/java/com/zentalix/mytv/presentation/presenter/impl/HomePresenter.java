/*
 * Drives the home screen. findListChannel and findAllChannel each show progress, then start an
 * interactor: FindListChannelInteractor by category id, or FindAllChannelInteractor by name. This
 * presenter is the callback for both interactor types. Whichever callback arrives hides progress
 * first, then forwards the data, a version warning or a message to the view.
 */
package com.zentalix.mytv.presentation.presenter.impl;

import com.zentalix.mytv.domain.excutor.Executor;
import com.zentalix.mytv.domain.excutor.MainThread;
import com.zentalix.mytv.domain.interactors.IFindAllChannelInteractor;
import com.zentalix.mytv.domain.interactors.IFindListChannelInteractor;
import com.zentalix.mytv.domain.interactors.impl.FindAllChannelInteractor;
import com.zentalix.mytv.domain.interactors.impl.FindListChannelInteractor;
import com.zentalix.mytv.domain.model.response.category.CategoryChannel;
import com.zentalix.mytv.domain.model.response.television.TelevisionObj;
import com.zentalix.mytv.presentation.presenter.IHomePresenter;
import com.zentalix.mytv.presentation.presenter.base.AbstractPresenter;
import com.zentalix.mytv.retrofit.APIService;
import com.zentalix.mytv.service.DeviceUtils;
import com.zentalix.mytv.util.SharePrefUtils;

import java.util.List;

public class HomePresenter extends AbstractPresenter implements IHomePresenter, IFindListChannelInteractor.Callback, IFindAllChannelInteractor.Callback {
    /**
     * Held for the presenter's lifetime and used by every callback without a null check.
     */
    private IHomeView mView;

    public HomePresenter(Executor executor, MainThread mainThread, IHomeView view) {
        super(executor, mainThread);
        mView = view;
    }

    @Override
    public void findListChannel(int categoryId) {
        mView.showProgress();
        // The category id reaches the interactor unchanged; its matching success callback is
        // findListChannelSuccess.
        new FindListChannelInteractor(mExecutor, mMainThread, HomePresenter.this,
                APIService.getInstance(), DeviceUtils.instance(), SharePrefUtils.instance(), categoryId).execute();
    }

    @Override
    public void findMatch(int categoryId, long timeMatch) {

    }

    @Override
    public void findAllChannel(String name) {
        mView.showProgress();
        new FindAllChannelInteractor(mExecutor, mMainThread, HomePresenter.this,
                APIService.getInstance(), DeviceUtils.instance(), SharePrefUtils.instance(), name).execute();
    }

    @Override
    public void onNoInternetConnection(String message) {
        mView.hideProgress();
        mView.showToast(message);
    }

    /**
     * Request failures go to a snackbar, while a missing connection goes to a toast.
     */
    @Override
    public void onFailMessage(String message) {
        mView.hideProgress();
        mView.showSnackBar(message);
    }

    @Override
    public void findListChannelSuccess(List<TelevisionObj> data) {
        mView.hideProgress();
        mView.onFindListSuccess(data);
    }

    /**
     * Category channels requested by findAllChannel arrive here and go to the view's
     * findAllChannelCategory.
     */
    @Override
    public void findAllSuccess(List<CategoryChannel> data) {
        mView.hideProgress();
        mView.findAllChannelCategory(data);
    }

    /**
     * Part of the interactor callback contract; hides progress, then hands the message to the
     * view's warningVersion.
     */
    @Override
    public void warningVersion(String message) {
        mView.hideProgress();
        mView.warningVersion(message);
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
