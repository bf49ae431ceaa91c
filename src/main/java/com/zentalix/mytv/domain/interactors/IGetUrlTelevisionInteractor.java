/*
 * Use case that resolves the URL list for one channel id. Its callback gets the list or one of the
 * shared failure callbacks.
 */
package com.zentalix.mytv.domain.interactors;

import com.zentalix.mytv.domain.interactors.base.BasePresenterCallback;
import com.zentalix.mytv.domain.interactors.base.Interactor;

import java.util.List;

public interface IGetUrlTelevisionInteractor extends Interactor {

    interface Callback extends BasePresenterCallback{

        void getUrlTelevisionSuccess(List<String> urls);

    }
}
