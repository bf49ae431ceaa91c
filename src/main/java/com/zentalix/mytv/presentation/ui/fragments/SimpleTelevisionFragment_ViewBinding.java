/*
 * Fills the ten view fields of a SimpleTelevisionFragment from an inflated layout and empties them
 * on unbind. The constructor resolves each field by resource id and expected class, so the layout
 * must contain every one of these views. unbind drops the reference to the fragment before it
 * nulls the fields, so a second call finds no target and throws.
 */
package com.zentalix.mytv.presentation.ui.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentalix.mytv.R;
import com.longtailvideo.jwplayer.JWPlayerView;

public class SimpleTelevisionFragment_ViewBinding implements Unbinder {
  private SimpleTelevisionFragment target;

  /**
   * Runs on the UI thread. The player, its container, the link list and the loading overlay bound
   * here are the views SimpleTelevisionFragment drives during playback and failover.
   */
  @UiThread
  public SimpleTelevisionFragment_ViewBinding(SimpleTelevisionFragment target, View source) {
    this.target = target;

    target.mPlayer = Utils.findRequiredViewAsType(source, R.id.jw_player, "field 'mPlayer'", JWPlayerView.class);
    target.mLayoutPlayer = Utils.findRequiredViewAsType(source, R.id.layout_player, "field 'mLayoutPlayer'", RelativeLayout.class);
    target.mTextNameChannel = Utils.findRequiredViewAsType(source, R.id.text_name_channel, "field 'mTextNameChannel'", TextView.class);
    target.mButtonLink = Utils.findRequiredViewAsType(source, R.id.button_link, "field 'mButtonLink'", ImageButton.class);
    target.mButtonLove = Utils.findRequiredViewAsType(source, R.id.button_love, "field 'mButtonLove'", ImageButton.class);
    target.mLayoutLink = Utils.findRequiredViewAsType(source, R.id.layout_link, "field 'mLayoutLink'", RelativeLayout.class);
    target.mRclLink = Utils.findRequiredViewAsType(source, R.id.rcl_link, "field 'mRclLink'", RecyclerView.class);
    target.mLayoutLoad = Utils.findRequiredViewAsType(source, R.id.layout_load, "field 'mLayoutLoad'", RelativeLayout.class);
    target.mTextError = Utils.findRequiredViewAsType(source, R.id.text_error, "field 'mTextError'", TextView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying the target into a local before clearing the field lets the method still null the
    // fragment's views after it marks the binding as cleared.
    SimpleTelevisionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPlayer = null;
    target.mLayoutPlayer = null;
    target.mTextNameChannel = null;
    target.mButtonLink = null;
    target.mButtonLove = null;
    target.mLayoutLink = null;
    target.mRclLink = null;
    target.mLayoutLoad = null;
    target.mTextError = null;
    target.mProgressBar = null;
  }
}
