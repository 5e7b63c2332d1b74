/*
 * Cuts a bitmap into a grid of equal pieces, treating the image as square 667-unit tiles separated
 * by 24-unit gaps. Subclasses only supply the row and column counts. The constructor turns those
 * counts into a layout size, and fitWidth and fitHeight fit a box to that aspect ratio. slice
 * scales the tile and gap sizes to the real bitmap, crops on the computation scheduler, and
 * delivers the result to the callback on the main thread. setSourceBitmap must come before slice.
 */
package com.brarefen.basics.ui.gonggeqietu.slicer;

import android.graphics.Bitmap;

import androidx.annotation.MainThread;
import androidx.annotation.WorkerThread;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public abstract class BitmapSlicer {

    private static final int PADDING = 24;
    private static final int PIECE_SIZE = 667;

    private SliceCallback callback;
    private Bitmap sourceBitmap;
    /**
     * Layout size in tile units; e.g. three columns give 3*667 + 2*24 = 2049.
     */
    private int width, height;

    protected BitmapSlicer() {
        int rowCount = getRowCount(), colCount = getColumnCount();
        this.width = colCount * PIECE_SIZE + (colCount - 1) * PADDING;
        this.height = rowCount * PIECE_SIZE + (rowCount - 1) * PADDING;
    }
    
    protected abstract int getRowCount();

    protected abstract int getColumnCount();

    /**
     * 比较本切图的宽高比与(width, height)的宽高比
     * @return 1表示目标更宽; -1表示目标更高; 0表示比例相同
     */
    private int compareAspect(int width, int height) {
        double aspect0 = getWidth() * 1.0 / getHeight();
        double aspect1 = width * 1.0 / height;
        if (aspect0 < aspect1) {
            return 1;
        } else if (aspect0 > aspect1) {
            return -1;
        } else {
            return 0;
        }
    }

    /**
     * Width of the largest box with this layout's aspect ratio that fits inside width by height;
     * e.g. a 1x3 layout in a 1000x1000 box gives width 1000.
     */
    public final int fitWidth(int width, int height) {
        int r = compareAspect(width, height);
        if (r == -1 || r == 0) {
            return width;
        } else if (r == 1) {
            return height * getWidth() / getHeight();
        } else {
            return 0;
        }
    }

    /**
     * Matching height for fitWidth; the same 1x3 layout in 1000x1000 gives 1000*667/2049 = 325
     * after integer truncation.
     */
    public final int fitHeight(int width, int height) {
        int r = compareAspect(width, height);
        if (r == -1) {
            return width * getHeight() / getWidth();
        } else if (r == 0 || r == 1) {
            return height;
        } else {
            return 0;
        }
    }

    /**
     * Returns this so setters can be chained before slice.
     */
    public final BitmapSlicer setCallback(SliceCallback callback) {
        this.callback = callback;
        return this;
    }

    public final int getWidth() {
        return width;
    }

    public final int getHeight() {
        return height;
    }

    public final BitmapSlicer setSourceBitmap(Bitmap bitmap) {
        sourceBitmap = bitmap;
        return this;
    }

    @MainThread
    public final void slice() {
        // The callback gets the bitmap that was cut, even if another is set meanwhile.
        final Bitmap source = sourceBitmap;
        // RxJava 3's Observable.just rejects null, so a null source throws from slice itself
        // instead of reaching onFailure.
        Observable.just(source)
                .map((original) -> {
                    int w = original.getWidth(), h = original.getHeight();

                    int rowCount = getRowCount(), colCount = getColumnCount();
                    // Tile and gap sizes scaled to real pixels; e.g. a 4098-pixel-wide 1x3 source
                    // gives pieces of 1334 with gaps of 48, at x = 0, 1382 and 2764.
                    int pieceWidth = w * PIECE_SIZE / getWidth();
                    int pieceHeight = h * PIECE_SIZE / getHeight();

                    int horizontalPadding = w * PADDING / getWidth();
                    int verticalPadding = h * PADDING / getHeight();

                    List<Bitmap> slices = new ArrayList<>();
                    for (int row = 0; row < rowCount; row++) {
                        for (int col = 0; col < colCount; col++) {
                            int x = col * (pieceWidth + horizontalPadding);
                            int y = row * (pieceHeight + verticalPadding);
                            // Truncated sizes can leave a thin strip at the right or bottom edge
                            // uncut; any crop that falls outside the source ends in the error
                            // branch.
                            Bitmap piece = Bitmap.createBitmap(original, x, y, pieceWidth, pieceHeight);
                            slices.add(piece);
                        }
                    }
                    return slices;
                })
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((slices) -> {
                    if (callback != null) {
                        if (slices != null) {
                            callback.onSlicesReady(source, slices);
                        } else {
                            callback.onFailure();
                        }
                    }
                }, (e) -> {
                    e.printStackTrace();
                    if (callback != null) {
                        callback.onFailure();
                    }
                });


    }

    /**
     * Both methods are invoked on the main thread.
     */
    public interface SliceCallback {

        void onSlicesReady(Bitmap original, List<Bitmap> slices);

        void onFailure();
    }
}
