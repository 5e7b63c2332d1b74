/*
 * Gives typed access to the single RecyclerView of the fragment_wallpaper_list layout and exposes
 * no bindable values. inflate and bind hand the layout id to the data binding library. The library
 * builds the concrete subclass, which passes the grid into the protected constructor.
 */
package com.brarefen.basics.databinding;

import Picrew.touxhy.huiyrv.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for the fragment_wallpaper_list layout: one grid, no variables.
 */
public abstract class FragmentWallpaperListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  protected FragmentWallpaperListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once from the slot array and never replaced by this binding.
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentWallpaperListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the view is left unattached; root only supplies layout parameters.
    return ViewDataBinding.<FragmentWallpaperListBinding>inflateInternal(inflater, R.layout.fragment_wallpaper_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentWallpaperListBinding bind(@NonNull View view) {
    // The cast holds only for a view inflated from fragment_wallpaper_list.
    return (FragmentWallpaperListBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_wallpaper_list);
  }
}
