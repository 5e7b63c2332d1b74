/*
 * Builds the settings-style third tab. It restores and persists the personalised-ads switch,
 * showing the saved choice and passing each change to the ad manager. It recomputes the cache size
 * label whenever the fragment starts and after a cache clear. Row clicks open the collection,
 * feedback, about, privacy policy or user agreement screens.
 */
package com.brarefen.basics.ui.main.fragment;

import Picrew.touxhy.huiyrv.R;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import com.killua.ui.utils.CacheDataManager;
import com.brarefen.basecore.AdManager;
import com.brarefen.basics.App;
import com.brarefen.basics.databinding.FragmentTabThreeBinding;
import com.brarefen.basics.ui.wallpaper.WallpaperCollectionActivity;
import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.baseUi.AboutActivity;
import com.brarefen.common.baseUi.FeedbackActivity;
import com.brarefen.common.baseUi.UserPrivacyOrAgreementActivity;
import com.killua.ui.utils.SharedPreferencesFactory;

public class TabThreeFragment extends BaseFragment<FragmentTabThreeBinding, BasePresenter> {
    /**
     * Preference key shared by the read in initView and the write in the switch listener, so both
     * always touch the same stored flag.
     */
    private String gxhAd="gxhAd";

    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_tab_three;
    }



    @Override
    public void initView() {
        // Defaults to false when nothing has been saved yet. The value is pushed to the ad manager
        // here as well, so ad behaviour matches the switch before the user touches it.
        boolean personalizedAd = SharedPreferencesFactory.getBoolean(getActivity(), gxhAd, false);
        binding.stGxh.setChecked(personalizedAd);
        AdManager.getInstance().setPersonalizedAd(getActivity(), personalizedAd);
        binding.stGxh.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Saving first means the choice survives a restart even if the ad manager call
                // throws.
                SharedPreferencesFactory.saveBoolean(getActivity(), gxhAd, b);
                AdManager.getInstance().setPersonalizedAd(getActivity(), b);
            }
        });
    }


    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);

    }

    /**
     * Failures while measuring the cache are swallowed and shown as the fixed fallback text, so
     * the label is always set.
     */
    private void initCacheSize() {
        String totalCacheSize;
        try {
            totalCacheSize = CacheDataManager.getTotalCacheSize(requireContext());
        } catch (Exception e) {
            e.printStackTrace();
            totalCacheSize = "0.0M";
        }
        binding.setTotalCacheSize(totalCacheSize);
    }

    //设置单持UI控件的点击事件
    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.layout_connection:
                //收藏页面
                skipAct(WallpaperCollectionActivity.class);
                break;
            case R.id.layout_1:
                //清理缓存
                CacheDataManager.clearAllCache(requireContext());
                // Re-measures right after clearing so the label reflects what was actually removed
                // rather than assuming zero.
                initCacheSize();
                break;
            case R.id.layout_2:
                //意见反馈
                skipAct(FeedbackActivity.class);
                break;

            case R.id.layout_3:
                //隐私政策
                Intent intent3 = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                // The privacy page receives the channel type and privacy value from App in
                // addition to the names. The agreement page below receives only the names.
                intent3.putExtra("type", UserPrivacyOrAgreementActivity.PageType.privacy.name());
                intent3.putExtra("replayCompanyName", "示例科技");
                intent3.putExtra("replayAppName", "Picrew头像制作");
                intent3.putExtra("channelType", App.channelType);
                intent3.putExtra("app_privacy", App.appPrivacy);
                startActivity(intent3);
                break;
            case R.id.layout_4:
                //关于我们跳转页面
                skipAct(AboutActivity.class);
                break;
            case R.id.layout_5:
                //用户协议
                Intent intent2 = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                intent2.putExtra("type", UserPrivacyOrAgreementActivity.PageType.agreement.name());
                intent2.putExtra("replayCompanyName", "示例科技");
                intent2.putExtra("replayAppName", "Picrew头像制作");
                startActivity(intent2);
                break;
            default:
                break;

        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so the size is refreshed when returning from other screens, not
        // only on first display.
        initCacheSize();
    }

    /**
     * Arguments are an empty Bundle; the fragment reads nothing from them.
     */
    public static TabThreeFragment newInstance() {
        TabThreeFragment tabThreeFragment = new TabThreeFragment();
        Bundle args = new Bundle();
        tabThreeFragment.setArguments(args);
        return tabThreeFragment;
    }

}
