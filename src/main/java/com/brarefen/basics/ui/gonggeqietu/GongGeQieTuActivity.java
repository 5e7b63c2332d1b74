/*
 * Holds one slicer per grid and one decoded source bitmap. The children of layoutSlicers choose a
 * slicer by their position, in the same order as the slicers array. Picking an image decodes it
 * into source and resizes the preview to the current slicer's shape. Pressing slice hands source
 * to the chosen slicer, which answers through onSlicesReady or onFailure, and each of these hides
 * the loading view.
 */
package com.brarefen.basics.ui.gonggeqietu;

import Picrew.touxhy.huiyrv.R;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.blankj.utilcode.util.ImageUtils;
import com.brarefen.basics.databinding.ActivityGongGeQieTuBinding;
import com.brarefen.basics.ui.gonggeqietu.slicer.BitmapSlicer;
import com.brarefen.basics.ui.gonggeqietu.slicer.Slicer1x2;
import com.brarefen.basics.ui.gonggeqietu.slicer.Slicer1x3;
import com.brarefen.basics.ui.gonggeqietu.slicer.Slicer2x2;
import com.brarefen.basics.ui.gonggeqietu.slicer.Slicer2x3;
import com.brarefen.basics.ui.gonggeqietu.slicer.Slicer3x3;
import com.brarefen.basics.ui.wallpaper.WallpaperDetailActivity;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;

import java.io.InputStream;
import java.util.List;

/**
 * Grid slicer: pick a picture and a grid, preview it in the grid's shape, and save every piece as a
 * JPEG beside the other saved pictures.
 */
public class GongGeQieTuActivity extends BaseActivity<ActivityGongGeQieTuBinding, BasePresenter> implements BitmapSlicer.SliceCallback {

    /**
     * Index i here matches the i-th child of layoutSlicers, and choose walks all five, so the
     * layout needs at least five selector children in this same order.
     */
    private final BitmapSlicer[] slicers = {new Slicer1x2(), new Slicer1x3(), new Slicer2x2(), new Slicer2x3(), new Slicer3x3()};
    private BitmapSlicer slicer;
    private Bitmap source;
    /**
     * Registered in a field initializer, so registration happens during construction, before the
     * activity starts, as the activity result API requires.
     */
    private final ActivityResultLauncher<String> picker = registerForActivityResult(new ActivityResultContracts.GetContent(), this::onPicked);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_gong_ge_qie_tu);
    }

    @Override
    public void initView() {
        // Starts on the last slicer, the 3x3 grid.
        choose(slicers.length - 1);
    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void onClickCallback(View view) {
        // indexOfChild gives -1 for views outside layoutSlicers, and those fall through to the id
        // switch.
        int index = binding.layoutSlicers.indexOfChild(view);
        if (index >= 0) {
            choose(index);
            return;
        }
        switch (view.getId()) {
            case R.id.iv_left_back:
                onBackPressed();
                break;
            case R.id.tv_pick:
                picker.launch("image/*");
                break;
            case R.id.tv_slice:
                if (source == null) {
                    showToast("请先选择图片");
                    return;
                }
                // The loading view stays visible until one of the two callbacks hides it.
                binding.loading.setVisibility(View.VISIBLE);
                // The current source and this activity are passed again on every press, so a newly
                // picked image or a newly chosen slicer is always used.
                slicer.setSourceBitmap(source).setCallback(this).slice();
                break;
        }
    }

    private void choose(int index) {
        slicer = slicers[index];
        for (int i = 0; i < slicers.length; i++) {
            // Only the chosen child is marked selected, so the selector's look matches slicer.
            binding.layoutSlicers.getChildAt(i).setSelected(i == index);
        }
        fitPreview();
    }

    private void onPicked(Uri uri) {
        if (uri == null) {
            return;
        }
        // try-with-resources closes the stream even when decoding throws; openInputStream itself
        // can throw for an unreadable uri.
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            // decodeStream returns null for data it cannot decode, so source can become null here
            // without an exception; slicing then shows the pick-first toast.
            source = BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            // Any failure clears the previous picture instead of keeping it, so the preview and
            // the slice button agree.
            source = null;
        }
        binding.ivPreview.setImageBitmap(source);
        fitPreview();
    }

    private void fitPreview() {
        // The container is measured at call time; from initView this runs before the first layout,
        // so both sizes are 0 there.
        int width = binding.flPreview.getWidth(), height = binding.flPreview.getHeight();
        ViewGroup.LayoutParams layoutParams = binding.ivPreview.getLayoutParams();
        // The slicer, not the picture, decides the preview's box from the container size.
        layoutParams.width = slicer.fitWidth(width, height);
        layoutParams.height = slicer.fitHeight(width, height);
        binding.ivPreview.setLayoutParams(layoutParams);
    }

    @Override
    public void onSlicesReady(Bitmap original, List<Bitmap> slices) {
        binding.loading.setVisibility(View.GONE);
        // One base path is used per batch, and each piece swaps .jpg for _n.jpg; a base ending in
        // pic.jpg gives pic_1.jpg through pic_9.jpg for a 3x3 grid.
        String path = WallpaperDetailActivity.getOutputPicpath();
        int saved = 0;
        for (int i = 0; i < slices.size(); i++) {
            // A piece that fails to save is only left out of the count, so the toast can report
            // fewer pieces than the grid has.
            if (ImageUtils.save(slices.get(i), path.replace(".jpg", "_" + (i + 1) + ".jpg"), Bitmap.CompressFormat.JPEG)) {
                saved++;
            }
        }
        showToast("已保存" + saved + "张切图");
    }

    @Override
    public void onFailure() {
        binding.loading.setVisibility(View.GONE);
        showToast("切图失败，请换一张更大的图片");
    }
}
