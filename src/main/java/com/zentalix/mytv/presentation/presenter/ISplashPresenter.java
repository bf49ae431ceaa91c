/*
 * Splash presenter contract: check a version string, after which the view either proceeds or shows
 * an error message.
 */
package com.zentalix.mytv.presentation.presenter;

import com.zentalix.mytv.presentation.presenter.base.BasePresenter;
import com.zentalix.mytv.presentation.ui.BaseView;

public interface ISplashPresenter extends BasePresenter {
    void checkSplash(String version);

    interface ISplashView extends BaseView {
        void checkSplashSuccess();

        void errorSplash(String message);
    }
}
