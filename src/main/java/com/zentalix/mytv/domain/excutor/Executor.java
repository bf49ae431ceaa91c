package com.zentalix.mytv.domain.excutor;

import com.zentalix.mytv.domain.interactors.base.AbstractInteractor;

/**
 * This executor service is responsible to run the use cases (aka Interactors).
 */
public interface Executor {
    /**
     * Run the provided interactor in a separate thread.
     */
    void execute(final AbstractInteractor interactor);
}
