/*
 * Binds TuiaActivity's toolBar field to the rl_tool_layout view and clears it again on unbind.
 */
package com.garnetia.jiyi.ad.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garnetia.jiyi.R;

public class TuiaActivity_ViewBinding implements Unbinder {
  private TuiaActivity target;

  @UiThread
  public TuiaActivity_ViewBinding(TuiaActivity target) {
    // With no explicit root, the lookup searches the window's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TuiaActivity_ViewBinding(TuiaActivity target, View source) {
    this.target = target;

    // The view is required: a layout without rl_tool_layout makes binding fail rather than leave
    // toolBar null.
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.rl_tool_layout, "field 'toolBar'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TuiaActivity target = this.target;
    // A second unbind throws, because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
  }
}
