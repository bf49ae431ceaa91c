/*
 * Screen that inflates the football layout under a fixed title. It binds no views and sets up no
 * presenter, data or listeners, so it shows only what the layout itself contains.
 */
package com.zentalix.mytv.presentation.ui.fragments;

import android.view.View;

import com.zentalix.mytv.R;

public class FootballFragment extends BaseFragment {
    public static FootballFragment newInstance() {
        return new FootballFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_football;
    }

    @Override
    protected String getTitle() {
        return "Football Fragment";
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initPresenter() {

    }

    @Override
    public void onClick(View view) {

    }
}
