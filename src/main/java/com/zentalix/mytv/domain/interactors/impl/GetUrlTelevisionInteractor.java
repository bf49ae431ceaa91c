/*
 * Looks up the URL list for one television channel by id and delivers it to a presenter callback.
 * run() checks connectivity, calls getUrlTelevision with the id, and posts exactly one outcome
 * through the inherited mMainThread. The outcome is the URL list on a 200 code, a fixed failure
 * message for any other code or a null response, or a no-connection message when offline.
 * Callbacks never fire directly from run(); each goes through a posted Runnable.
 */
package com.zentalix.mytv.domain.interactors.impl;

import com.zentalix.mytv.config.CommonVls;
import com.zentalix.mytv.domain.excutor.Executor;
import com.zentalix.mytv.domain.excutor.MainThread;
import com.zentalix.mytv.domain.interactors.IGetUrlTelevisionInteractor;
import com.zentalix.mytv.domain.interactors.base.AbstractInteractor;
import com.zentalix.mytv.domain.model.response.television.LinkResponse;
import com.zentalix.mytv.domain.service.IAPIService;
import com.zentalix.mytv.domain.service.IDeviceUtils;
import com.zentalix.mytv.domain.service.ISharedPrefUtils;

import java.util.List;

public class GetUrlTelevisionInteractor extends AbstractInteractor implements IGetUrlTelevisionInteractor{

    private Callback mCallback;
    private IAPIService mAPIService;
    private IDeviceUtils mDeviceUtils;
    private ISharedPrefUtils mSharedPrefUtils;
    /**
     * Passed unchanged to getUrlTelevision. It is not checked for null or empty here, so any such
     * value goes to the service as is.
     */
    private String id;

    public GetUrlTelevisionInteractor(Executor threadExecutor, MainThread mainThread,
                                      Callback callback, IAPIService mAPIService,
                                      IDeviceUtils mDeviceUtils, ISharedPrefUtils mSharedPrefUtils, String id) {
        super(threadExecutor, mainThread);
        this.mCallback = callback;
        this.mAPIService = mAPIService;
        this.mDeviceUtils = mDeviceUtils;
        this.mSharedPrefUtils = mSharedPrefUtils;
        this.id = id;
    }
    @Override
    public void run() {
        // The connectivity check guards the service call. Offline runs skip the request entirely
        // and only post onNoInternetConnection.
        if (mDeviceUtils.hasInternetConnection()){
            LinkResponse mResponse = mAPIService.getUrlTelevision(id);
            // A null response or any other code is reported through onFailMessage. Only a 200 code
            // delivers the URL list.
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
     * Any list from a 200 response goes to getUrlTelevisionSuccess, even an empty one. There is no
     * emptiness check before posting, so the presenter must handle zero URLs.
     */
    private void notifySuccess(final List<String> urls){
        mMainThread.post(new Runnable() {
            @Override
            public void run() {
                mCallback.getUrlTelevisionSuccess(urls);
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
     * Offline gets its own fixed message, separate from the request-failure text passed to
     * notifyError.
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
