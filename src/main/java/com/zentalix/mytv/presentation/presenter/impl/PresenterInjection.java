/*
 * Factory for presenters. A lazily created shared instance hands out a new presenter on each call.
 * Each presenter is wired to ThreadExecutor.getInstance(), MainThreadImpl.getInstance() and the
 * given view. Callers obtain the instance through getInjection(), then call one of its new...
 * methods.
 */
package com.zentalix.mytv.presentation.presenter.impl;

import com.zentalix.mytv.domain.excutor.impl.ThreadExecutor;
import com.zentalix.mytv.presentation.presenter.IAllChannelPresenter;
import com.zentalix.mytv.presentation.presenter.IHomePresenter;
import com.zentalix.mytv.presentation.presenter.ISearchPresenter;
import com.zentalix.mytv.presentation.presenter.ISimpleTelevisionPresenter;
import com.zentalix.mytv.presentation.presenter.ISplashPresenter;
import com.zentalix.mytv.presentation.ui.MainThreadImpl;

public class PresenterInjection {
    private static PresenterInjection sInjection;

    /**
     * Creates the instance on the first call and returns that same instance on every later call.
     */
    public static PresenterInjection getInjection() {
        if (sInjection == null) {
            sInjection = new PresenterInjection();
        }
        return sInjection;
    }

    /**
     * The home, simple-television and all-channel factories return concrete presenter types, while
     * the search and splash factories return their interfaces.
     */
    public HomePresenter newHomePresenter(IHomePresenter.IHomeView view) {
        return new HomePresenter(ThreadExecutor.getInstance(), MainThreadImpl.getInstance(), view);
    }

    public SimpleTelevisionPresenter newSimpleTelevisionPresenter(ISimpleTelevisionPresenter.ISimpleTelevisionView view) {
        return new SimpleTelevisionPresenter(ThreadExecutor.getInstance(), MainThreadImpl.getInstance(), view);
    }

    public AllChannelPresenter newAllChannelPresenter(IAllChannelPresenter.IAllChannelView view) {
        return new AllChannelPresenter(ThreadExecutor.getInstance(), MainThreadImpl.getInstance(), view);
    }

    /**
     * Callers of this factory see only ISearchPresenter methods, unlike the concrete types
     * returned above.
     */
    public ISearchPresenter newSearchPresenter(ISearchPresenter.ISearchView view) {
        return new SearchPresenter(ThreadExecutor.getInstance(), MainThreadImpl.getInstance(), view);
    }

    public ISplashPresenter newSplashPresenter(ISplashPresenter.ISplashView view) {
        return new SplashPresenter(ThreadExecutor.getInstance(), MainThreadImpl.getInstance(), view);
    }

}
