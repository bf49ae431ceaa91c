/*
 * Home screen presenter contract: load televisions for a category id, look up a match by category
 * and time, or load category channels by name. The nested view receives each result, and also
 * receives a version warning message.
 */
package com.zentalix.mytv.presentation.presenter;

import com.zentalix.mytv.domain.model.response.category.CategoryChannel;
import com.zentalix.mytv.domain.model.response.television.TelevisionObj;
import com.zentalix.mytv.presentation.presenter.base.BasePresenter;
import com.zentalix.mytv.presentation.ui.BaseView;

import java.util.List;

public interface IHomePresenter extends BasePresenter {
    void findListChannel(int categoryId);

    void findMatch(int categoryId, long timeMatch);

    void findAllChannel(String name);

    interface IHomeView extends BaseView {
        void onFindListSuccess(List<TelevisionObj> televisions);

        void onFindMatchSuccess();

        void findAllChannelCategory(List<CategoryChannel> categories);

        void warningVersion(String message);
    }
}
