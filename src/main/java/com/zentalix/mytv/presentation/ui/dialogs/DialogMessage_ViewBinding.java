/*
 * Connects DialogMessage's annotated fields to views in its window, and clears them again later.
 * The constructor looks up each field by id under a root view and assigns it onto the dialog.
 * unbind nulls every field and drops the dialog reference, so a binding can be released once.
 */
package com.zentalix.mytv.presentation.ui.dialogs;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentalix.mytv.R;

public class DialogMessage_ViewBinding implements Unbinder {
  private DialogMessage target;

  @UiThread
  public DialogMessage_ViewBinding(DialogMessage target) {
    // With no explicit root, the search starts at the dialog window's decor view. That view holds
    // what setContentView installed, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DialogMessage_ViewBinding(DialogMessage target, View source) {
    this.target = target;

    // Each lookup is required: a missing id, or a view of another type, throws with the field name
    // in the message.
    target.mCardView = Utils.findRequiredViewAsType(source, R.id.layout_item, "field 'mCardView'", CardView.class);
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'mTextTitle'", TextView.class);
    target.mTextMessage = Utils.findRequiredViewAsType(source, R.id.text_message, "field 'mTextMessage'", TextView.class);
    target.mButtonDongY = Utils.findRequiredViewAsType(source, R.id.button_dong_y, "field 'mButtonDongY'", TextView.class);
    target.mLayoutYesNo = Utils.findRequiredViewAsType(source, R.id.layout_yes_no, "field 'mLayoutYesNo'", LinearLayout.class);
    target.mTextYes = Utils.findRequiredViewAsType(source, R.id.text_yes, "field 'mTextYes'", TextView.class);
    target.mTextNo = Utils.findRequiredViewAsType(source, R.id.text_no, "field 'mTextNo'", TextView.class);
    target.mLayoutOk = Utils.findRequiredViewAsType(source, R.id.layout_ok, "field 'mLayoutOk'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogMessage target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCardView = null;
    target.mTextTitle = null;
    target.mTextMessage = null;
    target.mButtonDongY = null;
    target.mLayoutYesNo = null;
    target.mTextYes = null;
    target.mTextNo = null;
    target.mLayoutOk = null;
  }
}
