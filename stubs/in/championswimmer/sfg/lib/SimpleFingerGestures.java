// Stand-in for SimpleFingerGestures (in.championswimmer.sfg.lib), written for this project from its
// caller, PresentationActivity: a View.OnTouchListener that reports n-finger swipes, pinch/unpinch
// and a one-finger double tap to an OnFingerGestureListener. onTouch returns false, so the view
// (the WebView) still gets every event.
package in.championswimmer.sfg.lib;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.HashMap;
import java.util.Map;

public class SimpleFingerGestures implements View.OnTouchListener {
    /** Longest gap from the first tap's up to the second tap's down. */
    private static final long DOUBLE_TAP_MAX_DELAY = 500;
    /** Longest time a finger may stay down for a tap. */
    private static final long TAP_MAX_DOWN_TIME = 100;
    /** A swipe's axis must be this many times longer than the other axis. */
    private static final double AXIS_DOMINANCE = 3;

    public interface OnFingerGestureListener {
        boolean onSwipeUp(int fingers, long gestureDuration, double gestureDistance);

        boolean onSwipeDown(int fingers, long gestureDuration, double gestureDistance);

        boolean onSwipeLeft(int fingers, long gestureDuration, double gestureDistance);

        boolean onSwipeRight(int fingers, long gestureDuration, double gestureDistance);

        boolean onPinch(int fingers, long gestureDuration, double gestureDistance);

        boolean onUnpinch(int fingers, long gestureDuration, double gestureDistance);

        boolean onDoubleTap(int fingers);
    }

    private OnFingerGestureListener listener;
    /** Per pointer id: {startX, startY, lastX, lastY}. */
    private final Map<Integer, float[]> pointers = new HashMap<>();
    private long lastTapUpTime = -1;

    public void setOnFingerGestureListener(OnFingerGestureListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                pointers.clear();
                // fall through: record the first finger like any other
            case MotionEvent.ACTION_POINTER_DOWN: {
                int index = event.getActionIndex();
                float x = event.getX(index);
                float y = event.getY(index);
                pointers.put(event.getPointerId(index), new float[]{x, y, x, y});
                break;
            }
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_POINTER_UP:
                track(event);
                break;
            case MotionEvent.ACTION_UP:
                track(event);
                if (listener != null && !pointers.isEmpty()) {
                    recognise(view, event);
                }
                pointers.clear();
                break;
            case MotionEvent.ACTION_CANCEL:
                pointers.clear();
                break;
            default:
                break;
        }
        return false;
    }

    private void track(MotionEvent event) {
        for (int i = 0; i < event.getPointerCount(); i++) {
            float[] p = pointers.get(event.getPointerId(i));
            if (p != null) {
                p[2] = event.getX(i);
                p[3] = event.getY(i);
            }
        }
    }

    private void recognise(View view, MotionEvent event) {
        int fingers = pointers.size();
        long duration = event.getEventTime() - event.getDownTime();
        double slop = ViewConfiguration.get(view.getContext()).getScaledTouchSlop();

        // Mean displacement per finger, and the spread of the fingers around their centre.
        double dx = 0, dy = 0, startCx = 0, startCy = 0, endCx = 0, endCy = 0;
        for (float[] p : pointers.values()) {
            dx += p[2] - p[0];
            dy += p[3] - p[1];
            startCx += p[0];
            startCy += p[1];
            endCx += p[2];
            endCy += p[3];
        }
        dx /= fingers;
        dy /= fingers;
        startCx /= fingers;
        startCy /= fingers;
        endCx /= fingers;
        endCy /= fingers;
        double moved = Math.hypot(dx, dy);

        if (fingers >= 2) {
            double startSpread = 0, endSpread = 0;
            for (float[] p : pointers.values()) {
                startSpread += Math.hypot(p[0] - startCx, p[1] - startCy);
                endSpread += Math.hypot(p[2] - endCx, p[3] - endCy);
            }
            double spreadChange = (endSpread - startSpread) / fingers;
            if (Math.abs(spreadChange) > slop && Math.abs(spreadChange) > moved) {
                lastTapUpTime = -1;
                if (spreadChange < 0) {
                    listener.onPinch(fingers, duration, -spreadChange);
                } else {
                    listener.onUnpinch(fingers, duration, spreadChange);
                }
                return;
            }
        }

        if (moved > slop) {
            lastTapUpTime = -1;
            if (Math.abs(dx) > AXIS_DOMINANCE * Math.abs(dy)) {
                if (dx < 0) {
                    listener.onSwipeLeft(fingers, duration, moved);
                } else {
                    listener.onSwipeRight(fingers, duration, moved);
                }
            } else if (Math.abs(dy) > AXIS_DOMINANCE * Math.abs(dx)) {
                if (dy < 0) {
                    listener.onSwipeUp(fingers, duration, moved);
                } else {
                    listener.onSwipeDown(fingers, duration, moved);
                }
            }
            return;
        }

        // A tap: only one finger, briefly down. Two in a row close enough make a double tap.
        if (fingers == 1 && duration <= TAP_MAX_DOWN_TIME) {
            if (lastTapUpTime >= 0 && event.getDownTime() - lastTapUpTime <= DOUBLE_TAP_MAX_DELAY) {
                lastTapUpTime = -1;
                listener.onDoubleTap(1);
            } else {
                lastTapUpTime = event.getEventTime();
            }
        } else {
            lastTapUpTime = -1;
        }
    }
}
