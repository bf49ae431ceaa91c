/*
 * Copies OtherFragment's version label and its four tappable rows from the layout into the
 * fragment's fields, and nulls those fields on unbind. The fragment's initView and initEvent use
 * these fields. unbind may run once; a second call throws because target is already null.
 */
package com.zentalix.mytv.presentation.ui.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentalix.mytv.R;

public class OtherFragment_ViewBinding implements Unbinder {
  private OtherFragment target;

  @UiThread
  public OtherFragment_ViewBinding(OtherFragment target, View source) {
    this.target = target;

    // Throws an exception naming the field if the id is missing or the view is of another class.
    target.mTextVersion = Utils.findRequiredViewAsType(source, R.id.text_version, "field 'mTextVersion'", TextView.class);
    target.mLayoutFacebook = Utils.findRequiredViewAsType(source, R.id.layout_facebook, "field 'mLayoutFacebook'", RelativeLayout.class);
    target.mLayoutMail = Utils.findRequiredViewAsType(source, R.id.layout_mail, "field 'mLayoutMail'", RelativeLayout.class);
    target.mLayoutAbout = Utils.findRequiredViewAsType(source, R.id.layout_about, "field 'mLayoutAbout'", RelativeLayout.class);
    target.mLayoutMyApp = Utils.findRequiredViewAsType(source, R.id.layout_my_app, "field 'mLayoutMyApp'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OtherFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextVersion = null;
    target.mLayoutFacebook = null;
    target.mLayoutMail = null;
    target.mLayoutAbout = null;
    target.mLayoutMyApp = null;
  }
}
