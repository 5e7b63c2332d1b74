/*
 * Builds the data behind WallpaperMoreActivity from WallpaperRepository. One pair of methods
 * publishes the distinct classes for a type through wallpaperInfo_classes, and the other pair
 * publishes one class's wallpapers through wallpaperInfos. intentType holds the screen's type,
 * which the activity sets and its observers read.
 */
package com.brarefen.basics.ui.wallpaper;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.brarefen.basics.dao.WallpaperRepository;
import com.brarefen.basics.entitys.WallpaperInfo;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class WallpaperMoreViewModel extends AndroidViewModel {

    /**
     * The activity sets this value; its observers and the class click listener read it to choose
     * between the BIZHI and TOUXIANG loaders.
     */
    MutableLiveData<Integer> intentType = new MutableLiveData<>();

    MutableLiveData<List<WallpaperInfo>> wallpaperInfo_classes = new MutableLiveData<>();
    MutableLiveData<List<WallpaperInfo>> wallpaperInfos = new MutableLiveData<>();

    public WallpaperMoreViewModel(@NonNull Application application) {
        super(application);
    }

    public void initData_BiZhi_Classes() {

        // 按类型查询出数据表中的内容
        List<WallpaperInfo> infos = WallpaperRepository.getInstance(getApplication()).queryByKind("静态壁纸");
        // Rows of the second kind are appended after the first, so the first kind's classes come
        // first in the strip.
        infos.addAll(WallpaperRepository.getInstance(getApplication()).queryByKind("最新静态壁纸"));

        // 筛选出所有不重复的分类
        List<WallpaperInfo> tmpInfos = new ArrayList<>();
        Set<String> set = new HashSet<>();
        for (WallpaperInfo info : infos) {
            // HashSet.add returns false for a class already seen, so the first row of each class
            // is kept, in query order. For example, rows with classes A, B, A, C give A, B, C.
            if (set.add(info.getClasses())) {
                tmpInfos.add(info);
            }
        }
        wallpaperInfo_classes.setValue(tmpInfos);


    }

    public void initData_TouXiang_Classes() {

        List<WallpaperInfo> infos = WallpaperRepository.getInstance(getApplication()).queryByKind("头像壁纸");
        // 筛选出所有不重复的分类
        List<WallpaperInfo> tmpInfos = new ArrayList<>();
        Set<String> set = new HashSet<>();
        for (WallpaperInfo info : infos) {
            if (set.add(info.getClasses())) {
                tmpInfos.add(info);
            }
        }
        wallpaperInfo_classes.setValue(tmpInfos);

    }

    /**
     * Same two-kind join as the class query, filtered to one class, with the first kind's rows
     * first.
     */
    public void initData_WallpaperInfos_BiZhi(String classes) {
        List<WallpaperInfo> infos = WallpaperRepository.getInstance(getApplication()).queryByKindAndClass("静态壁纸", classes);
        infos.addAll(WallpaperRepository.getInstance(getApplication()).queryByKindAndClass("最新静态壁纸", classes));
        wallpaperInfos.setValue(infos);
    }

    public void initData_WallpaperInfos_TouXiang(String classes) {
        // Only a single kind applies to the TOUXIANG type.
        List<WallpaperInfo> infos = WallpaperRepository.getInstance(getApplication()).queryByKindAndClass("头像壁纸", classes);
        wallpaperInfos.setValue(infos);
    }

}
