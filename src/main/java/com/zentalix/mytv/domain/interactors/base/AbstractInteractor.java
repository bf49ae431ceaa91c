package com.zentalix.mytv.domain.interactors.base;

import com.zentalix.mytv.domain.excutor.Executor;
import com.zentalix.mytv.domain.excutor.MainThread;

/**
 * Base of the interactors: execute() hands the interactor to the executor, which calls run() on
 * its own thread. Results go back through mMainThread.
 */
public abstract class AbstractInteractor implements Interactor {
    protected Executor mThreadExecutor;
    protected MainThread mMainThread;

    public AbstractInteractor(Executor threadExecutor, MainThread mainThread) {
        mThreadExecutor = threadExecutor;
        mMainThread = mainThread;
    }

    /**
     * The work of the interactor, run on the executor's thread.
     */
    public abstract void run();

    @Override
    public void execute() {
        mThreadExecutor.execute(this);
    }
}
