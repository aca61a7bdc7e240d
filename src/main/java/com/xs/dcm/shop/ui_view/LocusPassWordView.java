/*
 * Draws a pattern lock and records the finger's path. onSizeChanged lays out the nine centres and
 * the hit radius, and onTouchEvent feeds each touch position to addPoint, which appends the points
 * hit, in order, to selected. onDraw paints the joining lines, a trailing line to the finger while
 * drawing is true, and then the circles. The pattern stays on screen after the finger lifts, until
 * clearPassword or the next touch-down empties it.
 */
package com.xs.dcm.shop.ui_view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 手势密码: a 3x3 grid of points, numbered 0 to 8 row by row. The finger joins points; on lifting
 * it, the listener gets the joined points as a string of their numbers, e.g. "0125".
 */
public class LocusPassWordView extends View {

    private static final int COLOR_NORMAL = 0xFFBBBBBB;
    private static final int COLOR_SELECTED = 0xFF1E88E5;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float[] pointX = new float[9];
    private final float[] pointY = new float[9];
    private float radius;
    /**
     * Indices of the joined points in joining order; each index appears at most once because
     * addPoint skips points already in the list.
     */
    private final List<Integer> selected = new ArrayList<Integer>();
    /**
     * The last touch position, used by addPoint for hit testing and by onDraw for the line that
     * trails the finger.
     */
    private float moveX, moveY;
    private boolean drawing;
    private OnCompleteListener mCompleteListener;

    public LocusPassWordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStrokeWidth(3 * context.getResources().getDisplayMetrics().density);
    }

    public void setOnCompleteListener(OnCompleteListener listener) {
        mCompleteListener = listener;
    }

    //清除画出的密码
    public void clearPassword() {
        selected.clear();
        drawing = false;
        invalidate();
    }

    public boolean isPasswordEmpty() {
        return selected.isEmpty();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Cells are square, sized by the shorter side and centred along the longer one. Example:
        // 900 by 1200 gives cell 300, radius 90, a vertical offset of 150, and point 4 at (450,
        // 600).
        float cell = Math.min(w, h) / 3f;
        radius = cell * 0.3f;
        for (int i = 0; i < 9; i++) {
            pointX[i] = (w - cell * 3) / 2 + cell * (i % 3 + 0.5f);
            pointY[i] = (h - cell * 3) / 2 + cell * (i / 3 + 0.5f);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setColor(COLOR_SELECTED);
        for (int i = 1; i < selected.size(); i++) {
            int a = selected.get(i - 1), b = selected.get(i);
            canvas.drawLine(pointX[a], pointY[a], pointX[b], pointY[b], paint);
        }
        if (drawing && !selected.isEmpty()) {
            int last = selected.get(selected.size() - 1);
            canvas.drawLine(pointX[last], pointY[last], moveX, moveY, paint);
        }
        // Circles are drawn after the lines so they cover the line ends; a joined point gets a
        // filled dot of a third of the radius instead of a sixth.
        for (int i = 0; i < 9; i++) {
            boolean on = selected.contains(i);
            paint.setColor(on ? COLOR_SELECTED : COLOR_NORMAL);
            paint.setStyle(Paint.Style.STROKE);
            canvas.drawCircle(pointX[i], pointY[i], radius, paint);
            paint.setStyle(Paint.Style.FILL);
            canvas.drawCircle(pointX[i], pointY[i], on ? radius / 3 : radius / 6, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        moveX = event.getX();
        moveY = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A new touch starts a new pattern and discards the previous one.
                selected.clear();
                drawing = true;
                addPoint();
                break;
            case MotionEvent.ACTION_MOVE:
                addPoint();
                break;
            case MotionEvent.ACTION_UP:
                drawing = false;
                // The string has one digit per joined point, so its length equals the number of
                // points.
                if (!selected.isEmpty() && mCompleteListener != null) {
                    StringBuilder password = new StringBuilder();
                    for (int i : selected) {
                        password.append(i);
                    }
                    mCompleteListener.onComplete(password.toString());
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                clearPassword();
                break;
        }
        invalidate();
        // Returning true keeps the move and up events of this gesture coming to this view.
        return true;
    }

    //手指下的点加入密码, 跳过的中间点也加入
    private void addPoint() {
        for (int i = 0; i < 9; i++) {
            if (selected.contains(i) || Math.hypot(moveX - pointX[i], moveY - pointY[i]) > radius) {
                continue;
            }
            if (!selected.isEmpty()) {
                int last = selected.get(selected.size() - 1);
                // A point lies halfway between two points only when their row sum and column sum
                // are both even. Example: 0 then 8 gives rows 0+2 and columns 0+2, so 4 is added
                // first. 0 then 1 has an odd column sum and adds nothing. 3 then 5 adds 4.
                int mid = (last + i) / 2;
                if ((last / 3 + i / 3) % 2 == 0 && (last % 3 + i % 3) % 2 == 0 && !selected.contains(mid)) {
                    selected.add(mid);
                }
            }
            selected.add(i);
        }
    }

    public interface OnCompleteListener {
        void onComplete(String password);
    }
}
