/*
 * Wires AboutFragment's mWeb field to the web_view in the inflated layout and detaches it in
 * unbind, so the fragment stops holding the view.
 */
package com.zentalix.mytv.presentation.ui.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentalix.mytv.R;

/**
 * Binds AboutFragment's web view by id; unbind clears it again.
 */
public class AboutFragment_ViewBinding implements Unbinder {
  private AboutFragment target;

  @UiThread
  public AboutFragment_ViewBinding(AboutFragment target, View source) {
    this.target = target;

    // Throws if the layout lacks web_view or that view is not a WebView.
    target.mWeb = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWeb'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutFragment target = this.target;
    // A second unbind throws, because the target reference is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWeb = null;
  }
}
