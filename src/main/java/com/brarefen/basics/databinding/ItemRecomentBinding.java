/*
 * Declares the binding type for the item_recoment layout. It exposes the image view and two text
 * views by their ids and holds one bindable RecomentInfo. It creates instances by inflating that
 * layout or by binding a view already inflated from it. The setter is abstract, so marking views
 * dirty is left to the concrete subclass.
 */
package com.brarefen.basics.databinding;

import Picrew.touxhy.huiyrv.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarefen.basics.entitys.RecomentInfo;

public abstract class ItemRecomentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivUrl;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvType;

  /**
   * Holds the last RecomentInfo handed to the setter; the getter returns it unchanged, including
   * null.
   */
  @Bindable
  protected RecomentInfo mRecomentInfo;

  /**
   * The local field count tells the base class how many observable slots to reserve for change
   * listeners.
   */
  protected ItemRecomentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivUrl, AppCompatTextView tvTitle, AppCompatTextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUrl = ivUrl;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  public abstract void setRecomentInfo(@Nullable RecomentInfo recomentInfo);

  @Nullable
  public RecomentInfo getRecomentInfo() {
    return mRecomentInfo;
  }

  @NonNull
  public static ItemRecomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload, using the process-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_recoment and casts the binding made for it; attachToRoot
    // decides whether the inflated view is added to root.
    return ViewDataBinding.<ItemRecomentBinding>inflateInternal(inflater, R.layout.item_recoment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecomentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so layout params from a parent are not applied.
    return ViewDataBinding.<ItemRecomentBinding>inflateInternal(inflater, R.layout.item_recoment, null, false, component);
  }

  public static ItemRecomentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecomentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree that was already inflated from item_recoment; the cast assumes the view
    // came from that layout.
    return (ItemRecomentBinding)bind(component, view, R.layout.item_recoment);
  }
}
