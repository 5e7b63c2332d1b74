/*
 * Shows the user's collected wallpapers in a three-column staggered grid and lets them leave the
 * collection in bulk. The ViewModel's list and its manage flag are LiveData observed here: the
 * list refills the adapter, and the flag shows or hides the cancel/delete buttons and every item's
 * selection overlay. Each start reloads the collection from the repository and leaves manage mode.
 * Taps either toggle an item's checked state (manage mode) or open the detail screen.
 */
package com.brarefen.basics.ui.wallpaper;

import Picrew.touxhy.huiyrv.R;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.killua.ui.adapter.BaseRecyclerAdapter;
import com.brarefen.basics.dao.WallpaperRepository;
import com.brarefen.basics.adapter.RecyclerWallpaperInfoAdapter;
import com.brarefen.basics.databinding.ActivityWallpaperCollectionBinding;
import com.brarefen.basics.entitys.WallpaperInfo;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;

import java.util.List;

public class WallpaperCollectionActivity extends BaseActivity<ActivityWallpaperCollectionBinding, BasePresenter> implements BaseRecyclerAdapter.OnItemClickListener<WallpaperInfo> {

    private WallpaperCollectionViewModel wallpaperCollectionViewModel;
    private ViewModelProvider viewModelProvider;
    private RecyclerWallpaperInfoAdapter recycleWallpaperInfoAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView is not called from here; the ViewModel and views it sets up are used by
        // onStart.
        setDataBindingLayout(R.layout.activity_wallpaper_collection);
    }

    @Override
    public void initView() {
        // Reuses the provider if one exists; the provider returns the same ViewModel across
        // configuration changes.
        if (viewModelProvider == null) {
            viewModelProvider = new ViewModelProvider(this);
        }
        wallpaperCollectionViewModel = viewModelProvider.get(WallpaperCollectionViewModel.class);
        binding.setViewModel(wallpaperCollectionViewModel);
        binding.includeTitleBar.setOnClickListener(this::onClickCallback);
        // Three columns; the decoration below sets margins by the column an item was placed in.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(staggeredGridLayoutManager);
        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Sizes are in dp converted to pixels each time an offset is asked for.
                int vertical = ConvertUtils.dp2px(5);
                int outer = ConvertUtils.dp2px(16);
                int inner = ConvertUtils.dp2px(8);
                outRect.top = vertical;
                outRect.bottom = vertical;
                // The staggered layout places each item in the shortest column, not by position.
                int spanIndex = ((StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex();
                // Column 0 gets a 16dp left margin, column 2 a 16dp right margin, and the middle
                // column 8dp on both sides. Every item gets 5dp above and below.
                switch (spanIndex) {
                    case 0:
                        outRect.left = outer;
                        break;
                    case 1:
                        outRect.left = inner;
                        outRect.right = inner;
                        break;
                    case 2:
                        outRect.right = outer;
                        break;
                }
            }
        });
        recycleWallpaperInfoAdapter = new RecyclerWallpaperInfoAdapter(this);
        recycleWallpaperInfoAdapter.setOnItemClickListener(this);
        binding.recyclerView.setAdapter(recycleWallpaperInfoAdapter);
        wallpaperCollectionViewModel.wallpaperInfos.observe(this, new Observer<List<WallpaperInfo>>() {
            @Override
            public void onChanged(List<WallpaperInfo> wallpaperInfos) {
                // Replaces the adapter's contents wholesale with each emitted list.
                recycleWallpaperInfoAdapter.addAllAndClear(wallpaperInfos);
            }
        });
        wallpaperCollectionViewModel.showManage.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean show) {
                binding.tvCanll.setVisibility(show ? View.VISIBLE : View.GONE);
                binding.tvDelete.setVisibility(show ? View.VISIBLE : View.GONE);
                // Pushes the mode into every loaded item so each row's bound layout can show or
                // hide its selection controls.
                for (int i = 0; i < recycleWallpaperInfoAdapter.getAllDatas().size(); i++) {
                    WallpaperInfo wallpaperInfo = recycleWallpaperInfoAdapter.getItem(i);
                    wallpaperInfo.showSvgManage.set(show);
                }
            }
        });
    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.iv_left_back:
                onBackPressed();
                break;
            case R.id.tv_bt_right:
                // showManage is set to false in onStart before the screen can be clicked, so the
                // value is present when this runs.
                wallpaperCollectionViewModel.showManage.setValue(!wallpaperCollectionViewModel.showManage.getValue());
                break;
            case R.id.tv_canll:
                wallpaperCollectionViewModel.showManage.setValue(false);
                break;
            case R.id.tv_delete:
                deleteAdapterChecked();
                break;
        }
    }

    /**
     * Walks the adapter and, for each checked item, passes it to the repository's toggleCollection
     * and drops it from the list. A toast reports the count, or asks the user to select something
     * if none was checked.
     */
    private void deleteAdapterChecked() {
        int totalNum = 0;
        for (int i = 0; i < recycleWallpaperInfoAdapter.getAllDatas().size(); i++) {
            if (recycleWallpaperInfoAdapter.getItem(i).checked.get()) {
                WallpaperInfo item = recycleWallpaperInfoAdapter.getItem(i);
                WallpaperRepository.getInstance(mContext).toggleCollection(item);
                recycleWallpaperInfoAdapter.reMoveItem(i);
                // Removing shifts later items down by one, so the index steps back. For example,
                // with rows 1 and 2 checked: row 1 is removed and i returns to 1, where the former
                // row 2 now sits, so it is not skipped.
                i--;
                totalNum++;
            }
        }
        if (totalNum > 0) {
            ToastUtils.showShort("取消收藏" + totalNum + "个作品");
            // Leaving manage mode also clears every item's selection overlay through the observer
            // above.
            wallpaperCollectionViewModel.showManage.setValue(false);
        } else {
            ToastUtils.showShort(R.string.readychecked);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Reloading on each start picks up collection changes made on the detail screen when the
        // user comes back.
        initData();
    }

    private void initData() {
        List<WallpaperInfo> wallpaperInfos = WallpaperRepository.getInstance(mContext).queryCollections();
        wallpaperCollectionViewModel.wallpaperInfos.setValue(wallpaperInfos);
        wallpaperCollectionViewModel.showManage.setValue(false);
    }

    @Override
    public void onItemClick(View itemView, int position, WallpaperInfo data) {
        // The item's manage flag decides the click. In manage mode the tap flips the checked state
        // instead of opening the detail page.
        if (data.showSvgManage.get()) {
            recycleWallpaperInfoAdapter.getItem(position).checked.set(!data.checked.get());
        } else {
            Bundle bundle = new Bundle();
            // The item is passed serialized; the detail screen uses only its id to fetch the
            // stored copy.
            bundle.putSerializable(WallpaperDetailActivity.INTENTKEY_WALLPAPERINFO, data);
            skipAct(WallpaperDetailActivity.class, bundle);
        }
    }

}
