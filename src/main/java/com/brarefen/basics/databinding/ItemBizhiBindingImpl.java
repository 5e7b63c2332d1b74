/*
 * Binds one WallpaperInfo to a row: the url feeds an image loader for the first picture, and two
 * ObservableField<Boolean> values set the visibility and selected state of the second picture.
 * setWallpaperInfo marks flag 0x4. Changes to the observed fields arrive through onFieldChange as
 * flags 0x1 and 0x2, and invalidateAll sets 0x8. executeBindings takes and clears the flags under
 * the lock, re-registers each field it reads so later changes keep arriving, and updates only the
 * views whose mask matches.
 */
package com.brarefen.basics.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.brarefen.basics.adapter.ImageUrlAdapter;
import com.brarefen.basics.entitys.WallpaperInfo;

/**
 * Binding for a wallpaper row: picture from the url, mark shown by showSvgManage, selected by checked.
 */
public class ItemBizhiBindingImpl extends ItemBizhiBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final AppCompatImageView mboundView1;
    @NonNull
    private final AppCompatImageView mboundView2;

    public ItemBizhiBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, all found by binding tags; there are no includes and no id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemBizhiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // slot 0: wallpaperInfo.checked, slot 1: wallpaperInfo.showSvgManage
        super(bindingComponent, root, 2);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x8 lies in all three masks, so the first pass loads the image and sets
                // both states of the mark.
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
        if (7 == variableId) {
            // Id 7 is the only variable; every other id is rejected without side effects.
            setWallpaperInfo((WallpaperInfo) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setWallpaperInfo(@Nullable WallpaperInfo WallpaperInfo) {
        this.mWallpaperInfo = WallpaperInfo;
        synchronized(this) {
            // Flag 0x4 also lies in all three masks, so a new item reloads the image and rereads
            // both observed fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // fieldId 0 is the whole-value change of an ObservableField
        if (fieldId != 0 || localFieldId > 1) {
            return false;
        }
        synchronized(this) {
            // For example, checked.set(true) arrives as localFieldId 0 and sets 0x1. Returning
            // true schedules a pass in which only the 0xd mask matches, so just setSelected runs
            // and the image is not reloaded.
            mDirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WallpaperInfo wallpaperInfo = mWallpaperInfo;
        ObservableField<Boolean> wallpaperInfoChecked = null;
        ObservableField<Boolean> wallpaperInfoShowSvgManage = null;
        String wallpaperInfoUrl = null;

        // With a null item all three locals stay null: the loader receives a null url, and both
        // booleans unbox to false.
        if (wallpaperInfo != null) {
            wallpaperInfoChecked = wallpaperInfo.checked;
            wallpaperInfoShowSvgManage = wallpaperInfo.showSvgManage;
            wallpaperInfoUrl = wallpaperInfo.getUrl();
        }
        if ((dirtyFlags & 0xcL) != 0) {
            ImageUrlAdapter.ImageBindingAdapters.loadImage(this.mboundView1, wallpaperInfoUrl, 5);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Moves observer slot 1 onto the current field and drops the previous one, so changes
            // on a formerly bound item's field no longer reach this binding.
            updateRegistration(1, wallpaperInfoShowSvgManage);
            boolean show = safeUnbox(wallpaperInfoShowSvgManage != null ? wallpaperInfoShowSvgManage.get() : null);
            // GONE rather than INVISIBLE, so the hidden mark takes no space in the row.
            this.mboundView2.setVisibility(show ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            updateRegistration(0, wallpaperInfoChecked);
            // safeUnbox turns a null field or null value into false, which leaves the mark
            // unselected.
            this.mboundView2.setSelected(safeUnbox(wallpaperInfoChecked != null ? wallpaperInfoChecked.get() : null));
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): wallpaperInfo.checked
        flag 1 (0x2L): wallpaperInfo.showSvgManage
        flag 2 (0x4L): wallpaperInfo
        flag 3 (0x8L): null
    flag mapping end*/
}
