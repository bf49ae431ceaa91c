package com.zentalix.mytv.domain.excutor;

/**
 * Main thread is used to post runnables that will be executed on the UI thread.
 * Here we should have the implementation of the main thread, but since the
 * implementation is specific to android we will only define an interface.
 */
public interface MainThread {
    /**
     * Post a runnable asynchronously.
     *
     * @param runnable The runnable to be added to the message queue.
     */
    public void post(final Runnable runnable);
}
