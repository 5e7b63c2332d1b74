/*
 * Gives typed access to the views of the activity_wallpaper_more layout and to one bindable click
 * listener. The static inflate and bind methods pass the layout id to the data binding library.
 * The library builds the concrete subclass, which fills the final view fields through the
 * protected constructor. That subclass's setter stores the listener, and getOnClickListener only
 * reads it back, so it returns null until the setter has run.
 */
package com.brarefen.basics.databinding;

import Picrew.touxhy.huiyrv.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for the activity_wallpaper_more layout: title bar, class strip, wallpaper grid and ad container.
 */
public abstract class ActivityWallpaperMoreBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LayoutTitleBarBinding includeTitleBar;

  @NonNull
  public final LinearLayout layoutParent;

  @NonNull
  public final RecyclerView recyclerViewClasses;

  @NonNull
  public final RecyclerView recyclerViewWallpaper;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Receives views the subclass has already taken from its slot array; each final field keeps that
   * one view for the binding's whole life.
   */
  protected ActivityWallpaperMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, LayoutTitleBarBinding includeTitleBar, LinearLayout layoutParent,
      RecyclerView recyclerViewClasses, RecyclerView recyclerViewWallpaper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.includeTitleBar = includeTitleBar;
    this.layoutParent = layoutParent;
    this.recyclerViewClasses = recyclerViewClasses;
    this.recyclerViewWallpaper = recyclerViewWallpaper;
  }

  /**
   * Implemented by the subclass, which stores the value, marks it dirty and schedules a rebind
   * pass.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityWallpaperMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the new view is left unattached for the caller to add; root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityWallpaperMoreBinding>inflateInternal(inflater, R.layout.activity_wallpaper_more, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityWallpaperMoreBinding bind(@NonNull View view) {
    // Reuses an already inflated view; the cast holds only if that view was inflated from
    // activity_wallpaper_more.
    return (ActivityWallpaperMoreBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_wallpaper_more);
  }
}
