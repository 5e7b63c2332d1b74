/*
 * Draws a looping progress spinner. A translucent white ring sits under a green arc, and the arc's
 * length grows and then shrinks over each one-second cycle while its centre travels clockwise
 * around the ring. Round dots cap both ends of the arc. onMeasure derives the ring size, stroke
 * width and arc bounds from the measured size, and onDraw reads them. onDraw takes its phase from
 * the time elapsed since construction and requests another frame while the view is shown.
 */
package com.brarefen.basics.ui.gonggeqietu;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

public class LiquidCircleView extends View{

    private Paint paint;
    /**
     * Time origin for the animation phase, set once by initPaint.
     */
    private long startTimeMillis = 0;

    /**
     * Allocated once in initPaint and refilled in onMeasure, so onDraw never allocates a
     * rectangle.
     */
    private RectF arcBounds = null;
    private float circleDiameter;
    private float strokeWidth;
    private float viewHeight;
    private float viewWidth;

    public LiquidCircleView(Context context) {
        super(context);
        initPaint(context);
    }

    public LiquidCircleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaint(context);
    }

    public LiquidCircleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint(context);
    }

    /**
     * Shared by all three constructors.
     */
    private void initPaint(Context context) {
        paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);

        arcBounds = new RectF();
        startTimeMillis = System.currentTimeMillis();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        long curTime = System.currentTimeMillis();

        // The full background ring is drawn first, so the green arc and its dots paint over it.
        paint.setColor(Color.WHITE);
        paint.setAlpha(240);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        canvas.drawCircle(
                viewWidth  / 2f, viewHeight / 2f, circleDiameter / 2f,
                paint
        );

        paint.setAlpha(255);
        paint.setColor(0xff22bb2f);
        // Phase within the current one-second cycle, from 0 to just under 1; e.g. 1250 ms elapsed
        // gives 250 % 1000 = 250, so percent 0.25 and angle 90.
        float percent = (curTime - startTimeMillis) % 1000 / 1000f;
        float angle = 360 * percent;
        float sweepAngle;
        // The sweep grows with the angle up to 180 and then shrinks back; e.g. angle 90 or 270
        // both give a sweep of 90, and angle 359 gives 1.
        if(angle < 180){
            sweepAngle = angle;
        } else {
            sweepAngle = 360 - angle;
        }

        // drawArc counts degrees clockwise from three o'clock, so subtracting 90 measures from
        // twelve o'clock and centres the arc on angle; e.g. angle 90 with sweep 90 starts at -45.
        canvas.drawArc(
                arcBounds,
                angle - 90 - sweepAngle / 2,
                sweepAngle,
                false,
                paint
        );

        double radius = circleDiameter / 2f;
        // The arc ends use the same twelve-o'clock, clockwise angles, so x takes sin and y takes
        // minus cos because screen y grows downward.
        double rad1 = (angle - sweepAngle / 2) * Math.PI / 180;
        final float x1 = (float)(viewWidth / 2 + radius * Math.sin(rad1)) ;
        final float y1 = (float)(viewHeight / 2 - radius * Math.cos(rad1)) ;

        double rad2 = (angle + sweepAngle / 2) * Math.PI / 180;
        final float x2 = (float)(viewWidth / 2 + radius * Math.sin(rad2));
        final float y2 = (float)(viewHeight / 2 - radius * Math.cos(rad2));

        // Filled dots whose diameter equals the stroke width round off both ends of the arc.
        paint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(x1, y1, strokeWidth / 2, paint);
        canvas.drawCircle(x2, y2, strokeWidth / 2, paint);

        // Invalidating from onDraw keeps frames coming with no separate animator, and stops once
        // the view is no longer shown.
        if(isShown()){
            invalidate();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();

        float minWidth = viewWidth < viewHeight ? viewWidth : viewHeight;
        // The ring takes 80% of the shorter side, and the stroke is a tenth of that; e.g. 200x100
        // gives diameter 80, stroke 8 and bounds 60,10 to 140,90.
        circleDiameter = minWidth * 0.8f;

        arcBounds.left = (viewWidth - circleDiameter) / 2;
        arcBounds.right = (viewWidth + circleDiameter) / 2;
        arcBounds.top = (viewHeight - circleDiameter) / 2;
        arcBounds.bottom = (viewHeight + circleDiameter) / 2;

        strokeWidth = circleDiameter / 10f;
    }
}
