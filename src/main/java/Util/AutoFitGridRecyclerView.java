/*
 * A RecyclerView that lays out its items in a grid whose column count follows its measured width.
 * The column width comes from the android:columnWidth layout attribute. On each measure pass the
 * view's width is divided by that value, rounded down, and never goes below one column. A view
 * built without attributes, or without that one, keeps a single column.
 */
package Util;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class AutoFitGridRecyclerView extends RecyclerView {
    private GridLayoutManager manager;

    /**
     * -1 means no width was given, and onMeasure then leaves the span count unchanged.
     */
    private int columnWidth = -1;

    public AutoFitGridRecyclerView(Context context) {
        super(context);

        this.initialization(context, null);
    }

    public AutoFitGridRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.initialization(context, attrs);
    }

    public AutoFitGridRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.initialization(context, attrs);
    }

    private void initialization(Context context, AttributeSet attrs) {
        if(attrs != null){
            int[] attrsArray = {android.R.attr.columnWidth };

            TypedArray array = context.obtainStyledAttributes(attrs, attrsArray);
            // Converts the dimension to whole pixels, or returns -1 when the attribute is absent.
            this.columnWidth = array.getDimensionPixelSize(0, -1);

            array.recycle();
        }

        // The grid starts with one span until the first measure pass sets the real count.
        this.manager = new GridLayoutManager(context, 1);
        this.setLayoutManager(this.manager);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        return super.dispatchTouchEvent(event);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // Runs the parent measure first so getMeasuredWidth holds this pass's width.
        super.onMeasure(widthSpec, heightSpec);

        if (this.columnWidth > 0) {
            // For example, 1080 px wide with 300 px columns gives 3 spans, and 200 px wide gives
            // 0, which is raised to 1.
            int spanCounts = Math.max(1, this.getMeasuredWidth() / this.columnWidth);
            this.manager.setSpanCount(spanCounts);
        }
    }
}
