/*
 * Shows a screen with the fragment_television layout, titled from the xem_tivi string resource. It
 * sets up the toolbar and invokes onButtonBackClick during event setup. Its data, presenter and
 * click hooks do nothing.
 */
package com.zentalix.mytv.presentation.ui.fragments;

import android.os.Bundle;
import android.view.View;

import com.zentalix.mytv.R;

public class TelevisionFragment extends BaseFragment {

    /**
     * Attaches an empty argument bundle, so getArguments returns a bundle rather than null.
     */
    public static TelevisionFragment newInstance() {
        Bundle args = new Bundle();
        TelevisionFragment fragment = new TelevisionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected String getTitle() {
        return getStringFromRes(R.string.xem_tivi);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        initToolbar();
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initEvent() {
        onButtonBackClick();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_television;
    }

    @Override
    public void onClick(View v) {

    }
}
