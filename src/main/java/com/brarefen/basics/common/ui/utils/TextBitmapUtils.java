package com.brarefen.basics.common.ui.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

public class TextBitmapUtils {

    /**
     * Renders str onto a new ARGB_8888 bitmap that is width pixels wide and height pixels tall, on
     * a black fill. Lines wrap at the bitmap width.
     */
    public static Bitmap render(String str, int height, int width, Typeface typeface, int fontColor) {
        Bitmap textBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(textBitmap);
        canvas.drawColor(Color.BLACK);
        TextPaint textPaint = new TextPaint();
        textPaint.setTypeface(typeface);
        textPaint.setAntiAlias(true);
        // With integer division and height 90, the text size is 60 and the first line starts 9
        // pixels down.
        textPaint.setTextSize(height * 2 / 3);
        textPaint.setColor(fontColor);

        StaticLayout staticLayout = new StaticLayout(str, textPaint,
                textBitmap.getWidth(), Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, false);
        textPaint.setStyle(Paint.Style.FILL);
        canvas.translate(0, height / 10);
        staticLayout.draw(canvas);
        return textBitmap;
    }
}
