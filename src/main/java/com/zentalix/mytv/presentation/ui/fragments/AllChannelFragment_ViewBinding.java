/*
 * Assigns AllChannelFragment's filter row and channel RecyclerView from the given root view by id,
 * and clears them on unbind. Both views are required, so a layout missing either id throws during
 * binding. Unbinding twice also throws.
 */
package com.zentalix.mytv.presentation.ui.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentalix.mytv.R;

public class AllChannelFragment_ViewBinding implements Unbinder {
  private AllChannelFragment target;

  @UiThread
  public AllChannelFragment_ViewBinding(AllChannelFragment target, View source) {
    this.target = target;

    target.mLayoutFilter = Utils.findRequiredViewAsType(source, R.id.layout_filter, "field 'mLayoutFilter'", LinearLayout.class);
    target.mRclAllChannel = Utils.findRequiredViewAsType(source, R.id.rcl_all_channel, "field 'mRclAllChannel'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllChannelFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first makes any later unbind fail the null check above.
    this.target = null;

    target.mLayoutFilter = null;
    target.mRclAllChannel = null;
  }
}
