/*
 * About screen that loads a static HTML page bundled in the app's assets into a WebView. The page
 * sits under a toolbar with a fixed title and a back button that pops this screen.
 */
package com.zentalix.mytv.presentation.ui.fragments;

import android.view.View;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zentalix.mytv.R;

public class AboutFragment extends BaseFragment {
    @BindView(R.id.web_view)
    WebView mWeb;

    private static final String URL_ABOUT = "file:///android_asset/html/about.html";

    public static AboutFragment newInstance() {
        return new AboutFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_about;
    }

    @Override
    protected String getTitle() {
        return "Giới thiệu về chúng tôi";
    }

    @Override
    protected void initView() {
        // Views are bound before the WebView is used; initToolbar itself only needs the root view.
        ButterKnife.bind(this, view);
        initToolbar();
        mWeb.loadUrl(URL_ABOUT);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {
        onButtonBackClick();
    }

    @Override
    protected void initPresenter() {

    }
}
