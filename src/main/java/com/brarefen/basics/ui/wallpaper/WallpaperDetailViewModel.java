/*
 * The ObservableField is empty until set, and layout expressions that read it refresh when set
 * stores a different object; setting the same object again does not notify. It outlives
 * configuration changes along with the view model.
 */
package com.brarefen.basics.ui.wallpaper;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.AndroidViewModel;

import com.brarefen.basics.entitys.WallpaperInfo;

/**
 * State for WallpaperDetailActivity: the shown wallpaper, observed by the layout.
 */
public class WallpaperDetailViewModel extends AndroidViewModel {
    public ObservableField<WallpaperInfo> wallpaperInfoObservableField = new ObservableField<>();

    public WallpaperDetailViewModel(@NonNull Application application) {
        super(application);
    }
}
