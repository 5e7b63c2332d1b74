/*
 * Loads the wallpapers of one type and class from WallpaperRepository and publishes them through
 * wallpaperLists, which WallpaperListFragment observes.
 */
package com.brarefen.basics.ui.wallpaper;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.brarefen.basics.dao.WallpaperRepository;
import com.brarefen.basics.entitys.WallpaperInfo;

import java.util.List;

public class WallpaperListViewModel extends AndroidViewModel {
    public MutableLiveData<List<WallpaperInfo>> wallpaperLists = new MutableLiveData<>();

    public WallpaperListViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * For BIZHI, the result is two kind queries joined in order, so a class with 3 items of the
     * first kind and 2 of the second gives 5 items with the first kind's 3 leading. For TOUXIANG
     * it is a single query. For any other type the LiveData keeps its previous value.
     */
    public void initData(int type, String classes) {

        if (type == WallpaperListFragment.WALLPAPERTYPE_BIZHI) {
            List<WallpaperInfo> infos = WallpaperRepository.getInstance(getApplication()).queryByKindAndClass("静态壁纸", classes);
            infos.addAll(WallpaperRepository.getInstance(getApplication()).queryByKindAndClass("最新静态壁纸", classes));
            wallpaperLists.setValue(infos);
        } else if (type == WallpaperListFragment.WALLPAPERTYPE_TOUXIANG) {
            List<WallpaperInfo> infos = WallpaperRepository.getInstance(getApplication()).queryByKindAndClass("头像壁纸", classes);
            wallpaperLists.setValue(infos);
        }

    }

}
