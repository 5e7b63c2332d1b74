/*
 * Abstract binding for the activity_gong_ge_qie_tu layout, exposing its four id views, a
 * LiquidCircleView among them, as final fields set once by the subclass constructor. It has no
 * variables, so callers only read the views. Instances come from inflate or bind.
 */
package com.brarefen.basics.databinding;

import Picrew.touxhy.huiyrv.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarefen.basics.ui.gonggeqietu.LiquidCircleView;

/**
 * Base binding for the activity_gong_ge_qie_tu layout: the preview, the row of grid choices and the
 * loading circle, no variables.
 */
public abstract class ActivityGongGeQieTuBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flPreview;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final LinearLayout layoutSlicers;

  @NonNull
  public final LiquidCircleView loading;

  protected ActivityGongGeQieTuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flPreview, ImageView ivPreview, LinearLayout layoutSlicers, LiquidCircleView loading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flPreview = flPreview;
    this.ivPreview = ivPreview;
    this.layoutSlicers = layoutSlicers;
    this.loading = loading;
  }

  @NonNull
  public static ActivityGongGeQieTuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with the default component; attachToRoot decides whether the new root is added to
    // root.
    return ViewDataBinding.<ActivityGongGeQieTuBinding>inflateInternal(inflater, R.layout.activity_gong_ge_qie_tu, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityGongGeQieTuBinding bind(@NonNull View view) {
    // Binds an existing view of this layout; the mapper's case for this id makes the cast hold.
    return (ActivityGongGeQieTuBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_gong_ge_qie_tu);
  }
}
