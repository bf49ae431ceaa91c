/*
 * Version-check use case. Its callback reports the service's boolean flag alongside the shared
 * failure and offline callbacks.
 */
package com.zentalix.mytv.domain.interactors;

import com.zentalix.mytv.domain.interactors.base.BasePresenterCallback;
import com.zentalix.mytv.domain.interactors.base.Interactor;

public interface ICheckVersionInteractor extends Interactor {

    interface Callback extends BasePresenterCallback{

        void checkVersionSuccess(boolean isNew);

    }
}
