/*
 * Binds the thirteen views MainFragment uses from its inflated layout into the fragment's fields:
 * four tab layouts, their icons, their labels and the search bar. unbind nulls those fields again.
 * MainFragment's initEvent and selectedTab read these fields, so the fields must be bound before
 * those methods run.
 */
package com.zentalix.mytv.presentation.ui.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentalix.mytv.R;

public class MainFragment_ViewBinding implements Unbinder {
  /**
   * Kept so that unbind can reach the fragment. A null value marks the binding as cleared.
   */
  private MainFragment target;

  @UiThread
  public MainFragment_ViewBinding(MainFragment target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent or the view is not of
    // the given class, so the layout must contain all thirteen views.
    target.mLayoutHome = Utils.findRequiredViewAsType(source, R.id.layout_home, "field 'mLayoutHome'", LinearLayout.class);
    target.mLayoutFootball = Utils.findRequiredViewAsType(source, R.id.layout_football, "field 'mLayoutFootball'", LinearLayout.class);
    target.mLayoutNewspaper = Utils.findRequiredViewAsType(source, R.id.layout_newspaper, "field 'mLayoutNewspaper'", LinearLayout.class);
    target.mLayoutOther = Utils.findRequiredViewAsType(source, R.id.layout_other, "field 'mLayoutOther'", LinearLayout.class);
    target.mImageHome = Utils.findRequiredViewAsType(source, R.id.image_home, "field 'mImageHome'", ImageView.class);
    target.mImageFootball = Utils.findRequiredViewAsType(source, R.id.image_football, "field 'mImageFootball'", ImageView.class);
    target.mImageNewspaper = Utils.findRequiredViewAsType(source, R.id.image_newspaper, "field 'mImageNewspaper'", ImageView.class);
    target.mImageOther = Utils.findRequiredViewAsType(source, R.id.image_other, "field 'mImageOther'", ImageView.class);
    target.mTextHome = Utils.findRequiredViewAsType(source, R.id.text_home, "field 'mTextHome'", TextView.class);
    target.mTextFootBall = Utils.findRequiredViewAsType(source, R.id.text_football, "field 'mTextFootBall'", TextView.class);
    target.mTextNewspaper = Utils.findRequiredViewAsType(source, R.id.text_newspaper, "field 'mTextNewspaper'", TextView.class);
    target.mTextOther = Utils.findRequiredViewAsType(source, R.id.text_other, "field 'mTextOther'", TextView.class);
    target.mLayoutSearch = Utils.findRequiredViewAsType(source, R.id.layout_search, "field 'mLayoutSearch'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removes the fragment's references to the layout's views through these fields.
    target.mLayoutHome = null;
    target.mLayoutFootball = null;
    target.mLayoutNewspaper = null;
    target.mLayoutOther = null;
    target.mImageHome = null;
    target.mImageFootball = null;
    target.mImageNewspaper = null;
    target.mImageOther = null;
    target.mTextHome = null;
    target.mTextFootBall = null;
    target.mTextNewspaper = null;
    target.mTextOther = null;
    target.mLayoutSearch = null;
  }
}
