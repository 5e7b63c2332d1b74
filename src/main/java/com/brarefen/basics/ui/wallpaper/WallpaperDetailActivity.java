/*
 * Shows a single wallpaper with ads and offers collect, download and share actions. The wallpaper
 * comes from the intent, but the displayed copy is reloaded by id from the repository on each
 * start. Download fetches the image through Glide, asks for storage permission, writes a
 * timestamped JPEG and records its path. Share, shown after an ad, needs that recorded path.
 */
package com.brarefen.basics.ui.wallpaper;

import Picrew.touxhy.huiyrv.R;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.brarefen.basecore.AdManager;
import com.brarefen.basics.dao.WallpaperRepository;
import com.brarefen.basics.databinding.ActivityWallpaperDetailBinding;
import com.brarefen.basics.entitys.WallpaperInfo;
import com.brarefen.basics.utils.VTBStringUtils;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.utils.PermissionUtil;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class WallpaperDetailActivity extends BaseActivity<ActivityWallpaperDetailBinding, BasePresenter> {

    private WallpaperDetailViewModel wallpaperDetailViewModel;
    private ViewModelProvider viewModelProvider;

    public static final String INTENTKEY_WALLPAPERINFO = "INTENTKEY_WALLPAPERINFO";
    /**
     * Path of the last image this instance saved; stays null until a save succeeds.
     */
    private String outputPicpath;

    /**
     * Builds a path under a folder in external storage, creating the folder if absent, named with
     * the current time to the second. Two saves within the same second produce the same path, and
     * the second write replaces the first.
     */
    public static String getOutputPicpath() {
        String photoPath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "wallpaer";
        File photoDir = new File(photoPath);
        if (!photoDir.exists()) {
            photoDir.mkdir();
        }
        //头部获取当前系统时间
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINESE);
        Date curDatetime = new Date(System.currentTimeMillis());
        String dateTime = format.format(curDatetime);
        File photoFile = new File(photoDir.getPath() + "/" + dateTime + ".jpg");
        return photoFile.getPath();
    }

    @Override
    public void bindEvent() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_wallpaper_detail);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent lets the next initData, run from onStart, read the newly
        // delivered wallpaper instead of the old one.
        setIntent(intent);
    }

    @Override
    public void initView() {
        if (viewModelProvider == null) {
            viewModelProvider = new ViewModelProvider(this);
        }
        wallpaperDetailViewModel = viewModelProvider.get(WallpaperDetailViewModel.class);
        binding.setWallpaperViewModel(wallpaperDetailViewModel);
        AdManager.getInstance().showAdInContainer(this, binding.container);
        AdManager.getInstance().showAd(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        initData();
    }

    private void initData() {
        // The serialized copy supplies only the id. The repository row is shown so the collection
        // state is current even if it changed since the intent was built.
        WallpaperInfo wallpaperInfo = (WallpaperInfo) getIntent().getSerializableExtra(INTENTKEY_WALLPAPERINFO);
        WallpaperInfo storedWallpaperInfo = WallpaperRepository.getInstance(mContext).findById(wallpaperInfo.get_id());
        wallpaperDetailViewModel.wallpaperInfoObservableField.set(storedWallpaperInfo);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.iv_collect:
                WallpaperInfo wallpaperInfo = wallpaperDetailViewModel.wallpaperInfoObservableField.get();
                WallpaperRepository.getInstance(mContext).toggleCollection(wallpaperInfo);
                // toggleCollection changes this same instance, and setting an ObservableField to
                // the object it already holds does not notify. notifyChange forces the binding to
                // refresh the collect icon.
                wallpaperDetailViewModel.wallpaperInfoObservableField.set(wallpaperInfo);
                wallpaperDetailViewModel.wallpaperInfoObservableField.notifyChange();
                break;
            case R.id.iv_download:
                String url = wallpaperDetailViewModel.wallpaperInfoObservableField.get().getUrl();
                showLoadingDialog();
                // asFile makes Glide download into its cache and hand back the file. submit starts
                // the request without a view target, so the listener is the only place the result
                // is used.
                Glide.with(mContext).asFile().load(url).listener(new RequestListener<File>() {
                    @Override
                    public boolean onResourceReady(File resource, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
                        Bitmap bitmap = ImageUtils.getBitmap(resource);
                        saveImg(bitmap);
                        // The dialog is hidden before the permission prompt answers, since saveImg
                        // only requests the permission and returns.
                        hideLoadingDialog();
                        // Returning false lets Glide finish its normal handling of the result or
                        // failure.
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<File> target, boolean isFirstResource) {
                        hideLoadingDialog();
                        return false;
                    }
                }).submit();
                break;
            case R.id.iv_share:

                // The share sheet opens only once the ad manager reports the ad is done.
                AdManager.getInstance().showAdThen(WallpaperDetailActivity.this, new AdManager.OnAdDoneListener() {
                    @Override
                    public void onDone() {
                        shareImg();
                    }
                });
                break;
            case R.id.iv_left_back:
                onBackPressed();
                break;
        }
    }

    /**
     * Sharing needs a file saved by this activity instance; outputPicpath is set only after a
     * successful permission grant and save in saveImg.
     */
    private void shareImg() {
        if (outputPicpath == null) {
            ToastUtils.showShort("请先保存图片！");
            return;
        }
        Intent share_intent = new Intent();
        share_intent.setAction(Intent.ACTION_SEND);
        share_intent.addCategory(Intent.CATEGORY_DEFAULT);//设置他的类别.
//     判断sdk版本
        Uri path;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//大于7.0使用此方法
            //参数1 上下文, 参数2 Provider主机地址 和配置文件中保持一致   参数3  共享的文件
            path = FileProvider.getUriForFile(this, getPackageName() + ".fileProvider", new File(outputPicpath));
            //添加这一句表示对目标应用临时授权该Uri所代表的文件
            share_intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {//否则使用此方法
            path = Uri.fromFile(new File(outputPicpath));
        }
        share_intent.putExtra(Intent.EXTRA_STREAM, path);
        share_intent.setType("image/jpeg");//设置分享内容的类型

        try {
            startActivity(Intent.createChooser(share_intent, "分享"));//设置分享列表的标题，并且每次都显示分享列表
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void saveImg(Bitmap bitmap) {
        // Both storage permissions are requested. The listener receives whether all were granted.
        PermissionUtil.requestPermission(WallpaperDetailActivity.this,
                true,
                true, "", "当前功能需要使用存储权限,点击确定获取",
                true, VTBStringUtils.getPersmissionsPrompt(mContext), new PermissionUtil.OnPermissionResultListener() {
                    @Override
                    public void onResult(boolean isAll) {
                        // The path is assigned only when every requested permission is granted and
                        // the file is written, so a denied request or a failed save leaves sharing
                        // as it was.
                        if (isAll) {
                            //保存图片
                            String path = getOutputPicpath();
                            if (saveImage(path, bitmap)) {
                                outputPicpath = path;
                                ToastUtils.showShort("图片已经保存在相册中！");
                            } else {
                                ToastUtils.showShort("图片保存失败");
                            }
                        }
                    }

                }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);

    }

    /** Returns whether the file was written. */
    public boolean saveImage(String filePath, Bitmap bitmap) {
        // Try-with-resources closes the stream on every path, including when compress or flush
        // throws.
        try (BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(filePath))) {
            // JPEG quality 90 on the 0 to 100 scale.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, bos);
            bos.flush();

            Uri data = Uri.fromFile(new File(filePath));
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            intent.setData(data);
            // Asks the media scanner to index the new file so it appears in gallery apps.
            sendBroadcast(intent);
            return true;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Reached only when opening or writing the file threw, so the caller leaves outputPicpath
        // unchanged.
        return false;
    }
}
