/*
 * Static helpers that binding code calls to push values into views. They load a picture into an
 * ImageView through Glide, size a view in dp, and set its visibility or selected state. The detail
 * screen's binding calls loadImage with radius 0, and it calls setSelectedState.
 */
package com.brarefen.basics.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

/**
 * The binding adapters that the layouts' expressions call. Sizes and radii are in dp.
 */
public class ImageUrlAdapter {

    public static class ImageBindingAdapters {
        public static void loadImage(ImageView view, String url, int radius) {
            // into(view) replaces any earlier request still pending on the same ImageView.
            RequestBuilder<Drawable> request = Glide.with(view).load(url);
            // Glide refuses a radius of 0, so a square picture is only cropped.
            (radius > 0 ? request.transform(new CenterCrop(), new RoundedCorners(ConvertUtils.dp2px(radius))) : request.centerCrop()).into(view);
        }
    }

    public static class ViewSizeBindingAdapters {
        public static void setSize(View view, int width, int height) {
            // The view needs layout params from its parent before this runs. dp2px scales by
            // screen density, so a width of 48 on a density 3.0 screen becomes 144 px.
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.width = ConvertUtils.dp2px(width);
            layoutParams.height = ConvertUtils.dp2px(height);
            view.setLayoutParams(layoutParams);
        }
    }

    public static void setViewVisibility(View view, int visibility) {
        view.setVisibility(visibility);
    }

    public static void setSelectedState(View view, boolean selected) {
        view.setSelected(selected);
    }
}
