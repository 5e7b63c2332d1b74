/*
 * Wires the more screen's click listener into the included title bar binding. The constructor maps
 * the view tree into five slots, fills the final fields, tags the root and calls invalidateAll, so
 * the first executeBindings pass pushes the listener. Each later setOnClickListener call sets a
 * dirty bit and schedules another pass. executeBindings reads and clears the bits under the lock,
 * forwards the listener when a bit matches, and always flushes the title bar's own pending work in
 * the same pass.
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
 * Binding for the more screen. The root is layoutParent, the title bar is included at slot 1 and gets the click listener.
 */
public class ActivityWallpaperMoreBindingImpl extends ActivityWallpaperMoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots in total: slot 0 is the root, and the include list for index 0 puts the
        // layout_title_bar binding into slot 1, while the id map below fills slots 2 to 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"layout_title_bar"}, new int[] {1}, new int[] {R.layout.layout_title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view_classes, 2);
        sViewsWithIds.put(R.id.recycler_view_wallpaper, 3);
        sViewsWithIds.put(R.id.container, 4);
    }

    public ActivityWallpaperMoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityWallpaperMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (com.brarefen.basics.databinding.LayoutTitleBarBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // Clears the binding tag that let mapBindings place the root in slot 0.
        this.layoutParent.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with flag 0x2, which falls inside the 0x3 mask, so the
        // first pass sets the listener even while it is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The included binding keeps its own dirty flags, so it has to be invalidated separately
        // or it would skip its first full pass.
        includeTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work counts as pending if either this binding or the included title bar still has dirty
        // flags.
        return includeTitleBar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            // Id 1 is the only variable; any other id leaves all state alone and returns false.
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs on the setter bit 0x1 or the refresh bit 0x2; after setOnClickListener the
            // flags are 0x1, 0x1 & 0x3 is nonzero, and the title bar receives the listener.
            this.includeTitleBar.setOnClickListener(onClickListener);
        }
        // Called on every pass, so changes made inside the title bar binding are applied together
        // with this one.
        includeTitleBar.executePendingBindings();
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
