/*
 * Holds one tab's wallpaper list as LiveData. initData runs two repository queries for the same
 * series, one per kind, and publishes them as a single list. The entries from the first query come
 * first.
 */
package com.brarefen.basics.ui.main.fragment;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.brarefen.basics.dao.WallpaperRepository;
import com.brarefen.basics.entitys.WallpaperInfo;

import java.util.List;

public class TabTwoViewModel extends AndroidViewModel {

    MutableLiveData<List<WallpaperInfo>> wallpaperInfos=new MutableLiveData<>();

    public TabTwoViewModel(@NonNull Application application) {
        super(application);
    }

    public void initData() {
        List<WallpaperInfo> staticWallpapers = WallpaperRepository.getInstance(getApplication()).queryByKindAndClass("静态壁纸", "个性时尚系列");
        List<WallpaperInfo> newestWallpapers = WallpaperRepository.getInstance(getApplication()).queryByKindAndClass("最新静态壁纸", "个性时尚系列");
        // Appends to the list the first query returned and publishes that same object rather than
        // a new list.
        staticWallpapers.addAll(newestWallpapers);
        wallpaperInfos.setValue(staticWallpapers);
    }
}
