package Util;

import android.text.InputFilter;
import android.text.Spanned;

public class MinMaxFilter implements InputFilter {
    private int mIntMin, mIntMax;

    public MinMaxFilter(int minValue, int maxValue) {
        this.mIntMin = minValue;
        this.mIntMax = maxValue;
    }

    public MinMaxFilter(String minValue, String maxValue) {
        this.mIntMin = Integer.parseInt(minValue);
        this.mIntMax = Integer.parseInt(maxValue);
    }

    /**
     * Builds the text as it would be after the edit and checks the whole as a number. For example,
     * dest "1" and source "5" appended give 15. Returning null accepts the edit and "" rejects it.
     * Replacing or inserting mid-text is modelled by splicing at dStart and dEnd; deletions are accepted.
     */
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dStart, int dEnd) {
        try {
            if (start == end)
                return null;
            int input = Integer.parseInt(dest.subSequence(0, dStart).toString()
                    + source.subSequence(start, end).toString()
                    + dest.subSequence(dEnd, dest.length()).toString());
            if (isInRange(mIntMin, mIntMax, input))
                return null;
        } catch (NumberFormatException nfe) {
            nfe.printStackTrace();
        }
        return "";
    }

    /**
     * The bounds may be given in either order; both are inclusive.
     */
    private boolean isInRange(int a, int b, int c) {
        return b > a ? c >= a && c <= b : c >= b && c <= a;
    }
}
