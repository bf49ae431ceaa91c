/*
 * Use case that fetches a limited list of television channels. Its callback gets that list on
 * success, plus the shared failure and offline callbacks.
 */
package com.zentalix.mytv.domain.interactors;

import com.zentalix.mytv.domain.interactors.base.BasePresenterCallback;
import com.zentalix.mytv.domain.interactors.base.Interactor;
import com.zentalix.mytv.domain.model.response.television.TelevisionObj;

import java.util.List;

public interface IFindListChannelInteractor extends Interactor {

    interface Callback extends BasePresenterCallback{

        void findListChannelSuccess(List<TelevisionObj> televisions);

    }
}
