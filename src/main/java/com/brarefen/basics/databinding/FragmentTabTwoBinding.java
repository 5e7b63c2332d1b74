/*
 * Exposes one bindable click listener for the fragment_tab_two layout and no public view fields.
 * inflate and bind obtain the concrete subclass from the data binding library by layout id.
 * getOnClickListener returns whatever that subclass's setter last stored, which is null until
 * then.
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

/**
 * Base binding for the fragment_tab_two layout: the wallpaper tab's more control takes the click listener.
 */
public abstract class FragmentTabTwoBinding extends ViewDataBinding {
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected FragmentTabTwoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static FragmentTabTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the new view is left unattached; root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentTabTwoBinding>inflateInternal(inflater, R.layout.fragment_tab_two, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentTabTwoBinding bind(@NonNull View view) {
    // The cast holds only when the view was inflated from fragment_tab_two.
    return (FragmentTabTwoBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_tab_two);
  }
}
