// Stand-in for SwipeRevealLayout: first child is the secondary view at the left edge, second child the main view; a horizontal swipe slides the main view right to reveal it.
package com.chauthai.swipereveallayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

public class SwipeRevealLayout extends ViewGroup {
    private final int touchSlop;
    private float downX;
    private float downY;
    private float startTranslation;
    private boolean dragging;

    public SwipeRevealLayout(Context context) {
        this(context, null);
    }

    /**
     * Custom attributes such as dragEdge and mode are ignored here, unlike the library, which
     * reads them.
     */
    public SwipeRevealLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void close(boolean animation) {
        View main = getChildAt(1);
        if (main == null) {
            return;
        }
        main.animate().cancel();
        if (animation) {
            main.animate().translationX(0f);
        } else {
            main.setTranslationX(0f);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View secondary = getChildAt(0);
        View main = getChildAt(1);
        measureChild(main, widthMeasureSpec, heightMeasureSpec);
        int width = resolveSize(main.getMeasuredWidth(), widthMeasureSpec);
        int height = resolveSize(main.getMeasuredHeight(), heightMeasureSpec);
        int exactHeight = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        main.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), exactHeight);
        secondary.measure(getChildMeasureSpec(MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST), 0,
                secondary.getLayoutParams().width), exactHeight);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        View secondary = getChildAt(0);
        View main = getChildAt(1);
        secondary.layout(0, 0, secondary.getMeasuredWidth(), secondary.getMeasuredHeight());
        main.layout(0, 0, main.getMeasuredWidth(), main.getMeasuredHeight());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return handle(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        handle(ev);
        return true;
    }

    private boolean handle(MotionEvent ev) {
        View main = getChildAt(1);
        float max = getChildAt(0).getWidth();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                startTranslation = main.getTranslationX();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                if (!dragging && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(ev.getY() - downY)) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (dragging) {
                    main.setTranslationX(Math.max(0f, Math.min(max, startTranslation + dx)));
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    // Release snaps by position only. With a 200 px secondary view, letting go at
                    // 120 opens to 200 and letting go at 80 closes to 0. The library also opens or
                    // closes on a fast fling.
                    main.animate().translationX(main.getTranslationX() > max / 2 ? max : 0f);
                }
                dragging = false;
                break;
            default:
                break;
        }
        return dragging;
    }
}
