/*
 * Both LiveData fields start with no value, so observers hear nothing until the screen sets them.
 * Being held by a view model, they outlive configuration changes.
 */
package com.brarefen.basics.ui.wallpaper;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.brarefen.basics.entitys.WallpaperInfo;

import java.util.List;

/**
 * State for WallpaperCollectionActivity: the collected wallpapers and whether manage mode is on.
 */
public class WallpaperCollectionViewModel extends AndroidViewModel {
    public MutableLiveData<List<WallpaperInfo>> wallpaperInfos = new MutableLiveData<>();
    /**
     * Null until first set, so it must not be unboxed before then.
     */
    public MutableLiveData<Boolean> showManage = new MutableLiveData<>();

    public WallpaperCollectionViewModel(@NonNull Application application) {
        super(application);
    }
}
