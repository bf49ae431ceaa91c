/*
 * Base for the app's screens, built on Fragmentation's SupportFragment. onCreateView inflates the
 * subclass layout into view and makes sure one progress dialog exists. It then calls initView,
 * initPresenter and initData in that order, while initEvent is called on every onResume. The root
 * view is shared state: initToolbar and showSnackBar both read it, so they need onCreateView to
 * have run first. The class also implements the BaseView helpers for messages and resources, and
 * wraps the library's navigation calls.
 */
package com.zentalix.mytv.presentation.ui.fragments;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.zentalix.mytv.R;
import com.zentalix.mytv.presentation.ui.BaseView;
import com.zentalix.mytv.presentation.ui.dialogs.DialogProgress;

import me.yokeyword.fragmentation.SupportFragment;

public abstract class BaseFragment extends SupportFragment implements BaseView, View.OnClickListener {
    /**
     * Created once in onCreateView and reused if the view is recreated. It is null until then,
     * which is why showProgress and hideProgress check it.
     */
    protected DialogProgress mDialogProgress;
    protected View view;
    protected ImageButton mBack;
    protected TextView mTitle;

    @Override
    public void showSnackBar(String str) {
        Snackbar.make(view, str, Snackbar.LENGTH_SHORT).show();
    }

    @Override
    public void showSnackBarWithButton(String str, String text, View.OnClickListener view) {


    }

    @Override
    public void showToast(String str) {
        Toast.makeText(_mActivity, str, Toast.LENGTH_SHORT).show();
    }

    @Override
    public int getColorFromRes(int id) {
        return _mActivity.getResources().getColor(id);
    }

    @Override
    public String getStringFromRes(int id) {
        return _mActivity.getResources().getString(id);
    }

    @Override
    public Drawable getImageFromRes(int id) {
        return _mActivity.getResources().getDrawable(id);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery attaches the returned view itself;
        // container only supplies the layout params.
        view = inflater.inflate(getLayoutId(), container, false);
        if (mDialogProgress == null) {
            mDialogProgress = new DialogProgress(_mActivity);
        }
        // The order matters: views exist before the presenter is built, and the presenter exists
        // before initData issues any requests.
        initView();
        initPresenter();
        initData();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        initEvent();
    }

    protected void initToolbar() {
        // Layouts that use this must contain button_back and text_title. Otherwise mTitle is null
        // and setText throws.
        mBack = view.findViewById(R.id.button_back);
        mTitle = view.findViewById(R.id.text_title);
        mTitle.setText(getTitle());
    }

    protected void onButtonBackClick() {
        // The back button pops this fragment off its stack.
        mBack.setOnClickListener(v -> pop());
    }

    @Override
    public void showProgress() {
        if (mDialogProgress != null) {
            mDialogProgress.show();
        }
    }

    @Override
    public void hideProgress() {
        if (mDialogProgress != null) {
            mDialogProgress.dismiss();
        }
    }

    protected void startBrotherFragment(@NonNull SupportFragment targetFragment) {
        start(targetFragment);
    }

    protected void startBrotherForResult(@NonNull SupportFragment targetFragment, @NonNull int requestCode) {
        // The result comes back through onFragmentResult carrying this requestCode.
        startForResult(targetFragment, requestCode);
    }

    protected void startPopBrother(@NonNull SupportFragment targetFragment) {
        // Starts the target and removes this fragment, so pressing back skips it.
        startWithPop(targetFragment);
    }

    protected abstract int getLayoutId();

    protected abstract String getTitle();

    protected abstract void initView();

    protected abstract void initData();

    protected abstract void initPresenter();

    protected abstract void initEvent();

}
