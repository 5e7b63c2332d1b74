/*
 * Shows the wallpapers of one type and class in a three-column staggered grid, and opens the
 * detail screen for a tapped item. newInstance stores the type and class in the fragment
 * arguments, and onCreate reads them back into fields. initView then builds the grid, subscribes
 * to the view model's list and asks it to load that type and class. Each list the view model
 * publishes replaces the adapter's whole contents.
 */
package com.brarefen.basics.ui.wallpaper;

import Picrew.touxhy.huiyrv.R;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.blankj.utilcode.util.ConvertUtils;
import com.killua.ui.adapter.BaseRecyclerAdapter;
import com.killua.ui.utils.ItemPaddingDecoration;
import com.brarefen.basics.adapter.RecyclerWallpaperInfoAdapter;
import com.brarefen.basics.databinding.FragmentWallpaperListBinding;
import com.brarefen.basics.entitys.WallpaperInfo;
import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BasePresenter;

import java.util.List;

public class WallpaperListFragment extends BaseFragment<FragmentWallpaperListBinding, BasePresenter> implements BaseRecyclerAdapter.OnItemClickListener<WallpaperInfo> {

    /**
     * Argument keys shared by newInstance and onCreate. The two methods must use the same key for
     * a value to make the round trip.
     */
    private static final String ARG_PARAM_TYPE = "ARG_PARAM_TYPE";
    private static final String ARG_PARAM_CLASSES = "ARG_PARAM_CLASSES";
    private WallpaperListViewModel wallpaperListViewModel;
    private ViewModelProvider viewModelProvider;
    private String classes;
    private int wallpaperType;

    /**
     * Values for the type argument. WallpaperListViewModel.initData compares against these, and
     * any other value makes it load nothing.
     */
    public static final int WALLPAPERTYPE_BIZHI = 1;
    public static final int WALLPAPERTYPE_TOUXIANG = 2;

    public WallpaperListFragment() {

    }

    /**
     * Puts the values in the arguments Bundle rather than in fields, because the framework keeps
     * the arguments when it recreates the fragment.
     */
    public static WallpaperListFragment newInstance(int paramType, String paramClass) {
        WallpaperListFragment fragment = new WallpaperListFragment();

        Bundle args = new Bundle();
        args.putString(ARG_PARAM_CLASSES, paramClass);
        args.putInt(ARG_PARAM_TYPE, paramType);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onClickCallback(View view) {

    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void initView() {
        // The provider is scoped to this fragment, so get returns the same view model for as long
        // as the fragment's store lives.
        if (viewModelProvider == null) {
            viewModelProvider = new ViewModelProvider(this);
        }
        wallpaperListViewModel = viewModelProvider.get(WallpaperListViewModel.class);

        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(manager);
        // Adds padding of 4 dp, converted to pixels, around each grid item.
        binding.recyclerView.addItemDecoration(new ItemPaddingDecoration(ConvertUtils.dp2px(4)));
        RecyclerWallpaperInfoAdapter recyclerWallpaperInfoAdapter = new RecyclerWallpaperInfoAdapter(mContext);
        recyclerWallpaperInfoAdapter.setOnItemClickListener(this);
        binding.recyclerView.setAdapter(recyclerWallpaperInfoAdapter);

        wallpaperListViewModel.wallpaperLists.observe(this, new Observer<List<WallpaperInfo>>() {
            @Override
            public void onChanged(List<WallpaperInfo> wallpaperInfos) {
                // Replaces the grid contents rather than appending to them.
                recyclerWallpaperInfoAdapter.addAllAndClear(wallpaperInfos);
            }
        });


        // The load runs on this thread, and its result comes back through the observer above. If
        // no arguments were set, wallpaperType is 0 and classes is null, so initData matches
        // neither type and the grid stays empty.
        wallpaperListViewModel.initData(wallpaperType, classes);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, the fields keep their defaults of 0 and null.
        if (getArguments() != null) {
            classes = getArguments().getString(ARG_PARAM_CLASSES);
            wallpaperType = getArguments().getInt(ARG_PARAM_TYPE);
        }
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_wallpaper_list;
    }

    @Override
    public void onItemClick(View view, int position, WallpaperInfo wallpaperInfo) {
        Bundle bundle = new Bundle();
        // Hands the tapped item to the detail activity as a Serializable under that activity's
        // key.
        bundle.putSerializable(WallpaperDetailActivity.INTENTKEY_WALLPAPERINFO, wallpaperInfo);
        skipAct(WallpaperDetailActivity.class, bundle);
    }
}
