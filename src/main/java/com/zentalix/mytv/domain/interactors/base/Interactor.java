package com.zentalix.mytv.domain.interactors.base;

/**
 * Inputs arrive through constructors, so execute() takes no arguments.
 */
public interface Interactor {
    /**
     * The code for this method should go into {@link AbstractInteractor#run()}
     *
     * As soon as you want to start your interactor work you can call execute() on the interactor, but
     * the actual work will be done in run().
     */
    void execute();
}
