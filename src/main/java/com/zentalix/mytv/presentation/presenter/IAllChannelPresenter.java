/*
 * Presenter contract for loading all category channels by name; the nested view receives the
 * resulting CategoryChannel list on success.
 */
package com.zentalix.mytv.presentation.presenter;

import com.zentalix.mytv.domain.model.response.category.CategoryChannel;
import com.zentalix.mytv.presentation.presenter.base.BasePresenter;
import com.zentalix.mytv.presentation.ui.BaseView;

import java.util.List;

public interface IAllChannelPresenter extends BasePresenter {
    void getAllChannel(String name);

    interface IAllChannelView extends BaseView {
        void onGetAllChannelSuccess(List<CategoryChannel> channels);
    }
}
