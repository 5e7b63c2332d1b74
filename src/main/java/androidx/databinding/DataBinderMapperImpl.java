/*
 * Maps a layout resource id to the binding object for that layout, so the data binding library can
 * build the right class for an inflated view. Each case pairs one R.layout constant with its
 * BindingImpl class, whose constructor finds and casts that layout's views. The base classes'
 * inflate and bind methods reach this switch through the library, so a layout with no case here
 * never gets a binding. Adding a layout means adding a case and its import.
 */
package androidx.databinding;

import Picrew.touxhy.huiyrv.R;

import android.view.View;

import com.brarefen.basics.databinding.ActivityGeXingQianMingBindingImpl;
import com.brarefen.basics.databinding.ActivityGongGeQieTuBindingImpl;
import com.brarefen.basics.databinding.ActivityMainBindingImpl;
import com.brarefen.basics.databinding.ActivityWallpaperCollectionBindingImpl;
import com.brarefen.basics.databinding.ActivityWallpaperDetailBindingImpl;
import com.brarefen.basics.databinding.ActivityWallpaperMoreBindingImpl;
import com.brarefen.basics.databinding.FragmentTabOneBindingImpl;
import com.brarefen.basics.databinding.FragmentTabThreeBindingImpl;
import com.brarefen.basics.databinding.FragmentTabTwoBindingImpl;
import com.brarefen.basics.databinding.FragmentWallpaperListBindingImpl;
import com.brarefen.basics.databinding.ItemBizhiBindingImpl;
import com.brarefen.basics.databinding.ItemClassesBindingImpl;
import com.brarefen.basics.databinding.ItemRecomentBindingImpl;
import com.brarefen.basics.databinding.ItemTouxiangBindingImpl;
import com.brarefen.basics.databinding.LayoutTitleBarBindingImpl;

/**
 * The mapper that a data binding build generates: the binding of each layout of the app.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Builds a new binding on every call and caches nothing. The component goes unchanged to the
     * Impl constructor, which accepts null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // For example, a view inflated from R.layout.item_bizhi, passed with that constant as
        // layoutId, comes back wrapped in a new ItemBizhiBindingImpl.
        switch (layoutId) {
            case R.layout.activity_ge_xing_qian_ming:
                return new ActivityGeXingQianMingBindingImpl(bindingComponent, view);
            case R.layout.activity_gong_ge_qie_tu:
                return new ActivityGongGeQieTuBindingImpl(bindingComponent, view);
            case R.layout.activity_main:
                return new ActivityMainBindingImpl(bindingComponent, view);
            case R.layout.activity_wallpaper_collection:
                return new ActivityWallpaperCollectionBindingImpl(bindingComponent, view);
            case R.layout.activity_wallpaper_detail:
                return new ActivityWallpaperDetailBindingImpl(bindingComponent, view);
            case R.layout.activity_wallpaper_more:
                return new ActivityWallpaperMoreBindingImpl(bindingComponent, view);
            case R.layout.fragment_tab_one:
                return new FragmentTabOneBindingImpl(bindingComponent, view);
            case R.layout.fragment_tab_three:
                return new FragmentTabThreeBindingImpl(bindingComponent, view);
            case R.layout.fragment_tab_two:
                return new FragmentTabTwoBindingImpl(bindingComponent, view);
            case R.layout.fragment_wallpaper_list:
                return new FragmentWallpaperListBindingImpl(bindingComponent, view);
            case R.layout.item_bizhi:
                return new ItemBizhiBindingImpl(bindingComponent, view);
            case R.layout.item_classes:
                return new ItemClassesBindingImpl(bindingComponent, view);
            case R.layout.item_recoment:
                return new ItemRecomentBindingImpl(bindingComponent, view);
            case R.layout.item_touxiang:
                return new ItemTouxiangBindingImpl(bindingComponent, view);
            case R.layout.layout_title_bar:
                return new LayoutTitleBarBindingImpl(bindingComponent, view);
        }
        // Any layout id without a case, 0 included, falls through to null, so callers must handle
        // a null binding.
        return null;
    }
}
