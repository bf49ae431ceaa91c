/*
 * Search presenter contract with history and full-list lookups; its view is told when history
 * loads and receives the full TelevisionObj list.
 */
package com.zentalix.mytv.presentation.presenter;

import com.zentalix.mytv.domain.model.response.television.TelevisionObj;
import com.zentalix.mytv.presentation.presenter.base.BasePresenter;
import com.zentalix.mytv.presentation.ui.BaseView;

import java.util.List;

public interface ISearchPresenter extends BasePresenter {
    void findHistory();

    void findAll();

    interface ISearchView extends BaseView {
        void findHistorySuccess();

        // success hien thi data full
        void findAllSuccess(List<TelevisionObj> list);
    }
}
