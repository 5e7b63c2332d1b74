/*
 * Loads the wallpaper catalogue once and stores it locally. When the KEY_INITDATA preference is
 * already set, it only hides the loading indicator. Otherwise it fetches four JSON feeds in
 * parallel and parses each into a WallpaperInfo list. It then merges the first two, saves three
 * keyed lists to WallpaperRepository and sets the flag, while showLoadingDialog is toggled around
 * the work. The flag is written only after saveAll returns, so a failed load is retried on the
 * next call.
 */
package com.brarefen.basics.ui.main;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.killua.ui.utils.SharedPreferencesFactory;
import com.brarefen.basics.dao.WallpaperRepository;
import com.brarefen.basics.entitys.WallpaperInfo;
import com.brarefen.basics.utils.MyVTBUrl;
import com.brarefen.common.api.ApiWrapper;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Function4;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MainViewModel extends AndroidViewModel {
    /**
     * True while the load runs; false when it finishes, fails or is skipped. LiveData.setValue is
     * used throughout, so initWallpaperAll must be called on the main thread.
     */
    public MutableLiveData<Boolean> showLoadingDialog =new MutableLiveData<>();
    private ApiWrapper apiBaseWrapper=new ApiWrapper();

    public MainViewModel(@NonNull Application application) {
        super(application);
    }

    public void initWallpaperAll() {
        if(SharedPreferencesFactory.getBoolean(getApplication(),"KEY_INITDATA",false)){
            showLoadingDialog.setValue(false);
            return;
        }
        String urlJingtai = MyVTBUrl.getWallpaperUrl() + "jingtai_wallpaper_data.json";
        String urlNew = MyVTBUrl.getWallpaperUrl() + "new_wallpaper_data.json";
        String urlTouxiang = MyVTBUrl.getWallpaperUrl() + "touxiang_wallpaper_data.json";
        String urlBiaoqing = MyVTBUrl.getWallpaperUrl() + "biaoqing_bao_data.json";
        Gson gson =new Gson();
        // zip waits for all four responses; if any request fails, the whole chain errors and
        // nothing is saved or flagged.
        Observable.zip(
                apiBaseWrapper.requestData(urlJingtai),apiBaseWrapper.requestData(urlNew),
                apiBaseWrapper.requestData(urlTouxiang),apiBaseWrapper.requestData(urlBiaoqing),
                new Function4<Object, Object, Object, Object, Object>() {
            @Override
            public Object apply(Object o, Object o2, Object o3, Object o4) throws Throwable {
                // Each emitted value is serialised back to JSON and parsed again as a typed
                // WallpaperInfo list.
                List<WallpaperInfo> dataJingtai = gson.fromJson(gson.toJson(o), new TypeToken<List<WallpaperInfo>>(){}.getType());
                List<WallpaperInfo> dataNew = gson.fromJson(gson.toJson(o2), new TypeToken<List<WallpaperInfo>>(){}.getType());
                List<WallpaperInfo> dataTouxiang = gson.fromJson(gson.toJson(o3), new TypeToken<List<WallpaperInfo>>(){}.getType());
                List<WallpaperInfo>dataBiaoqing = gson.fromJson(gson.toJson(o4), new TypeToken<List<WallpaperInfo>>(){}.getType());

                // When both lists exist, the second is appended to the first; when only the second
                // exists, it is used alone; when both are null, null is stored.
                if(dataJingtai!=null&&dataNew!=null){
                    dataJingtai.addAll(dataNew);
                }else if(dataNew!=null){
                    dataJingtai=dataNew;
                }


                Map<String,List<WallpaperInfo>>mapAll=new HashMap<>();
                // The merged static and new list is stored under the new_wallpaper_data key.
                mapAll.put("new_wallpaper_data",dataJingtai);
                mapAll.put("touxiang_wallpaper_data",dataTouxiang);
                mapAll.put("biaoqing_bao_data",dataBiaoqing);
                WallpaperRepository.getInstance(getApplication()).saveAll(mapAll);


                // Runs on the io scheduler after saveAll; if saveAll throws, the flag stays false
                // and onError hides the dialog.
                SharedPreferencesFactory.saveBoolean(getApplication(),"KEY_INITDATA",true);

                return mapAll;
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // onSubscribe runs on the calling thread at subscribe time, before any
                        // request completes.
                        showLoadingDialog.setValue(true);
                    }

                    @Override
                    public void onNext(@NonNull Object o) {
                    }



                    @Override
                    public void onError(@NonNull Throwable e) {
                        // A failure only hides the dialog; the flag stays unset, so the next call
                        // fetches again.
                        showLoadingDialog.setValue(false);

                    }

                    @Override
                    public void onComplete() {
                        showLoadingDialog.setValue(false);

                    }
                });
    }
}
