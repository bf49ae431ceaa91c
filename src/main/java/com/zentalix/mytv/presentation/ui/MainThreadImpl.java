/*
 * Lets background code hand work to the UI thread: one lazily built instance holds a Handler on
 * the main looper, and post queues each runnable there to run later, even when it is called from
 * the main thread.
 */
package com.zentalix.mytv.presentation.ui;

import android.os.Handler;
import android.os.Looper;

import com.zentalix.mytv.domain.excutor.MainThread;

/**
 * Posts runnables to Android's main looper.
 */
public class MainThreadImpl implements MainThread {
    private static MainThreadImpl sMainThread;

    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public static synchronized MainThreadImpl getInstance() {
        if (sMainThread == null) {
            sMainThread = new MainThreadImpl();
        }
        return sMainThread;
    }

    @Override
    public void post(Runnable runnable) {
        mHandler.post(runnable);
    }
}
