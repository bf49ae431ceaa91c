/*
 * Attaches the search screen's text field, back button and result list from an inflated view onto
 * a SearchFragment's fields, and clears them again. The constructor looks each view up by id and
 * expected class and must run on the UI thread. unbind nulls the fields and releases the fragment,
 * so a second unbind throws IllegalStateException.
 */
package com.zentalix.mytv.presentation.ui.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentalix.mytv.R;

public class SearchFragment_ViewBinding implements Unbinder {
  private SearchFragment target;

  @UiThread
  public SearchFragment_ViewBinding(SearchFragment target, View source) {
    this.target = target;

    target.mEdtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'mEdtSearch'", EditText.class);
    target.mButtonBack = Utils.findRequiredViewAsType(source, R.id.button_back, "field 'mButtonBack'", ImageButton.class);
    target.mRclSearch = Utils.findRequiredViewAsType(source, R.id.rcl_search, "field 'mRclSearch'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEdtSearch = null;
    target.mButtonBack = null;
    target.mRclSearch = null;
  }
}
