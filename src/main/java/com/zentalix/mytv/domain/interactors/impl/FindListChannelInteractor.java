/*
 * Requests a list of television channels capped by a limit and hands the result to a presenter
 * callback. run() first checks connectivity, then calls getListTelevision with the limit. It then
 * posts one of three callbacks through the inherited mMainThread: the list on a 200 code, a fixed
 * failure message for any other code or a null response, or a no-connection message when offline.
 * Exactly one callback is posted per run.
 */
package com.zentalix.mytv.domain.interactors.impl;

import com.zentalix.mytv.config.CommonVls;
import com.zentalix.mytv.domain.excutor.Executor;
import com.zentalix.mytv.domain.excutor.MainThread;
import com.zentalix.mytv.domain.interactors.IFindListChannelInteractor;
import com.zentalix.mytv.domain.interactors.base.AbstractInteractor;
import com.zentalix.mytv.domain.model.response.television.TelevisionObj;
import com.zentalix.mytv.domain.model.response.television.TelevisionResponse;
import com.zentalix.mytv.domain.service.IAPIService;
import com.zentalix.mytv.domain.service.IDeviceUtils;
import com.zentalix.mytv.domain.service.ISharedPrefUtils;

import java.util.List;

public class FindListChannelInteractor extends AbstractInteractor implements IFindListChannelInteractor{

    private Callback mCallback;
    private IAPIService mAPIService;
    private IDeviceUtils mDeviceUtils;
    private ISharedPrefUtils mSharedPrefUtils;
    /**
     * Passed unchanged to getListTelevision. No range check is made here, so zero or a negative
     * value reaches the service as given.
     */
    private int limit ;

    public FindListChannelInteractor(Executor threadExecutor, MainThread mainThread,
                                     Callback callback, IAPIService mAPIService,
                                     IDeviceUtils mDeviceUtils, ISharedPrefUtils mSharedPrefUtils, int limit) {
        super(threadExecutor, mainThread);
        this.mCallback = callback;
        this.mAPIService = mAPIService;
        this.mDeviceUtils = mDeviceUtils;
        this.mSharedPrefUtils = mSharedPrefUtils;
        this.limit = limit;
    }
    @Override
    public void run() {
        // Connectivity is tested first so that no request is sent while offline. That case is
        // reported through onNoInternetConnection, not onFailMessage.
        if (mDeviceUtils.hasInternetConnection()){
            TelevisionResponse mResponse = mAPIService.getListTelevision(limit);
            // Null means the request itself failed and posts the generic error, as does any other
            // code. A 200 code is the only path to notifySuccess.
            if (mResponse != null && mResponse.getCode() == CommonVls.CODE_SUCCESS){
                notifySuccess(mResponse.getData());
            } else {
                notifyError("Có lỗi vui lòng thử lại sau");
            }
        }else {
            notifyNoInternet();
        }
    }

    /**
     * Makes no copy of the list from getData(). The presenter receives the same reference, and it
     * is final so the posted Runnable can use it later.
     */
    private void notifySuccess(final List<TelevisionObj> televisions){
        mMainThread.post(new Runnable() {
            @Override
            public void run() {
                mCallback.findListChannelSuccess(televisions);
            }
        });
    }

    private void notifyError(final String message){
        mMainThread.post(new Runnable() {
            @Override
            public void run() {
                mCallback.onFailMessage(message);
            }
        });
    }

    /**
     * The message text is fixed here, unlike notifyError, which receives its text from run().
     */
    private void notifyNoInternet(){
        mMainThread.post(new Runnable() {
            @Override
            public void run() {
                mCallback.onNoInternetConnection("Không có kết nối mạng, vui lòng kiểm tra lại");
            }
        });
    }


}
