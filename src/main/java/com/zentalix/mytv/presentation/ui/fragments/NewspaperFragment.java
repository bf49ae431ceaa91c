/*
 * A tab page that supplies only its layout and title to BaseFragment. Every setup hook and the
 * click handler are empty.
 */
package com.zentalix.mytv.presentation.ui.fragments;

import android.view.View;

import com.zentalix.mytv.R;

public class NewspaperFragment extends BaseFragment {
    /**
     * MainFragment calls this to create the newspaper tab's page.
     */
    public static NewspaperFragment newInstance() {
        return new NewspaperFragment();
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
    protected int getLayoutId() {
        return R.layout.fragment_newspaper;
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected String getTitle() {
        return "Newspaper Fragment";
    }

    @Override
    public void onClick(View v) {

    }
}
