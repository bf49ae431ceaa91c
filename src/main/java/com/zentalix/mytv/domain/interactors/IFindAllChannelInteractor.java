/*
 * Use case that loads all channel categories. Its callback gets the category list on success and,
 * separately, a warning message when the response is flagged isNew.
 */
package com.zentalix.mytv.domain.interactors;

import com.zentalix.mytv.domain.interactors.base.BasePresenterCallback;
import com.zentalix.mytv.domain.interactors.base.Interactor;
import com.zentalix.mytv.domain.model.response.category.CategoryChannel;

import java.util.List;

public interface IFindAllChannelInteractor extends Interactor {

    interface Callback extends BasePresenterCallback{

        void findAllSuccess(List<CategoryChannel> channels);

        void warningVersion(String message);

    }
}
