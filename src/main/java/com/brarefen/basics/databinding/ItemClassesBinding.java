/*
 * Declares the binding type for the item_classes layout. inflate and bind both resolve that layout
 * through the default binding component. getWallpaperInfo only returns mWallpaperInfo, and writing
 * that field is left to the setWallpaperInfo that subclasses implement.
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

/**
 * Base binding for the item_classes layout: a class chip with picture and name.
 */
public abstract class ItemClassesBinding extends ViewDataBinding {
  /**
   * Bindable lets layout expressions that read this property be notified when it changes.
   */
  @Bindable
  protected WallpaperInfo mWallpaperInfo;

  protected ItemClassesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setWallpaperInfo(@Nullable WallpaperInfo wallpaperInfo);

  @Nullable
  public WallpaperInfo getWallpaperInfo() {
    return mWallpaperInfo;
  }

  @NonNull
  public static ItemClassesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null and attachToRoot is false, root only supplies layout params and the
    // returned binding's root is left unattached.
    return ViewDataBinding.<ItemClassesBinding>inflateInternal(inflater, R.layout.item_classes, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemClassesBinding bind(@NonNull View view) {
    // The view must be the root of an item_classes layout for the cast to hold.
    return (ItemClassesBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_classes);
  }
}
