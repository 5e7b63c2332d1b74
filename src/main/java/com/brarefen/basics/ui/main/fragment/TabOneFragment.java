/*
 * Embeds an avatar-type WallpaperListFragment for one named series into fl_list and routes clicks.
 * tv_more opens the full avatar list, while tv_qianming and tv_qietu start the signature and
 * slicer screens. bindEvent hands onClickCallback to the layout's onClickListener variable, which
 * the layout's views call.
 */
package com.brarefen.basics.ui.main.fragment;

import Picrew.touxhy.huiyrv.R;

import android.view.View;

import com.brarefen.basics.databinding.FragmentTabOneBinding;
import com.brarefen.basics.ui.gexingqianming.GeXingQianMingActivity;
import com.brarefen.basics.ui.gonggeqietu.GongGeQieTuActivity;
import com.brarefen.basics.ui.wallpaper.WallpaperListFragment;
import com.brarefen.basics.ui.wallpaper.WallpaperMoreActivity;
import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BasePresenter;

/**
 * Avatar tab: the 漫画少女系列 avatars, the way to every avatar class, the signature maker and the
 * grid slicer.
 */
public class TabOneFragment extends BaseFragment<FragmentTabOneBinding, BasePresenter> {

    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_tab_one;
    }

    @Override
    public void initView() {
        // The child fragment manager ties the list to this tab's lifetime, and replace keeps a
        // single list in fl_list when initView runs again after the view is recreated.
        getChildFragmentManager().beginTransaction()
                .replace(R.id.fl_list, WallpaperListFragment.newInstance(WallpaperListFragment.WALLPAPERTYPE_TOUXIANG, "漫画少女系列"))
                .commit();
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.tv_more:
                WallpaperMoreActivity.goWallpaperMoreActivity(this, WallpaperMoreActivity.INTENT_TYPE_TOUXIANG);
                break;
            case R.id.tv_qianming:
                // The one-argument skipAct starts the screen with no extras.
                skipAct(GeXingQianMingActivity.class);
                break;
            case R.id.tv_qietu:
                skipAct(GongGeQieTuActivity.class);
                break;
        }
    }
}
