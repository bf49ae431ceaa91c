/*
 * Loads the full television list for search. findAll starts a FindListChannelInteractor with this
 * presenter as its callback, and findListChannelSuccess forwards the result to the view's
 * findAllSuccess. No progress indicator is shown or hidden here; failures only produce a toast.
 */
package com.zentalix.mytv.presentation.presenter.impl;

import com.zentalix.mytv.domain.excutor.Executor;
import com.zentalix.mytv.domain.excutor.MainThread;
import com.zentalix.mytv.domain.interactors.IFindListChannelInteractor;
import com.zentalix.mytv.domain.interactors.impl.FindListChannelInteractor;
import com.zentalix.mytv.domain.model.response.television.TelevisionObj;
import com.zentalix.mytv.presentation.presenter.ISearchPresenter;
import com.zentalix.mytv.presentation.presenter.base.AbstractPresenter;
import com.zentalix.mytv.retrofit.APIService;
import com.zentalix.mytv.service.DeviceUtils;
import com.zentalix.mytv.util.SharePrefUtils;

import java.util.List;

public class SearchPresenter extends AbstractPresenter implements ISearchPresenter, IFindListChannelInteractor.Callback {
    private ISearchView mView;

    public SearchPresenter(Executor executor, MainThread mainThread, ISearchView mView) {
        super(executor, mainThread);
        this.mView = mView;
    }


    /**
     * Both failure paths only toast the message, which matches findAll never showing progress.
     */
    @Override
    public void onNoInternetConnection(String message) {
        mView.showToast(message);
    }

    @Override
    public void onFailMessage(String message) {
        mView.showToast(message);
    }

    /**
     * The list-channel callback is bridged to the view's findAllSuccess, so the view receives it
     * as the full list.
     */
    @Override
    public void findListChannelSuccess(List<TelevisionObj> data) {
        mView.findAllSuccess(data);
    }

    @Override
    public void destroy() {

    }

    @Override
    public void findHistory() {

    }

    @Override
    public void findAll() {
        // Passes -1 where HomePresenter passes a caller-supplied category id; the results arrive
        // in findListChannelSuccess.
        new FindListChannelInteractor(mExecutor, mMainThread, SearchPresenter.this,
                APIService.getInstance(), DeviceUtils.instance(), SharePrefUtils.instance(), -1).execute();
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
