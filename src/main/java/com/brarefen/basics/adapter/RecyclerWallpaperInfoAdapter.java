/*
 * Adapts a list of WallpaperInfo items to RecyclerView rows, picking one of three data-bound
 * layouts for each row. getItemViewType chooses the layout, either from a fixed type set through
 * setViewType or from the item's kind text. onCreateViewHolder inflates the binding for that type,
 * and onBindViewHolder hands the item to that binding's wallpaperInfo variable. The three inner
 * holder classes only tie each binding type to BaseViewHolder.
 */
package com.brarefen.basics.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.killua.ui.adapter.BaseRecyclerAdapter;
import com.killua.ui.adapter.BaseViewHolder;
import com.brarefen.basics.databinding.ItemBizhiBinding;
import com.brarefen.basics.databinding.ItemClassesBinding;
import com.brarefen.basics.databinding.ItemTouxiangBinding;
import com.brarefen.basics.entitys.WallpaperInfo;

public class RecyclerWallpaperInfoAdapter extends BaseRecyclerAdapter<WallpaperInfo> {

    private static final int VIEWTYPE_WALLPAPER = 1;
    private static final int VIEWTYPE_TOUXIANG = 2;
    /**
     * Only setViewType can produce this type, because getItemViewType never returns 3 from an
     * item's kind.
     */
    public static final int VIEWTYPE_CLASSES = 3;
    /**
     * -1 means no fixed type, so each item's kind decides its layout.
     */
    private int viewType = -1;


    public RecyclerWallpaperInfoAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemViewType(int position) {
        // Once a type is fixed, every position gets that same layout, whatever its kind.
        if (viewType != -1) {
            return viewType;
        }
        // Any kind containing "静态壁纸" gets the wallpaper layout. This includes "最新静态壁纸", which
        // contains that text.
        if (getItem(position).getKind().contains("静态壁纸") || getItem(position).getKind().contains("最新静态壁纸")) {
            return VIEWTYPE_WALLPAPER;
        } else if (getItem(position).getKind().contains("头像壁纸")) {
            return VIEWTYPE_TOUXIANG;
        } else {
            return -1;
        }
    }

    /**
     * Call this before the list is laid out so that new rows pick up the fixed type.
     */
    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // The base class binds first. The item is then set on whichever binding the holder's class
        // carries.
        super.onBindViewHolder(holder, position);
        if (holder instanceof BiZhiViewHolder) {
            ((BiZhiViewHolder) holder).getViewDataBinding().setWallpaperInfo(getItem(position));
        } else if (holder instanceof TouXiangViewHolder) {
            ((TouXiangViewHolder) holder).getViewDataBinding().setWallpaperInfo(getItem(position));
        } else if (holder instanceof ClassesViewHolder){
            ((ClassesViewHolder) holder).getViewDataBinding().setWallpaperInfo(getItem(position));
        }
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType here is the value returned by getItemViewType, not the field of the same name.
        if (viewType == VIEWTYPE_WALLPAPER) {
            return new BiZhiViewHolder(ItemBizhiBinding.inflate(mLayoutInflater, parent, false));
        } else if (viewType == VIEWTYPE_TOUXIANG) {
            return new TouXiangViewHolder(ItemTouxiangBinding.inflate(mLayoutInflater, parent, false));
        } else if (viewType == VIEWTYPE_CLASSES) {
            return new ClassesViewHolder(ItemClassesBinding.inflate(mLayoutInflater, parent, false));
        }
        return null;
    }

    class BiZhiViewHolder extends BaseViewHolder<ItemBizhiBinding> {

        public BiZhiViewHolder(ItemBizhiBinding viewDataBinding) {
            super(viewDataBinding);
        }
    }

    class TouXiangViewHolder extends BaseViewHolder<ItemTouxiangBinding> {

        public TouXiangViewHolder(ItemTouxiangBinding viewDataBinding) {
            super(viewDataBinding);
        }
    }

    class ClassesViewHolder extends BaseViewHolder<ItemClassesBinding> {

        public ClassesViewHolder(ItemClassesBinding viewDataBinding) {
            super(viewDataBinding);
        }
    }



}
