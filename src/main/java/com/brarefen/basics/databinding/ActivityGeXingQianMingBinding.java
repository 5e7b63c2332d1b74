/*
 * Abstract binding for the activity_ge_xing_qian_ming layout, holding its five id views as final
 * fields and one bindable click listener. The Impl subclass fills the fields in its constructor
 * and implements setOnClickListener. Callers get an instance through inflate or bind.
 */
package com.brarefen.basics.databinding;

import Picrew.touxhy.huiyrv.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the activity_ge_xing_qian_ming layout: ad slots, input, preview and font
 * label, with one click listener for the controls.
 */
public abstract class ActivityGeXingQianMingBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FrameLayout container5;

  @NonNull
  public final EditText etQianming;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvStyle;

  /**
   * Written only by the subclass setter and read by the getter and by each binding pass; null
   * until a listener is set.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivityGeXingQianMingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container, FrameLayout container5, EditText etQianming,
      TextView tvContent, TextView tvStyle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.container5 = container5;
    this.etQianming = etQianming;
    this.tvContent = tvContent;
    this.tvStyle = tvStyle;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityGeXingQianMingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with the default component; the concrete binding comes from the mapper's case for
    // this layout.
    return ViewDataBinding.<ActivityGeXingQianMingBinding>inflateInternal(inflater, R.layout.activity_ge_xing_qian_ming, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityGeXingQianMingBinding bind(@NonNull View view) {
    // The cast holds because the mapper builds ActivityGeXingQianMingBindingImpl for this layout
    // id.
    return (ActivityGeXingQianMingBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_ge_xing_qian_ming);
  }
}
