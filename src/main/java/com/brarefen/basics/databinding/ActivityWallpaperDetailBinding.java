/*
 * Abstract binding for activity_wallpaper_detail, exposing the container as a view field and one
 * bindable WallpaperDetailViewModel. The subclass's setter stores the view model and schedules a
 * pass that reads its wallpaper field.
 */
package com.brarefen.basics.databinding;

import Picrew.touxhy.huiyrv.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarefen.basics.ui.wallpaper.WallpaperDetailViewModel;

/**
 * Base binding for the activity_wallpaper_detail layout: the ad container and the detail view model.
 */
public abstract class ActivityWallpaperDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  /**
   * Set by setWallpaperViewModel and read on each binding pass. A null value leaves the picture
   * url null and the selected state false.
   */
  @Bindable
  protected WallpaperDetailViewModel mWallpaperViewModel;

  protected ActivityWallpaperDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  public abstract void setWallpaperViewModel(@Nullable WallpaperDetailViewModel wallpaperViewModel);

  @Nullable
  public WallpaperDetailViewModel getWallpaperViewModel() {
    return mWallpaperViewModel;
  }

  @NonNull
  public static ActivityWallpaperDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates through the default component; the mapper's detail case supplies the concrete
    // binding.
    return ViewDataBinding.<ActivityWallpaperDetailBinding>inflateInternal(inflater, R.layout.activity_wallpaper_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityWallpaperDetailBinding bind(@NonNull View view) {
    // The cast holds for any view of this layout.
    return (ActivityWallpaperDetailBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_wallpaper_detail);
  }
}
