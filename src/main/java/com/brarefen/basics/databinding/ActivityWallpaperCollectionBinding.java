/*
 * Abstract binding for activity_wallpaper_collection. It holds the included title bar's own
 * binding, the RecyclerView and two TextViews as final fields, plus a bindable
 * WallpaperCollectionViewModel. The subclass supplies setViewModel, and inflate and bind produce
 * that subclass through the mapper.
 */
package com.brarefen.basics.databinding;

import Picrew.touxhy.huiyrv.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brarefen.basics.ui.wallpaper.WallpaperCollectionViewModel;

/**
 * Base binding for the activity_wallpaper_collection layout: title bar, grid and the manage-mode buttons.
 */
public abstract class ActivityWallpaperCollectionBinding extends ViewDataBinding {
  /**
   * This is the include's binding, not a view; the title values are set through it.
   */
  @NonNull
  public final LayoutTitleBarBinding includeTitleBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCanll;

  @NonNull
  public final TextView tvDelete;

  /**
   * Returned by getViewModel; null until setViewModel stores one.
   */
  @Bindable
  protected WallpaperCollectionViewModel mViewModel;

  protected ActivityWallpaperCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTitleBarBinding includeTitleBar, RecyclerView recyclerView, TextView tvCanll,
      TextView tvDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitleBar = includeTitleBar;
    this.recyclerView = recyclerView;
    this.tvCanll = tvCanll;
    this.tvDelete = tvDelete;
  }

  public abstract void setViewModel(@Nullable WallpaperCollectionViewModel viewModel);

  @Nullable
  public WallpaperCollectionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityWallpaperCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflating also inflates the included title bar and binds it as part of this binding.
    return ViewDataBinding.<ActivityWallpaperCollectionBinding>inflateInternal(inflater, R.layout.activity_wallpaper_collection, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityWallpaperCollectionBinding bind(@NonNull View view) {
    // The cast holds because the mapper builds the collection Impl for this id.
    return (ActivityWallpaperCollectionBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_wallpaper_collection);
  }
}
