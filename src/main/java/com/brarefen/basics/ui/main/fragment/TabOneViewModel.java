/*
 * Holds the list of wallpapers for one tab as LiveData. initData fills it synchronously with the
 * result of a single repository query for one kind and one series, replacing any earlier value, so
 * observers see exactly that query's rows.
 */
package com.brarefen.basics.ui.main.fragment;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.brarefen.basics.dao.WallpaperRepository;
import com.brarefen.basics.entitys.WallpaperInfo;

import java.util.List;

public class TabOneViewModel extends AndroidViewModel {
    MutableLiveData<List<WallpaperInfo>> wallpaperInfos=new MutableLiveData<>();

    public TabOneViewModel(@NonNull Application application) {
        super(application);
    }

    public void initData() {
        wallpaperInfos.setValue(WallpaperRepository.getInstance(getApplication()).queryByKindAndClass("头像壁纸","漫画少女系列"));
    }
}
