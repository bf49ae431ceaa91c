/*
 * Progress dialog that shows the progress layout over a transparent window background, so only the
 * layout's own drawing is visible. It has no views to bind and no data or listeners; BaseFragment
 * creates one per fragment and shows or dismisses it.
 */
package com.zentalix.mytv.presentation.ui.dialogs;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;

import com.zentalix.mytv.R;

public class DialogProgress extends BaseDialog {
    public DialogProgress(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreateLayout() {
        setContentView(R.layout.dialog_progress);
        getWindow().setBackgroundDrawable(new ColorDrawable(
                Color.TRANSPARENT));

    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initEvent() {

    }
}
