/*
 * Fetches all channel categories for an app version and reports them to a presenter callback,
 * sometimes followed by a version warning. run() checks connectivity and calls findAll. On a 200
 * code it posts the category list and then, when the response is flagged isNew, also posts the
 * response message to warningVersion. Every outcome is posted as a Runnable through the inherited
 * mMainThread instead of calling the callback from run() directly. A failed or offline run posts
 * exactly one callback.
 */
package com.zentalix.mytv.domain.interactors.impl;

import com.zentalix.mytv.config.CommonVls;
import com.zentalix.mytv.domain.excutor.Executor;
import com.zentalix.mytv.domain.excutor.MainThread;
import com.zentalix.mytv.domain.interactors.IFindAllChannelInteractor;
import com.zentalix.mytv.domain.interactors.base.AbstractInteractor;
import com.zentalix.mytv.domain.model.response.category.CategoryChannel;
import com.zentalix.mytv.domain.model.response.category.CategoryChannelResponse;
import com.zentalix.mytv.domain.service.IAPIService;
import com.zentalix.mytv.domain.service.IDeviceUtils;
import com.zentalix.mytv.domain.service.ISharedPrefUtils;

import java.util.List;

public class FindAllChannelInteractor extends AbstractInteractor implements IFindAllChannelInteractor{

    private Callback mCallback;
    private IAPIService mAPIService;
    private IDeviceUtils mDeviceUtils;
    private ISharedPrefUtils mSharedPrefUtils;
    /**
     * Sent to findAll as its only argument and never changed after construction.
     */
    private String version;

    public FindAllChannelInteractor(Executor threadExecutor, MainThread mainThread,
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
        if (mDeviceUtils.hasInternetConnection()){
            CategoryChannelResponse mResponse = mAPIService.findAll(version);
            // A null response or any other code is reported as a generic failure. Only a 200 code
            // posts the list.
            if (mResponse != null && mResponse.getCode() == CommonVls.CODE_SUCCESS){
                notifySuccess(mResponse.getData());
                // Checked only on the success path and posted after the list. If MainThread runs
                // posts in queue order, the presenter sees the channels before the warning. Error
                // and offline runs never reach this check.
                if (mResponse.isNew()){
                    warningVersion(mResponse.getMessage());
                }
            } else {
                notifyError("Có lỗi vui lòng thử lại sau");
            }
        }else {
            notifyNoInternet();
        }
    }

    private void notifySuccess(final List<CategoryChannel> channels){
        mMainThread.post(new Runnable() {
            @Override
            public void run() {
                mCallback.findAllSuccess(channels);
            }
        });
    }

    /**
     * Same posting pattern in lambda form. The message is effectively final, which lets the lambda
     * capture it.
     */
    private void warningVersion(String message){
        mMainThread.post(()->{
            mCallback.warningVersion(message);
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
     * Offline runs end here without calling findAll, so neither the list nor a version warning is
     * posted.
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
