/*
 * Builds the collection screen's binding, including the nested title-bar binding, and drives that
 * nested binding from its own passes. invalidateAll and hasPendingBindings forward to the include.
 * Each pass sets the title bar's two constant strings on a full pass, then runs the include's
 * pending bindings. The view model is accepted through setVariable but drives no views.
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
 * Binding for the collection screen. The title bar is included at slot 1; the titles are constants.
 */
public class ActivityWallpaperCollectionBindingImpl extends ActivityWallpaperCollectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The include sits inside the root at index 0, goes to slot 1 and inflates
        // layout_title_bar. The table is sized to match the five binding slots.
        sIncludes.setIncludes(0, new String[] {"layout_title_bar"}, new int[] {1}, new int[] {R.layout.layout_title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.tv_canll, 3);
        sViewsWithIds.put(R.id.tv_delete, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityWallpaperCollectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root 0, title bar binding 1, then the three id views 2 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityWallpaperCollectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.brarefen.basics.databinding.LayoutTitleBarBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Forwarding keeps the include in step, so a full pass also redoes the title bar.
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
        // Pending work in the include counts as pending here too.
        return includeTitleBar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 6 is the view model; any other id returns false.
        if (6 == variableId) {
            setViewModel((com.brarefen.basics.ui.wallpaper.WallpaperCollectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brarefen.basics.ui.wallpaper.WallpaperCollectionViewModel ViewModel) {
        // No expression reads viewModel, so it only gets stored.
        this.mViewModel = ViewModel;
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
        // Only a full rebind sets the constant titles.
        if ((dirtyFlags & 0x1L) != 0) {
            // Both values go to the include's binding, whose pending work runs right after.
            this.includeTitleBar.setTitleRight("管理");
            this.includeTitleBar.setTitleStr("我的收藏");
        }
        // Runs the include's pass now rather than waiting for its own, so the titles show up with
        // this screen's pass. This call runs on every pass, even when 0x1 is clear.
        includeTitleBar.executePendingBindings();
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
