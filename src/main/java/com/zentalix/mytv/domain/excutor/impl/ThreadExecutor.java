/*
 * Runs interactors off the caller's thread: getInstance lazily builds one shared executor, and
 * each execute submits the interactor's run method to a cached pool that reuses idle threads and
 * creates new ones when all are busy.
 */
package com.zentalix.mytv.domain.excutor.impl;

import com.zentalix.mytv.domain.excutor.Executor;
import com.zentalix.mytv.domain.interactors.base.AbstractInteractor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs each interactor on a background thread from one shared pool.
 */
public class ThreadExecutor implements Executor {
    private static ThreadExecutor sThreadExecutor;

    private final ExecutorService mPool = Executors.newCachedThreadPool();

    public static synchronized ThreadExecutor getInstance() {
        if (sThreadExecutor == null) {
            sThreadExecutor = new ThreadExecutor();
        }
        return sThreadExecutor;
    }

    @Override
    public void execute(final AbstractInteractor interactor) {
        mPool.execute(interactor::run);
    }
}
