/*
 * Declares the binding type for the layout_title_bar layout. It exposes the back icon, the title
 * container, the status bar view and the right-hand text button. It holds three bindable values: a
 * click listener, the right title and the title text. Instances come from inflating that layout or
 * from binding a view already inflated from it. The setters are abstract, so applying these values
 * to the views is left to the concrete subclass.
 */
package com.brarefen.basics.databinding;

import Picrew.touxhy.huiyrv.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarefen.common.widget.view.StatusBarView;

public abstract class LayoutTitleBarBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivLeftBack;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final StatusBarView statusBar;

  @NonNull
  public final AppCompatTextView tvBtRight;

  /**
   * Holds the listener given to setOnClickListener; the getter returns it as stored, null
   * included.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Holds the text given to setTitleRight; the getter returns it as stored, null included.
   */
  @Bindable
  protected String mTitleRight;

  /**
   * Holds the text given to setTitleStr; the getter returns it as stored, null included.
   */
  @Bindable
  protected String mTitleStr;

  /**
   * Arguments follow the order ivLeftBack, layoutTitle, statusBar, tvBtRight; a subclass must pass
   * its mapped views in this order, or the fields point at the wrong views.
   */
  protected LayoutTitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivLeftBack, RelativeLayout layoutTitle, StatusBarView statusBar,
      AppCompatTextView tvBtRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeftBack = ivLeftBack;
    this.layoutTitle = layoutTitle;
    this.statusBar = statusBar;
    this.tvBtRight = tvBtRight;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setTitleRight(@Nullable String titleRight);

  @Nullable
  public String getTitleRight() {
    return mTitleRight;
  }

  public abstract void setTitleStr(@Nullable String titleStr);

  @Nullable
  public String getTitleStr() {
    return mTitleStr;
  }

  @NonNull
  public static LayoutTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component and inflates layout_title_bar.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates layout_title_bar into root, attaching only when attachToRoot is
    // true.
    return ViewDataBinding.<LayoutTitleBarBinding>inflateInternal(inflater, R.layout.layout_title_bar, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so no parent layout params are applied.
    return ViewDataBinding.<LayoutTitleBarBinding>inflateInternal(inflater, R.layout.layout_title_bar, null, false, component);
  }

  public static LayoutTitleBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTitleBarBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from layout_title_bar; a view from any other layout breaks
    // this cast.
    return (LayoutTitleBarBinding)bind(component, view, R.layout.layout_title_bar);
  }
}
