/*
 * Presenter contract that fetches URL strings for a television id; the view receives the list on
 * success.
 */
package com.zentalix.mytv.presentation.presenter;

import com.zentalix.mytv.presentation.presenter.base.BasePresenter;
import com.zentalix.mytv.presentation.ui.BaseView;

import java.util.List;

public interface ISimpleTelevisionPresenter extends BasePresenter {
    void getUrlTelevision(String id);

    interface ISimpleTelevisionView extends BaseView {
        void onGetUrlTelevisionSuccess(List<String> url);
    }
}
