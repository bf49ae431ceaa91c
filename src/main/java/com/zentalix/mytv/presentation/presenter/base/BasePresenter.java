package com.zentalix.mytv.presentation.presenter.base;

/**
 * Interface giao tiếp giữa View - Presenter
 */
public interface BasePresenter {

    /**
     * Lifecycle hooks that the view calls as its screen resumes, pauses, stops and is destroyed.
     */
    void resume();

    void pause();

    void stop();

    void destroy();

    void onError(String message);
}
