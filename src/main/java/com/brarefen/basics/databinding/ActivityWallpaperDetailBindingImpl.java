/*
 * Shows a wallpaper's picture and collection state from WallpaperDetailViewModel. Setting the view
 * model sets flag 0x2 and schedules a pass. That pass reads wallpaperInfoObservableField,
 * registers it in observation slot 0, and passes the entry's url to loadImage and its collection
 * flag to setSelectedState. A later change to that field reaches onFieldChange, sets 0x1 and
 * triggers another pass, so the views follow the field without another setter call.
 */
package com.brarefen.basics.databinding;

import Picrew.touxhy.huiyrv.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the detail screen. Slot 0 watches the view model's wallpaper field; the picture and the collect state follow it.
 */
public class ActivityWallpaperDetailBindingImpl extends ActivityWallpaperDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ActivityWallpaperDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root 0, the image 1, the TextView 2, and the container from the id table at
        // 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityWallpaperDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observation slot, the slot 0 that
        // updateRegistration uses below.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-pass flag, so every value from the view model is read again.
                mDirtyFlags = 0x4L;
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
        if (8 == variableId) {
            setWallpaperViewModel((com.brarefen.basics.ui.wallpaper.WallpaperDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWallpaperViewModel(@Nullable com.brarefen.basics.ui.wallpaper.WallpaperDetailViewModel WallpaperViewModel) {
        this.mWallpaperViewModel = WallpaperViewModel;
        synchronized(this) {
            // 0x2 marks a new view model, so the watched field may now be a different object and
            // the pass registers it again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0: fieldId 0 comes from set() or notifyChange() on the field.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            mDirtyFlags = 0;
        }
        com.brarefen.basics.ui.wallpaper.WallpaperDetailViewModel wallpaperViewModel = mWallpaperViewModel;
        androidx.databinding.ObservableField<com.brarefen.basics.entitys.WallpaperInfo> wallpaperViewModelWallpaperInfoObservableField = null;
        com.brarefen.basics.entitys.WallpaperInfo wallpaperViewModelWallpaperInfoObservableFieldGet = null;
        java.lang.String wallpaperViewModelWallpaperInfoObservableFieldUrl = null;
        boolean wallpaperViewModelWallpaperInfoObservableFieldCollection = false;

        // Any of the three flags leads to the same full reads. For example, 0x1 alone after a set
        // on the field still re-reads the field and both properties.
        if ((dirtyFlags & 0x7L) != 0) {

                // Each step checks for null, so a missing view model, field or entry leaves the
                // url null and the collection flag false.
                if (wallpaperViewModel != null) {
                    // read wallpaperViewModel.wallpaperInfoObservableField
                    wallpaperViewModelWallpaperInfoObservableField = wallpaperViewModel.wallpaperInfoObservableField;
                }
                // Moves the slot 0 listener onto the current field and drops the one on any
                // earlier field; with null it only unregisters. Watching therefore starts at the
                // first pass after a view model is set, not inside the setter.
                updateRegistration(0, wallpaperViewModelWallpaperInfoObservableField);

                if (wallpaperViewModelWallpaperInfoObservableField != null) {
                    // read wallpaperViewModel.wallpaperInfoObservableField.get()
                    wallpaperViewModelWallpaperInfoObservableFieldGet = wallpaperViewModelWallpaperInfoObservableField.get();
                }

                if (wallpaperViewModelWallpaperInfoObservableFieldGet != null) {
                    // read wallpaperViewModel.wallpaperInfoObservableField.get().url
                    wallpaperViewModelWallpaperInfoObservableFieldUrl = wallpaperViewModelWallpaperInfoObservableFieldGet.getUrl();
                    // read wallpaperViewModel.wallpaperInfoObservableField.get().collection
                    wallpaperViewModelWallpaperInfoObservableFieldCollection = wallpaperViewModelWallpaperInfoObservableFieldGet.isCollection();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // Radius 0 takes loadImage's plain centre-crop branch. With no entry, the image gets a
            // null url and the TextView is deselected.
            com.brarefen.basics.adapter.ImageUrlAdapter.ImageBindingAdapters.loadImage(this.mboundView1, wallpaperViewModelWallpaperInfoObservableFieldUrl, (int) 0);
            com.brarefen.basics.adapter.ImageUrlAdapter.setSelectedState(this.mboundView2, wallpaperViewModelWallpaperInfoObservableFieldCollection);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): wallpaperViewModel.wallpaperInfoObservableField
        flag 1 (0x2L): wallpaperViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
