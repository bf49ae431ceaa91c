/*
 * Looks up six views in a HomeFragment's inflated layout by resource id, stores them in its
 * fields, and clears those fields again on unbind. The constructor fills the fields. unbind may
 * run only once, because a second call finds target already null and throws.
 */
package com.zentalix.mytv.presentation.ui.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentalix.mytv.R;
import com.google.android.gms.ads.AdView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  @UiThread
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is absent or the view
    // is of another class, so the layout must contain all six views.
    target.mRclTv = Utils.findRequiredViewAsType(source, R.id.rcl_tv, "field 'mRclTv'", RecyclerView.class);
    target.mRclFootBall = Utils.findRequiredViewAsType(source, R.id.rcl_football, "field 'mRclFootBall'", RecyclerView.class);
    target.mRclLove = Utils.findRequiredViewAsType(source, R.id.rcl_love, "field 'mRclLove'", RecyclerView.class);
    target.mLayoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'mLayoutRefresh'", SmartRefreshLayout.class);
    target.mAdView = Utils.findRequiredViewAsType(source, R.id.ad_view, "field 'mAdView'", AdView.class);
    target.mTextNoLike = Utils.findRequiredViewAsType(source, R.id.text_no_like, "field 'mTextNoLike'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields are cleared, so a repeated unbind trips the check above
    // instead of clearing the fields twice.
    this.target = null;

    target.mRclTv = null;
    target.mRclFootBall = null;
    target.mRclLove = null;
    target.mLayoutRefresh = null;
    target.mAdView = null;
    target.mTextNoLike = null;
  }
}
