/*
 * Binds the item_bizhi layout, holding one bindable WallpaperInfo and no public view fields. The
 * concrete subclass's setter stores the item that getWallpaperInfo returns. inflate and bind
 * obtain that subclass from the data binding library by layout id.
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
 * Base binding for the item_bizhi layout: a wallpaper picture with a selection mark.
 */
public abstract class ItemBizhiBinding extends ViewDataBinding {
  @Bindable
  protected WallpaperInfo mWallpaperInfo;

  protected ItemBizhiBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setWallpaperInfo(@Nullable WallpaperInfo wallpaperInfo);

  @Nullable
  public WallpaperInfo getWallpaperInfo() {
    return mWallpaperInfo;
  }

  @NonNull
  public static ItemBizhiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the new view is left unattached for the caller to add.
    return ViewDataBinding.<ItemBizhiBinding>inflateInternal(inflater, R.layout.item_bizhi, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemBizhiBinding bind(@NonNull View view) {
    // The cast holds only for a view inflated from item_bizhi.
    return (ItemBizhiBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_bizhi);
  }
}
