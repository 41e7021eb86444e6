package com.torbeno.crm.Views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * A signature pad: the finger draws black strokes on a white bitmap. isDrawed() tells whether any
 * stroke was drawn since the last setDrawed(false).
 */
public class DrawingView extends View {

    private Path drawPath;
    private Paint drawPaint, canvasPaint;
    private Canvas drawCanvas;
    private Bitmap canvasBitmap;
    private boolean drawed = false;

    public DrawingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupDrawing();
    }

    private void setupDrawing() {
        drawPath = new Path();
        drawPaint = new Paint();
        drawPaint.setColor(Color.BLACK);
        drawPaint.setAntiAlias(true);
        // The stroke is 3 dp turned into pixels, so it keeps the same thickness on any screen
        // density. For example, at density 3 it is 9 px.
        drawPaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3,
                getResources().getDisplayMetrics()));
        drawPaint.setStyle(Paint.Style.STROKE);
        drawPaint.setStrokeJoin(Paint.Join.ROUND);
        drawPaint.setStrokeCap(Paint.Cap.ROUND);
        canvasPaint = new Paint(Paint.DITHER_FLAG);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A zero width or height keeps the old bitmap and canvas, because Bitmap.createBitmap
        // throws on a zero size.
        if (w <= 0 || h <= 0) {
            return;
        }
        Bitmap newBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        newBitmap.eraseColor(Color.WHITE);
        Canvas newCanvas = new Canvas(newBitmap);
        // A resize keeps what was already drawn.
        if (canvasBitmap != null) {
            newCanvas.drawBitmap(canvasBitmap, 0, 0, canvasPaint);
        }
        canvasBitmap = newBitmap;
        drawCanvas = newCanvas;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (canvasBitmap != null) {
            canvas.drawBitmap(canvasBitmap, 0, 0, canvasPaint);
        }
        // The stroke in progress is drawn over the bitmap until the finger is lifted.
        canvas.drawPath(drawPath, drawPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled pad consumes nothing, so the event goes on to the parent and nothing is
        // drawn.
        if (!isEnabled()) {
            return false;
        }
        float touchX = event.getX();
        float touchY = event.getY();

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Keeps a scrolling parent from taking the stroke.
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                drawPath.moveTo(touchX, touchY);
                break;
            case MotionEvent.ACTION_MOVE:
                // Points batched since the last move event are added first, so a fast stroke
                // follows the finger instead of jumping in straight chords.
                for (int i = 0; i < event.getHistorySize(); i++) {
                    drawPath.lineTo(event.getHistoricalX(i), event.getHistoricalY(i));
                }
                drawPath.lineTo(touchX, touchY);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A tap without moving still leaves a dot (round cap).
                drawPath.lineTo(touchX, touchY);
                // A stroke ended before the first onSizeChanged creates the bitmap from the
                // current size. If that size is still zero, the stroke is lost and drawed stays
                // false.
                if (drawCanvas == null) {
                    onSizeChanged(getWidth(), getHeight(), 0, 0);
                }
                if (drawCanvas != null) {
                    drawCanvas.drawPath(drawPath, drawPaint);
                    drawed = true;
                }
                // Once the path is drawn into the bitmap it is emptied, so onDraw does not paint
                // it twice and the next stroke starts fresh.
                drawPath.reset();
                break;
            default:
                // Other actions, such as a second finger, are not consumed and trigger no redraw.
                return false;
        }
        invalidate();
        return true;
    }

    /**
     * The drawn signature on a white background. Before the view has a size, a 1x1 white bitmap
     * is returned.
     */
    public Bitmap getBitmap() {
        if (canvasBitmap == null) {
            Bitmap empty = Bitmap.createBitmap(Math.max(getWidth(), 1), Math.max(getHeight(), 1),
                    Bitmap.Config.ARGB_8888);
            empty.eraseColor(Color.WHITE);
            return empty;
        }
        // This is the live bitmap, not a copy, so later strokes or clear() change what the caller
        // holds.
        return canvasBitmap;
    }

    public boolean isDrawed() {
        return drawed;
    }

    public void setDrawed(boolean drawed) {
        this.drawed = drawed;
    }

    /**
     * Erases every stroke. The drawed flag is left as it is; callers reset it with setDrawed.
     */
    public void clear() {
        drawPath.reset();
        if (canvasBitmap != null) {
            canvasBitmap.eraseColor(Color.WHITE);
        }
        invalidate();
    }
}
