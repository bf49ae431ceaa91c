package com.zentalix.mytv.presentation.ui.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;

/**
 * Template for dialogs. The constructor sets the layout, and onCreate then runs the init hooks in
 * a fixed order.
 */
public abstract class BaseDialog extends Dialog {
    public BaseDialog(@NonNull Context context) {
        super(context);
        // This runs before the subclass constructor body and field initializers, so onCreateLayout
        // must not depend on subclass fields.
        onCreateLayout();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The order is view, data, presenter, event, so data loading runs before any presenter
        // exists.
        initView();
        initData();
        initPresenter();
        initEvent();
    }

    @Override
    protected void onStart() {
        super.onStart();

    }

    @Override
    protected void onStop() {
        super.onStop();
    }
    /**
     * Called from the constructor.
     *
     * Use setContentView( int ) with a layout resource to express the UI.
     */
    protected abstract void onCreateLayout();
    /**
     * Called in onCreate. Override this method
     * to initialize components.
     */
    protected abstract void initView();

    /**
     * Called in onCreate. Override this method if you want to
     * load data
     */
    protected abstract void initData();

    /**
     * Called in onCreate. Override this method if you want to
     * create some presenter
     */
    protected abstract void initPresenter();

    /**
     * Called in onCreate. Override this method if you want to
     * attach event listener to some UI widgets
     */
    protected abstract void initEvent();
}
