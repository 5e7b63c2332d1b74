/*
 * Declares the binding type for the item_touxiang layout. It holds one bindable WallpaperInfo and
 * exposes no views as fields, so callers reach the views only through the root. It is created by
 * inflating that layout or by binding an existing view, and the concrete subclass implements the
 * setter.
 */
package com.brarefen.basics.databinding;

import Picrew.touxhy.huiyrv.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarefen.basics.entitys.WallpaperInfo;

public abstract class ItemTouxiangBinding extends ViewDataBinding {
  @Bindable
  protected WallpaperInfo mWallpaperInfo;

  /**
   * The subclass passes the number of observable fields it will watch, which sets how many
   * listener slots the base class keeps.
   */
  protected ItemTouxiangBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setWallpaperInfo(@Nullable WallpaperInfo wallpaperInfo);

  @Nullable
  public WallpaperInfo getWallpaperInfo() {
    return mWallpaperInfo;
  }

  @NonNull
  public static ItemTouxiangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTouxiangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_touxiang and returns the binding made for it, attaching to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ItemTouxiangBinding>inflateInternal(inflater, R.layout.item_touxiang, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTouxiangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTouxiangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the view is neither attached nor given parent layout params.
    return ViewDataBinding.<ItemTouxiangBinding>inflateInternal(inflater, R.layout.item_touxiang, null, false, component);
  }

  public static ItemTouxiangBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTouxiangBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from item_touxiang; a view from another layout breaks the
    // cast.
    return (ItemTouxiangBinding)bind(component, view, R.layout.item_touxiang);
  }
}
