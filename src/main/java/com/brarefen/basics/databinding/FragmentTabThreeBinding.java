/*
 * Binds the settings tab layout, holding the stGxh switch as a public field and two bindable
 * values: a row click listener and the cache size text. The concrete subclass implements both
 * setters. Each setter stores the value that its getter returns and schedules a rebind. inflate
 * and bind obtain that subclass from the data binding library by layout id.
 */
package com.brarefen.basics.databinding;

import Picrew.touxhy.huiyrv.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the fragment_tab_three layout: the personalised-ad switch, a row click
 * listener and the cache size text.
 */
public abstract class FragmentTabThreeBinding extends ViewDataBinding {
  @NonNull
  public final Switch stGxh;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  @Bindable
  protected String mTotalCacheSize;

  protected FragmentTabThreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Switch stGxh) {
    super(_bindingComponent, _root, _localFieldCount);
    // stGxh is located by id in the subclass and no bound expression touches it, so its state is
    // never set by this binding.
    this.stGxh = stGxh;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setTotalCacheSize(@Nullable String totalCacheSize);

  @Nullable
  public String getTotalCacheSize() {
    return mTotalCacheSize;
  }

  @NonNull
  public static FragmentTabThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the view is left unattached for the caller to add; root only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentTabThreeBinding>inflateInternal(inflater, R.layout.fragment_tab_three, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentTabThreeBinding bind(@NonNull View view) {
    // The cast holds only for a view inflated from fragment_tab_three.
    return (FragmentTabThreeBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_tab_three);
  }
}
