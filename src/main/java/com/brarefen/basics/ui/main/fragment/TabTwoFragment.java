/*
 * Follows the avatar tab's pattern for wallpapers: a wallpaper-type list of one named series fills
 * fl_list, and tv_more opens the full wallpaper list. Clicks on any other view are ignored.
 */
package com.brarefen.basics.ui.main.fragment;

import Picrew.touxhy.huiyrv.R;

import android.view.View;

import com.brarefen.basics.databinding.FragmentTabTwoBinding;
import com.brarefen.basics.ui.wallpaper.WallpaperListFragment;
import com.brarefen.basics.ui.wallpaper.WallpaperMoreActivity;
import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BasePresenter;

/**
 * Wallpaper tab: the 个性时尚系列 wallpapers and the way to every wallpaper class.
 */
public class TabTwoFragment extends BaseFragment<FragmentTabTwoBinding, BasePresenter> {

    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_tab_two;
    }

    @Override
    public void initView() {
        // replace keeps a single list if the view is recreated, and the child fragment manager
        // ties the list to this tab.
        getChildFragmentManager().beginTransaction()
                .replace(R.id.fl_list, WallpaperListFragment.newInstance(WallpaperListFragment.WALLPAPERTYPE_BIZHI, "个性时尚系列"))
                .commit();
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.tv_more) {
            WallpaperMoreActivity.goWallpaperMoreActivity(this, WallpaperMoreActivity.INTENT_TYPE_BIZHI);
        }
    }
}
