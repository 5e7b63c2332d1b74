/*
 * Exposes one bindable click listener for the fragment_tab_one layout and no public view fields.
 * inflate and bind pass the layout id to the data binding library, which returns the concrete
 * subclass. That subclass's setter stores the value that getOnClickListener reads back, which is
 * null until the setter has run.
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
 * Base binding for the fragment_tab_one layout: the avatar tab's entries share one click listener.
 */
public abstract class FragmentTabOneBinding extends ViewDataBinding {
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected FragmentTabOneBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static FragmentTabOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the new view is left unattached; root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentTabOneBinding>inflateInternal(inflater, R.layout.fragment_tab_one, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentTabOneBinding bind(@NonNull View view) {
    // The cast holds only when the view was inflated from fragment_tab_one.
    return (FragmentTabOneBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_tab_one);
  }
}
