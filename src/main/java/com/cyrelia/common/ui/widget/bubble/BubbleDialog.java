/*
 * Places a dialog next to a tap point: show measures the content against the screen, picks a side
 * and moves the window there before showing it. The content must be set with setBubbleContentView
 * and the point with setClickedPosition before show; without content the window keeps its default
 * place. Points and sizes are screen pixels measured from the top left corner.
 */
package com.cyrelia.common.ui.widget.bubble;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Small window that shows a content view beside a clicked screen point. The positions are tried in
 * the order given (BOTTOM: below the point, TOP: above it, LEFT, RIGHT); the first that fits the
 * screen is used. A touch outside closes it.
 */
public class BubbleDialog extends Dialog {

    public enum Position {
        LEFT, TOP, RIGHT, BOTTOM
    }

    private View mContentView;
    /**
     * setPosition ignores null or empty input, so this array is never empty, which show relies on
     * when it reads mPositions[0].
     */
    private Position[] mPositions = {Position.BOTTOM};
    private int mClickedX;
    private int mClickedY;

    public BubbleDialog(Context context) {
        super(context);
        // A window feature must be requested before any content is set, so this runs in the
        // constructor.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCanceledOnTouchOutside(true);
    }

    public BubbleDialog setBubbleContentView(View contentView) {
        mContentView = contentView;
        setContentView(contentView);
        return this;
    }

    public BubbleDialog setPosition(Position... positions) {
        if (positions != null && positions.length > 0) {
            mPositions = positions;
        }
        return this;
    }

    public BubbleDialog setTransParentBackground() {
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        return this;
    }

    public void setClickedPosition(int x, int y) {
        mClickedX = x;
        mClickedY = y;
    }

    @Override
    public void show() {
        Window window = getWindow();
        if (window != null && mContentView != null) {
            int screenWidth = getContext().getResources().getDisplayMetrics().widthPixels;
            int screenHeight = getContext().getResources().getDisplayMetrics().heightPixels;
            // AT_MOST lets the content take its wrap size but no more than the screen, so w and h
            // are the size the window will have.
            mContentView.measure(View.MeasureSpec.makeMeasureSpec(screenWidth, View.MeasureSpec.AT_MOST),
                    View.MeasureSpec.makeMeasureSpec(screenHeight, View.MeasureSpec.AT_MOST));
            int w = mContentView.getMeasuredWidth();
            int h = mContentView.getMeasuredHeight();
            // When no position fits, the first one asked for is used anyway and the clamp below
            // pulls it onto the screen.
            Position position = mPositions[0];
            for (Position p : mPositions) {
                if (fits(p, w, h, screenWidth, screenHeight)) {
                    position = p;
                    break;
                }
            }
            int x;
            int y;
            switch (position) {
                case TOP:
                    // Centred across the point with its bottom edge on it: a bubble 200 px wide
                    // and 100 px high, tapped at (500, 800), gets x 400 and y 700.
                    x = mClickedX - w / 2;
                    y = mClickedY - h;
                    break;
                case LEFT:
                    x = mClickedX - w;
                    y = mClickedY - h / 2;
                    break;
                case RIGHT:
                    x = mClickedX;
                    y = mClickedY - h / 2;
                    break;
                // BOTTOM and any other value put the bubble's top edge on the point, centred
                // across it.
                default:
                    x = mClickedX - w / 2;
                    y = mClickedY;
                    break;
            }
            WindowManager.LayoutParams lp = window.getAttributes();
            // Top-start gravity makes lp.x and lp.y offsets from the top left corner instead of
            // from the centre.
            lp.gravity = Gravity.TOP | Gravity.START;
            // Clamped so the whole bubble stays on screen: with screen width 1080, w 300 and x
            // 900, lp.x becomes 780. Content wider than the screen makes screenWidth - w negative,
            // and the max then gives 0.
            lp.x = Math.max(0, Math.min(x, screenWidth - w));
            lp.y = Math.max(0, Math.min(y, screenHeight - h));
            lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }
        super.show();
    }

    /**
     * Only the side the bubble grows toward is checked; the centring on the other axis is left to
     * the clamp in show.
     */
    private boolean fits(Position p, int w, int h, int screenWidth, int screenHeight) {
        switch (p) {
            case TOP:
                return mClickedY - h >= 0;
            case LEFT:
                return mClickedX - w >= 0;
            case RIGHT:
                return mClickedX + w <= screenWidth;
            default:
                return mClickedY + h <= screenHeight;
        }
    }
}
