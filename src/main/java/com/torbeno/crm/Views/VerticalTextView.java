package com.torbeno.crm.Views;

import android.content.Context;
import android.graphics.Canvas;
import android.text.Layout;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView whose text reads from top to bottom: it is measured with width and height swapped and
 * drawn rotated 90 degrees clockwise.
 */
public class VerticalTextView extends AppCompatTextView {

    public VerticalTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The text is laid out as if the view were lying on its side, then the measured size is
        // turned back upright.
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Layout layout = getLayout();
        // With no layout yet there is nothing to draw. super.onDraw is never called, so no
        // unrotated text appears either.
        if (layout == null) {
            return;
        }
        TextPaint textPaint = getPaint();
        // The layout draws with this paint, so the current state color is set on it before each
        // draw.
        textPaint.setColor(getCurrentTextColor());
        textPaint.drawableState = getDrawableState();

        canvas.save();
        // Rotates around the top left corner and moves the text back into the view.
        canvas.translate(getWidth(), 0);
        canvas.rotate(90);
        // After the rotation, left padding moves the text down and top padding moves it in from
        // the right edge.
        canvas.translate(getCompoundPaddingLeft(), getExtendedPaddingTop());
        layout.draw(canvas);
        canvas.restore();
    }
}
