/*
 * Binds one WallpaperInfo to a row of four views. A RelativeLayout and a text view take their
 * selected state from the observable checked flag. An image view is loaded from the url, and the
 * same text view shows the classes text cut before the first occurrence of a marker string.
 * Setters and observable callbacks only set bits in mDirtyFlags and request a rebind;
 * executeBindings later takes and clears those bits under the lock and refreshes only the views
 * whose bits are set. Bit 0x1 stands for the checked field, 0x2 for the WallpaperInfo itself, and
 * 0x4 for a full refresh from invalidateAll.
 */
package com.brarefen.basics.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemClassesBindingImpl extends ItemClassesBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;

    public ItemClassesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns an array of 4 views indexed by binding tag; the
        // private constructor relies on that index order for its casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemClassesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 reserves a single observable slot, index 0, which updateRegistration and
        // onFieldChange use for wallpaperInfo.checked.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag used to find this view during mapping, so the view's tag is free again.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view returns this
        // instance.
        setRootTag(root);
        // Schedules the first bind with every view marked dirty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces every pending bit, including the all-ones start value,
                // with 0x4; because 0x4 lies inside both the 0x7 and 0x6 masks, the next pass
                // refreshes every view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or field change until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 7 is the wallpaperInfo variable; any other id returns false so the caller knows this
        // binding did not take it.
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
            // Bit 0x2 lies in both the 0x7 and 0x6 masks, so a new object refreshes the selected
            // state, the image and the text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the checked ObservableField registered in executeBindings; no other
        // slot exists here.
        switch (localFieldId) {
            case 0 :
                return onChangeWallpaperInfoChecked((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWallpaperInfoChecked(androidx.databinding.ObservableField<java.lang.Boolean> WallpaperInfoChecked, int fieldId) {
        // An ObservableField reports its own value change with field id 0; other ids are ignored
        // and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 only falls in the 0x7 mask, so a checked toggle updates selected
                    // state without reloading the image or text.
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
            // Copying and zeroing under the lock means any change that arrives during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean wallpaperInfoCheckedGetBooleanValue = false;
        com.brarefen.basics.entitys.WallpaperInfo wallpaperInfo = mWallpaperInfo;
        java.lang.Boolean wallpaperInfoCheckedBoolean = null;
        java.lang.String wallpaperInfoUrl = null;
        java.lang.String wallpaperInfoClassesSubstring = null;
        androidx.databinding.ObservableField<java.lang.Boolean> wallpaperInfoChecked = null;
        int wallpaperInfoClassesIndexOf = 0;
        java.lang.String wallpaperInfoClasses = null;
        boolean wallpaperInfoClassesEqualsIndexOf = false;
        int classesLength = 0;

        if ((dirtyFlags & 0x7L) != 0) {

                if (wallpaperInfo != null) {
                    // read wallpaperInfo.checked
                    wallpaperInfoChecked = wallpaperInfo.checked;
                }
                // Moves the listener in slot 0 to the current checked field, or drops it when the
                // field or object is null, so later toggles reach onFieldChange.
                updateRegistration(0, wallpaperInfoChecked);

                if (wallpaperInfoChecked != null) {
                    // read wallpaperInfo.checked.get()
                    wallpaperInfoCheckedBoolean = wallpaperInfoChecked.get();
                }
            // read androidx.databinding.ViewDataBinding.safeUnbox(wallpaperInfo.checked.get())
            wallpaperInfoCheckedGetBooleanValue = androidx.databinding.ViewDataBinding.safeUnbox(wallpaperInfoCheckedBoolean);
            // The url and classes are read only when the object changed or on a full refresh, not
            // on a checked-only change.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (wallpaperInfo != null) {
                        // read wallpaperInfo.url
                        wallpaperInfoUrl = wallpaperInfo.getUrl();
                        // read wallpaperInfo.classes
                        wallpaperInfoClasses = wallpaperInfo.getClasses();
                    }

                    // read wallpaperInfo.classes.indexOf("系列") == -1
                if (wallpaperInfoClasses != null) {
                    // read wallpaperInfo.classes.indexOf("系列")
                    wallpaperInfoClassesIndexOf = wallpaperInfoClasses.indexOf("系列");
                }
                // For a null classes string indexOf stays 0, so this is false and the cut length
                // below is 0; for a string without the marker indexOf is -1 and this is true.
                wallpaperInfoClassesEqualsIndexOf = (wallpaperInfoClassesIndexOf) == (-1);
                if((dirtyFlags & 0x6L) != 0) {
                    if(wallpaperInfoClassesEqualsIndexOf) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
            }
        }
        // Example: classes "AB" followed by the marker gives indexOf 2, so the text is "AB";
        // without the marker the whole string is kept; a null classes gives null text.
        if ((dirtyFlags & 0x6L) != 0) {

                // read (wallpaperInfo.classes.indexOf("系列") == -1) ? wallpaperInfo.classes.length : wallpaperInfo.classes.indexOf("系列")
            classesLength = wallpaperInfoClassesEqualsIndexOf ? (wallpaperInfoClasses != null) ? wallpaperInfoClasses.length() : 0 : wallpaperInfoClassesIndexOf;
                // read wallpaperInfo.classes.substring(0, (wallpaperInfo.classes.indexOf("系列") == -1) ? wallpaperInfo.classes.length : wallpaperInfo.classes.indexOf("系列"))
            wallpaperInfoClassesSubstring = (wallpaperInfoClasses != null) ? wallpaperInfoClasses.substring(0, classesLength) : null;
        }
        // Both views get the same selected value, false when the object or its checked value is
        // null.
        if ((dirtyFlags & 0x7L) != 0) {

            com.brarefen.basics.adapter.ImageUrlAdapter.setSelectedState(this.mboundView1, wallpaperInfoCheckedGetBooleanValue);
            com.brarefen.basics.adapter.ImageUrlAdapter.setSelectedState(this.mboundView3, wallpaperInfoCheckedGetBooleanValue);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Image and text refresh only on the 0x6 bits, so toggling checked does not trigger
            // another image load.
            com.brarefen.basics.adapter.ImageUrlAdapter.ImageBindingAdapters.loadImage(this.mboundView2, wallpaperInfoUrl, (int) 10);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, wallpaperInfoClassesSubstring);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): wallpaperInfo.checked
        flag 1 (0x2L): wallpaperInfo
        flag 2 (0x4L): null
        flag 3 (0x8L): wallpaperInfo.classes.indexOf("系列") == -1 ? wallpaperInfo.classes.length : wallpaperInfo.classes.indexOf("系列")
        flag 4 (0x10L): wallpaperInfo.classes.indexOf("系列") == -1 ? wallpaperInfo.classes.length : wallpaperInfo.classes.indexOf("系列")
    flag mapping end*/
}
