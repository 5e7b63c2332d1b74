/*
 * Shows a horizontal strip of classes above a two-column grid of wallpapers for the type passed in
 * the intent, and opens the detail screen for a tapped wallpaper after an ad step. Control runs
 * through three LiveData chains in WallpaperMoreViewModel. onStart posts intentType, and its
 * observer sets the title and background and loads the distinct classes. The classes observer then
 * checks the first class and loads its wallpapers, and the wallpapers observer fills the grid.
 * Tapping a class moves the check and reloads only the grid. onStart relies on the view model
 * field that initView assigns.
 */
package com.brarefen.basics.ui.wallpaper;

import Picrew.touxhy.huiyrv.R;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ConvertUtils;
import com.killua.ui.adapter.BaseRecyclerAdapter;
import com.killua.ui.utils.ItemPaddingDecoration;
import com.brarefen.basecore.AdManager;
import com.brarefen.basics.adapter.RecyclerWallpaperInfoAdapter;
import com.brarefen.basics.databinding.ActivityWallpaperMoreBinding;
import com.brarefen.basics.entitys.WallpaperInfo;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BasePresenter;

import java.util.List;

/*
* 显示分类和具体内容的页面
*
* 传入INTENTKEY_TYPE，生命周期中会用到
* */
public class WallpaperMoreActivity extends BaseActivity<ActivityWallpaperMoreBinding, BasePresenter> {

    private WallpaperMoreViewModel wallpaperMoreViewModel;
    private ViewModelProvider viewModelProvider;
    /**
     * Two instances of one adapter class: one feeds the class strip and the other feeds the
     * wallpaper grid.
     */
    private RecyclerWallpaperInfoAdapter adapter_classes;
    private RecyclerWallpaperInfoAdapter adapter_wallpapers;

    /**
     * Private key, so callers set the type through goWallpaperMoreActivity.
     */
    private static final String INTENTKEY_TYPE = "INTENTKEY_TYPE";
    /**
     * When the intent carries no type, onStart falls back to INTENT_TYPE_TOUXIANG.
     */
    public static final int INTENT_TYPE_BIZHI = 1;
    public static final int INTENT_TYPE_TOUXIANG = 2;


    public static void goWallpaperMoreActivity(BaseFragment baseFragment, int intentType) {
        Bundle bundle = new Bundle();
        bundle.putInt(WallpaperMoreActivity.INTENTKEY_TYPE, intentType);
        // Starts the activity from the given fragment through that fragment's skipAct.
        baseFragment.skipAct(WallpaperMoreActivity.class, bundle);
    }

    @Override
    public void initView() {
        if (viewModelProvider == null) {
            viewModelProvider = new ViewModelProvider(this);
        }
        wallpaperMoreViewModel = viewModelProvider.get(WallpaperMoreViewModel.class);
        // Routes layout clicks to onClickCallback, which acts only on the back arrow.
        binding.setOnClickListener(this::onClickCallback);

        binding.recyclerViewClasses.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerViewClasses.addItemDecoration(new ItemPaddingDecoration(ConvertUtils.dp2px(10)));
        adapter_classes = new RecyclerWallpaperInfoAdapter(mContext);
        // The class strip uses the adapter's classes view type. The wallpaper grid keeps the
        // adapter's default.
        adapter_classes.setViewType(RecyclerWallpaperInfoAdapter.VIEWTYPE_CLASSES);
        adapter_classes.setOnItemClickListener(new ClassItemClickListener());
        binding.recyclerViewClasses.setAdapter(adapter_classes);

        // The wallpaper grid uses two columns, spaced by 10 dp like the strip.
        binding.recyclerViewWallpaper.setLayoutManager(new GridLayoutManager(mContext, 2, GridLayoutManager.VERTICAL, false));
        binding.recyclerViewWallpaper.addItemDecoration(new ItemPaddingDecoration(ConvertUtils.dp2px(10)));
        adapter_wallpapers = new RecyclerWallpaperInfoAdapter(mContext);
        adapter_wallpapers.setOnItemClickListener(new WallpaperItemClickListener());
        binding.recyclerViewWallpaper.setAdapter(adapter_wallpapers);


        wallpaperMoreViewModel.intentType.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer i) {
                // Each type sets its own title and background and then loads its own classes. Any
                // other value matches neither branch, so nothing loads.
                if (i == INTENT_TYPE_TOUXIANG) {
                    binding.includeTitleBar.setTitleStr("头像分类");
                    binding.layoutParent.setBackgroundResource(R.mipmap.aa_tx_bg);
                    wallpaperMoreViewModel.initData_TouXiang_Classes();
                } else if (i == INTENT_TYPE_BIZHI) {
                    binding.includeTitleBar.setTitleStr("壁纸分类");
                    binding.layoutParent.setBackgroundResource(R.mipmap.aa_bz_bg);
                    wallpaperMoreViewModel.initData_BiZhi_Classes();
                }
            }
        });

        wallpaperMoreViewModel.wallpaperInfo_classes.observe(this, new Observer<List<WallpaperInfo>>() {
            @Override
            public void onChanged(List<WallpaperInfo> wallpaperInfos) {
                adapter_classes.addAllAndClear(wallpaperInfos);

                // After a reload, only the first class is checked. On an empty list the loop does
                // not run.
                for (int i = 0; i < adapter_classes.getItemCount(); i++) {
                    if (i == 0) {
                        adapter_classes.getItem(i).checked.set(true);
                    } else {
                        adapter_classes.getItem(i).checked.set(false);
                    }
                }

                // Loads the grid for the first class of the current type. If the class list is
                // empty, no load runs and the grid keeps its previous contents.
                if (wallpaperMoreViewModel.intentType.getValue() == INTENT_TYPE_TOUXIANG) {
                    if (wallpaperInfos != null && wallpaperInfos.size() > 0) {
                        WallpaperInfo wallpaperInfo = wallpaperInfos.get(0);
                        wallpaperMoreViewModel.initData_WallpaperInfos_TouXiang(wallpaperInfo.getClasses());
                    }
                } else if (wallpaperMoreViewModel.intentType.getValue() == INTENT_TYPE_BIZHI) {
                    if (wallpaperInfos != null && wallpaperInfos.size() > 0) {
                        WallpaperInfo wallpaperInfo = wallpaperInfos.get(0);
                        wallpaperMoreViewModel.initData_WallpaperInfos_BiZhi(wallpaperInfo.getClasses());
                    }
                }

            }
        });

        wallpaperMoreViewModel.wallpaperInfos.observe(this, new Observer<List<WallpaperInfo>>() {
            @Override
            public void onChanged(List<WallpaperInfo> wallpaperInfos) {
                adapter_wallpapers.addAllAndClear(wallpaperInfos);
            }
        });

        // Loads a banner into the container view and prepares an interstitial ad.
        AdManager.getInstance().loadBanner(this, binding.container);
        AdManager.getInstance().loadInterstitial(this);

    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.iv_left_back) {
            onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_wallpaper_more);

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent, so the next onStart reads the new type.
        setIntent(intent);

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Every start posts the type again, even when it is unchanged. That makes the observer
        // query the classes again and moves the selection back to the first class.
        int intType = this.getIntent().getIntExtra(INTENTKEY_TYPE, WallpaperMoreActivity.INTENT_TYPE_TOUXIANG);
        wallpaperMoreViewModel.intentType.setValue(intType);
    }

    @Override
    public void bindEvent() {

    }

    /**
     * Checks only the tapped position, then reloads the grid for that item's class under the
     * current type. The class strip itself is not queried again.
     */
    class ClassItemClickListener implements BaseRecyclerAdapter.OnItemClickListener<WallpaperInfo> {
        @Override
        public void onItemClick(View view, int position, WallpaperInfo wallpaperInfo) {
            for (int i = 0; i < adapter_classes.getItemCount(); i++) {
                if (i == position) {
                    adapter_classes.getItem(i).checked.set(true);
                } else {
                    adapter_classes.getItem(i).checked.set(false);
                }
            }

            if (wallpaperMoreViewModel.intentType.getValue() == INTENT_TYPE_TOUXIANG) {
                wallpaperMoreViewModel.initData_WallpaperInfos_TouXiang(wallpaperInfo.getClasses());
            } else if (wallpaperMoreViewModel.intentType.getValue() == INTENT_TYPE_BIZHI) {
                wallpaperMoreViewModel.initData_WallpaperInfos_BiZhi(wallpaperInfo.getClasses());
            }
        }
    }

    class WallpaperItemClickListener implements BaseRecyclerAdapter.OnItemClickListener<WallpaperInfo> {

        @Override
        public void onItemClick(View view, int position, WallpaperInfo wallpaperInfo) {

            // Navigation happens only inside onAction, so whether and when the detail screen opens
            // depends on AdManager calling it back.
            AdManager.getInstance().showBeforeAction(WallpaperMoreActivity.this, new AdManager.OnActionListener() {
                @Override
                public void onAction() {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable(WallpaperDetailActivity.INTENTKEY_WALLPAPERINFO, wallpaperInfo);
                    skipAct(WallpaperDetailActivity.class, bundle);
                }
            });


        }
    }

}
