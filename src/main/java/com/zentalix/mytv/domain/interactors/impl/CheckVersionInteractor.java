/*
 * Checks the app version with the service and reports the outcome to a presenter callback. run()
 * does the work after execute(). If the device has a connection it calls checkVersion with the
 * stored version, then picks one of three notify methods. Each of these wraps the callback call in
 * a Runnable and posts it through the inherited mMainThread, so the callback runs on the thread
 * MainThread targets rather than in run(). Exactly one callback is posted per run.
 */
package com.zentalix.mytv.domain.interactors.impl;

import com.zentalix.mytv.config.CommonVls;
import com.zentalix.mytv.domain.excutor.Executor;
import com.zentalix.mytv.domain.excutor.MainThread;
import com.zentalix.mytv.domain.interactors.ICheckVersionInteractor;
import com.zentalix.mytv.domain.interactors.base.AbstractInteractor;
import com.zentalix.mytv.domain.model.response.CheckVersionResponse;
import com.zentalix.mytv.domain.service.IAPIService;
import com.zentalix.mytv.domain.service.IDeviceUtils;
import com.zentalix.mytv.domain.service.ISharedPrefUtils;

public class CheckVersionInteractor  extends AbstractInteractor implements ICheckVersionInteractor{

    private Callback mCallback;
    private IAPIService mAPIService;
    private IDeviceUtils mDeviceUtils;
    private ISharedPrefUtils mSharedPrefUtils;
    /**
     * Set once in the constructor and sent unchanged to checkVersion.
     */
    private String version;

    public CheckVersionInteractor(Executor threadExecutor, MainThread mainThread,
                                  Callback callback, IAPIService mAPIService,
                                  IDeviceUtils mDeviceUtils, ISharedPrefUtils mSharedPrefUtils, String version) {
        super(threadExecutor, mainThread);
        this.mCallback = callback;
        this.mAPIService = mAPIService;
        this.mDeviceUtils = mDeviceUtils;
        this.mSharedPrefUtils = mSharedPrefUtils;
        this.version = version;
    }
    @Override
    public void run() {
        // Connectivity is checked before any request, so an offline device never calls the
        // service. It gets onNoInternetConnection instead of the generic error message.
        if (mDeviceUtils.hasInternetConnection()){
            CheckVersionResponse mResponse = mAPIService.checkVersion(version);
            // A null response or any other code counts as a request failure. Only a 200 code
            // reaches notifySuccess.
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
     * The flag comes straight from the response's getData(). It is final so the posted Runnable
     * can still read it when it runs later on the main thread.
     */
    private void notifySuccess(final boolean check){
        mMainThread.post(new Runnable() {
            @Override
            public void run() {
                mCallback.checkVersionSuccess(check);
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
     * Uses a fixed message, distinct from the request-failure text, so the presenter can treat
     * offline separately from a failed call.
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
