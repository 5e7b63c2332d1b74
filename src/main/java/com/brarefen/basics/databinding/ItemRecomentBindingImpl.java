/*
 * Binds one RecomentInfo to a row: its url to the image view, and its title and type to two text
 * views. A fifth view, a text view with no variable behind it, is hidden and sized to 16 by 16
 * only on a full refresh. Only the setter and invalidateAll set dirty bits: 0x1 means a new
 * RecomentInfo, and 0x2 means a full refresh. executeBindings takes and clears those bits under
 * the lock and applies only what they cover. With no observable fields, setting a new object is
 * the only way to refresh the row.
 */
package com.brarefen.basics.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemRecomentBindingImpl extends ItemRecomentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;

    public ItemRecomentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 5 views indexed by binding tag; the constructor below casts each
        // index to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemRecomentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 0 reserves no observable slots, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.ivUrl.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvTitle.setTag(null);
        this.tvType.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 rather than OR-ing it, replacing the all-ones start value; 0x2 falls
                // in both the 0x3 mask and the 0x2-only mask, so every view refreshes.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the recomentInfo variable; other ids return false.
        if (2 == variableId) {
            setRecomentInfo((com.brarefen.basics.entitys.RecomentInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecomentInfo(@Nullable com.brarefen.basics.entitys.RecomentInfo RecomentInfo) {
        this.mRecomentInfo = RecomentInfo;
        synchronized(this) {
            // Bit 0x1 only hits the 0x3 mask, so a new object refreshes text and image but leaves
            // the fixed visibility and size alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable slots, so every field change is reported as not handled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The copy and reset happen together under the lock, so bits set during binding stay
            // for the next pass.
            mDirtyFlags = 0;
        }
        com.brarefen.basics.entitys.RecomentInfo recomentInfo = mRecomentInfo;
        java.lang.String recomentInfoTitle = null;
        java.lang.String recomentInfoType = null;
        java.lang.String recomentInfoUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null RecomentInfo leaves all three values null, so the text views are cleared
                // and loadImage receives a null url.
                if (recomentInfo != null) {
                    // read recomentInfo.title
                    recomentInfoTitle = recomentInfo.getTitle();
                    // read recomentInfo.type
                    recomentInfoType = recomentInfo.getType();
                    // read recomentInfo.url
                    recomentInfoUrl = recomentInfo.getUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.brarefen.basics.adapter.ImageUrlAdapter.ImageBindingAdapters.loadImage(this.ivUrl, recomentInfoUrl, (int) 5);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, recomentInfoTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvType, recomentInfoType);
        }
        // Only a full refresh reaches this branch, so the hidden state and 16 by 16 size are set
        // once after the constructor or invalidateAll, and are not set again on each
        // setRecomentInfo.
        if ((dirtyFlags & 0x2L) != 0) {

            com.brarefen.basics.adapter.ImageUrlAdapter.setViewVisibility(this.mboundView4, android.view.View.GONE);
            com.brarefen.basics.adapter.ImageUrlAdapter.ViewSizeBindingAdapters.setSize(this.mboundView4, 16, 16);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recomentInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
