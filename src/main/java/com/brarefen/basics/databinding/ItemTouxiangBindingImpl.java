/*
 * Binds one WallpaperInfo to a tile with two image views. The first is loaded from the url; the
 * second shows or hides with the observable showSvgManage flag and takes its selected state from
 * the observable checked flag. Slot 0 watches checked and slot 1 watches showSvgManage; their
 * callbacks set bits 0x1 and 0x2. The setter sets 0x4 and invalidateAll sets 0x8. executeBindings
 * tests the masks 0xd, 0xe and 0xc, so a change to one flag refreshes only the view that depends
 * on it.
 */
package com.brarefen.basics.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemTouxiangBindingImpl extends ItemTouxiangBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;

    public ItemTouxiangBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 3 views indexed by binding tag: the root and the two image views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemTouxiangBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 2 reserves slot 0 for checked and slot 1 for showSvgManage.
        super(bindingComponent, root, 2
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 wipes the all-ones start value; 0x8 is inside the 0xd, 0xe and 0xc
                // masks, so every branch runs on the next pass.
                mDirtyFlags = 0x8L;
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
        // Id 7 is the wallpaperInfo variable; any other id returns false.
        if (7 == variableId) {
            setWallpaperInfo((com.brarefen.basics.entitys.WallpaperInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWallpaperInfo(@Nullable com.brarefen.basics.entitys.WallpaperInfo WallpaperInfo) {
        this.mWallpaperInfo = WallpaperInfo;
        synchronized(this) {
            // Bit 0x4 is inside all three masks, so a new object re-registers both observables and
            // refreshes url, visibility and selection.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot index matches the first argument of updateRegistration in executeBindings;
        // unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeWallpaperInfoChecked((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeWallpaperInfoShowSvgManage((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWallpaperInfoChecked(androidx.databinding.ObservableField<java.lang.Boolean> WallpaperInfoChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWallpaperInfoShowSvgManage(androidx.databinding.ObservableField<java.lang.Boolean> WallpaperInfoShowSvgManage, int fieldId) {
        // Field id 0 is what an ObservableField reports for its own value change; bit 0x2 alone
        // only reaches the 0xe visibility branch.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The copy and reset run together under the lock, so callbacks firing mid-pass leave
            // their bits for the next pass.
            mDirtyFlags = 0;
        }
        boolean wallpaperInfoCheckedGetBooleanValue = false;
        java.lang.Boolean wallpaperInfoCheckedBoolean = null;
        androidx.databinding.ObservableField<java.lang.Boolean> wallpaperInfoChecked = null;
        androidx.databinding.ObservableField<java.lang.Boolean> wallpaperInfoShowSvgManage = null;
        java.lang.String wallpaperInfoUrl = null;
        com.brarefen.basics.entitys.WallpaperInfo wallpaperInfo = mWallpaperInfo;
        int wallpaperInfoShowSvgManageViewVISIBLEViewGONE = 0;
        java.lang.Boolean wallpaperInfoShowSvgManageGet = null;
        boolean wallpaperInfoShowSvgManageBoolean = false;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is 0x1, 0x4 and 0x8: a checked toggle, a new object or a full refresh. A
            // showSvgManage-only change skips it.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (wallpaperInfo != null) {
                        // read wallpaperInfo.checked
                        wallpaperInfoChecked = wallpaperInfo.checked;
                    }
                    // Moves slot 0's listener to the current checked field, or drops it when null,
                    // so later toggles reach onFieldChange.
                    updateRegistration(0, wallpaperInfoChecked);

                    if (wallpaperInfoChecked != null) {
                        // read wallpaperInfo.checked.get()
                        wallpaperInfoCheckedBoolean = wallpaperInfoChecked.get();
                    }
                // read androidx.databinding.ViewDataBinding.safeUnbox(wallpaperInfo.checked.get())
                wallpaperInfoCheckedGetBooleanValue = androidx.databinding.ViewDataBinding.safeUnbox(wallpaperInfoCheckedBoolean);
            }
            // 0xe is 0x2, 0x4 and 0x8: a showSvgManage toggle, a new object or a full refresh.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (wallpaperInfo != null) {
                        // read wallpaperInfo.showSvgManage
                        wallpaperInfoShowSvgManage = wallpaperInfo.showSvgManage;
                    }
                    // Moves slot 1's listener to the current showSvgManage field, or drops it when
                    // null.
                    updateRegistration(1, wallpaperInfoShowSvgManage);

                    if (wallpaperInfoShowSvgManage != null) {
                        // read wallpaperInfo.showSvgManage.get()
                        wallpaperInfoShowSvgManageGet = wallpaperInfoShowSvgManage.get();
                    }
                // read androidx.databinding.ViewDataBinding.safeUnbox(wallpaperInfo.showSvgManage.get())
                wallpaperInfoShowSvgManageBoolean = androidx.databinding.ViewDataBinding.safeUnbox(wallpaperInfoShowSvgManageGet);
                if((dirtyFlags & 0xeL) != 0) {
                    if(wallpaperInfoShowSvgManageBoolean) {
                        dirtyFlags |= 0x20L;
                    }
                    else {
                        dirtyFlags |= 0x10L;
                    }
                }

                    // read wallpaperInfo.showSvgManage.get() ? View.VISIBLE : View.GONE
                wallpaperInfoShowSvgManageViewVISIBLEViewGONE = ((wallpaperInfoShowSvgManageBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xc is only 0x4 and 0x8, so toggling either observable flag never reloads the image.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (wallpaperInfo != null) {
                        // read wallpaperInfo.url
                        wallpaperInfoUrl = wallpaperInfo.getUrl();
                    }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Example: a checked toggle sets only 0x1, so this load is skipped and only
            // setSelected below runs.
            com.brarefen.basics.adapter.ImageUrlAdapter.ImageBindingAdapters.loadImage(this.mboundView1, wallpaperInfoUrl, (int) 5);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView2.setVisibility(wallpaperInfoShowSvgManageViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The selected state is false when the object or its checked value is null.
            this.mboundView2.setSelected(wallpaperInfoCheckedGetBooleanValue);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): wallpaperInfo.checked
        flag 1 (0x2L): wallpaperInfo.showSvgManage
        flag 2 (0x4L): wallpaperInfo
        flag 3 (0x8L): null
        flag 4 (0x10L): wallpaperInfo.showSvgManage.get() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): wallpaperInfo.showSvgManage.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
