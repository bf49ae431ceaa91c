package com.zentalix.mytv.presentation.ui;

import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * What every screen offers its presenter: progress, messages and resources.
 */
public interface BaseView {
    void showProgress();

    void hideProgress();

    void showToast(String str);

    void showSnackBar(String str);

    void showSnackBarWithButton(String str, String text, View.OnClickListener view);

    int getColorFromRes(int id);

    String getStringFromRes(int id);

    Drawable getImageFromRes(int id);
}
