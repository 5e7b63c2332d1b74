/*
 * Stand-in for com.killua.ui.adapter.BaseViewHolder (the maker's UI library, served by no
 * registry): a row holding its data binding.
 */
package com.killua.ui.adapter;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder<B extends ViewDataBinding> extends RecyclerView.ViewHolder {
    private final B viewDataBinding;

    public BaseViewHolder(B viewDataBinding) {
        super(viewDataBinding.getRoot());
        this.viewDataBinding = viewDataBinding;
    }

    public B getViewDataBinding() {
        return viewDataBinding;
    }
}
