/*
 * Draws a draggable floating ball in its own attached-dialog window, added to the window manager
 * as soon as the view is constructed, and keeps it docked to a side of the screen. Each touch
 * passes through dispatchTouchEvent, which updates state flags and then hands the event to a
 * GestureDetector whose onDown and onScroll drag the window. On release or cancel, attachEdge
 * slides the ball to the nearer side, and after a delay HideRunnable tucks it half off-screen with
 * a translucent background. A tap on a fully shown ball shrinks it and calls the click listener,
 * while a tap on a tucked ball only brings it back out. Every window move goes through
 * updateWindowManagerPosition, which can also save the position to SharedPreferences so it is
 * restored the next time the view is attached.
 */
package com.cyrelia.common.ui.floatView;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.sq.sdk.tool.util.DeviceUtils;
import com.sq.sdk.tool.util.ThreadHelper;
import com.cyrelia.common.R;
import com.cyrelia.common.util.SQContextWrapper;
import com.cyrelia.common.util.SqDensityUtil;

import java.lang.reflect.Method;

public class SqFloatView extends FrameLayout implements GestureDetector.OnGestureListener {
    private GestureDetector gestureDetector;
    //存储窗口相关参数
    private WindowManager.LayoutParams windowManagerParams;
    private WindowManager windowManager;

    private boolean isDragging = false;// 是否正在拖动
    /**
     * Cleared by hideAnimation and set again by attachEdge; a tap only counts as a click while
     * this is true.
     */
    private boolean isShowCompletely = false;// 是否完全显示
    /**
     * Set on the first move, release or cancel and never cleared; once set, show no longer docks
     * the ball by itself.
     */
    private boolean isTouch = false; // 是否是滑动到贴边
    /**
     * In pixels: 50dp converted for the device density, used as the starting window width and
     * height and to size the tuck in HideRunnable.
     */
    private int floatViewSize; // 窗口大小
    private int screenWidth; // 屏幕宽度
    private int screenHeight;// 屏幕高度

    private final int[] initialCoordinate = new int[2];// 初始坐标
    /**
     * Written only on ACTION_CANCEL, to drop a second cancel that arrives within 350 ms.
     */
    private long fingerUpTime; // 手指抬起时间
    private View.OnClickListener mClickListener;
    private boolean mSavePosition = false; // 是否保存拖动后的位置
    private boolean mDragBoundInit = false;
    private ImageView mImgView;

    public void setClickListener(OnClickListener mClickListener) {
        this.mClickListener = mClickListener;
    }

    public SqFloatView(Context context) {
        this(context, null);
    }

    public SqFloatView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SqFloatView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public void init(Context context) {
        isShowCompletely = true;
        setBackgroundResource(R.drawable.sy37_float_view);
        mImgView = new ImageView(context);
        mImgView.setId(R.id.sy37_iv_float_ball);
        addView(mImgView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        NotchUtil.getNotchHeight(context);
        int[] screenSize = getScreenSize();
        screenWidth = screenSize[0];
        screenHeight = screenSize[1];
        floatViewSize = SqDensityUtil.dip2px(getContext(), 50.0F);
        initWindowManager(context);
        gestureDetector = new GestureDetector(context, this);
    }

    private void initWindowManager(Context context) {
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        windowManagerParams = new WindowManager.LayoutParams(floatViewSize,
                floatViewSize, WindowManager.LayoutParams.TYPE_APPLICATION_ATTACHED_DIALOG,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                        | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                        | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                        | WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH,
                PixelFormat.RGBA_8888);

        // With this gravity, x counts pixels from the left edge and y is an offset from the
        // vertical centre, positive downward.
        windowManagerParams.gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;

        // Adding the view here means that constructing it already places it in the window of the
        // given context.
        windowManager.addView(this, windowManagerParams);
    }


    public void show() {
        setVisibility(VISIBLE);
        setTranslucentBackground(!isShowCompletely);

        animationScale(this, 0, 1, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                setVisibility(VISIBLE);
            }
        });
        // Until the user first touches the ball, each show docks it on the side nearer its centre
        // (window x plus half the width) and schedules the tuck after 3 s.
        if (!isTouch) {
            int[] ints = calculationHorizontalTarget(windowManagerParams.x + getWidth() / 2f);
            attachEdge(ints[0], ints[1], 3000L);
        }
    }

    public void hide(boolean scale) {
        if (scale) {
            animationScale(this, 1, 0, new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    setVisibility(GONE);
                }
            });
        } else {
            setVisibility(GONE);
        }

    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The docking target is computed for every action from the raw finger x, so a release on
        // the right half docks the ball on the right.
        int[] ints = calculationHorizontalTarget(ev.getRawX());
        switch (ev.getAction()) {
            case MotionEvent.ACTION_CANCEL:
                if (isDragging) {
                    onDragEnd(ev);
                }
                // A second cancel within 350 ms of the last is dropped before docking and before
                // reaching the gesture detector.
                if (System.currentTimeMillis() - fingerUpTime < 350L) {
                    return false;
                }
                fingerUpTime = System.currentTimeMillis();
                isTouch = true;
                isDragging = false;
                attachEdge(ints[0], ints[1], 3000L);
                break;
            case MotionEvent.ACTION_OUTSIDE:
                // A touch outside the window, delivered because of FLAG_WATCH_OUTSIDE_TOUCH, docks
                // a fully shown ball with no delay, so it tucks away right after sliding.
                if (isShowCompletely) {
                    isShowCompletely = false;
                    attachEdge(ints[0], ints[1], 0L);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                isTouch = true;
                setTranslucentBackground(false);
                break;
            case MotionEvent.ACTION_UP:
                if (isDragging) {
                    onDragEnd(ev);
                }
                // After a drag, isDragging is still true here because only the last frame of
                // attachEdge clears it, so releasing a drag never clicks. A tap on a tucked ball
                // does not click either; it only brings the ball back out through attachEdge
                // below.
                if (!isDragging && isShowCompletely) { // 手指抬起但没拖动，触发点击事件
                    hide(true);
                    if (mClickListener != null) {
                        mClickListener.onClick(this);
                    }
                }
                isTouch = true;
                isShowCompletely = true;
                setTranslucentBackground(false);
                attachEdge(ints[0], ints[1], 3000L);
                break;
        }
        // Every event, including those handled above, still reaches the gesture detector, which
        // drives onDown and onScroll.
        return gestureDetector.onTouchEvent(ev);
    }


    /**
     * Returns the current window x and the docking x. Docking x is 0 on the left half and
     * screenWidth minus the view width on the right. In landscape, the right side becomes
     * screenWidth and the left side moves right by the notch height. Portrait example with
     * screenWidth 1080 and width 150: a finger at 800 gives 930, one at 300 gives 0.
     */
    private int[] calculationHorizontalTarget(Float x) {

        int[] temp = new int[2];
        temp[0] = windowManagerParams.x;
        if (x > screenWidth / 2f) {// 右半边
            temp[1] = screenWidth - getWidth();
        }
        if (!DeviceUtils.isScreenOrientationPortrait(getContext())) {
            if (x > (screenWidth / 2f)) {
                temp[1] = screenWidth;
            } else {
                int notchHeight = NotchUtil.getNotchHeight(getContext());
                temp[1] += notchHeight;
            }
        }
        return temp;
    }

    private int checkEdgeExceeds(int i) {
        if (i < 0) {
            i = NotchUtil.getNotchHeight(getContext()) - (getWidth() / 2);
        }
        if (i > screenWidth) {
            i = screenWidth - (getWidth() / 2);
        }
        return i;
    }

    /**
     * Slides the window from xIn to target over 350 ms, then schedules HideRunnable after delay
     * ms; it marks the ball fully shown at once.
     */
    private void attachEdge(float xIn, final float target, long delay) {
        isShowCompletely = true;
        animationTranslation(xIn, target, 350,
                new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        int value = (int) ((Float) animation.getAnimatedValue()).floatValue();
                        // 窗口平移的动画
                        int y = windowManagerParams.y;
                        updateWindowManagerPosition(value, y);
                        // 动画结束时贴边隐藏
                        if (value == target) {
                            if (getHandler() != null) getHandler().removeCallbacksAndMessages(null);
                            isDragging = false;
                            postDelayed(new HideRunnable(value), delay);
                        }
                    }
                });
    }


    private void hideAnimation(int xIn, int xTarget) {
        isShowCompletely = false;

        // Each frame requests the translucent background, which setTranslucentBackground applies
        // 200 ms later.
        animationTranslation(xIn, xTarget, 250,
                new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator valueAnimator) {
                        int value = (int) ((Float) valueAnimator.getAnimatedValue()).floatValue();
                        updateWindowManagerPosition(value, windowManagerParams.y);
                        setTranslucentBackground(true);
                    }
                });
    }

    private void animationTranslation(float xIn, float xTarget, int duration,
                                      ValueAnimator.AnimatorUpdateListener listener) {
        ObjectAnimator transAnim = ObjectAnimator.ofFloat(windowManager, "translationX", xIn, xTarget);
        transAnim.setDuration(duration);
        // The listener moves the window itself from each frame's animated value.
        transAnim.addUpdateListener(listener);
        transAnim.start();
    }


    private void animationScale(View view, int from, int to, AnimatorListenerAdapter adapter) {
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", from, to);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", from, to);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(scaleX, scaleY);
        animatorSet.setDuration(200L);
        animatorSet.addListener(adapter);
        animatorSet.start();
    }

    @Override
    public boolean onDown(MotionEvent e) {
        // Records the window position at touch-down, so that onScroll adds the finger's total
        // travel to it instead of summing per-event distances.
        initialCoordinate[0] = windowManagerParams.x;
        initialCoordinate[1] = windowManagerParams.y;
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        // performClick fires the View's own click listener, which is separate from mClickListener
        // called in dispatchTouchEvent.
        performClick();
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        if (!isDragging) {
            // onDragStart runs once per drag, on its first scroll event.
            onDragStart(e2);
        }
        isDragging = true;
        int x = (int) (e2.getRawX() - e1.getRawX()) + initialCoordinate[0];
        int y = (int) (e2.getRawY() - e1.getRawY()) + initialCoordinate[1];
        // 当Y滑动到屏幕上下边缘竖直中心
        if (y > screenHeight / 2) {
            y = screenHeight / 2 - getHeight() / 2;
        } else if (-y > screenHeight / 2) {
            y = -(screenHeight / 2 - getHeight() / 2);
        }
        updateWindowManagerPosition(x, y);
        return true;
    }

    @Override
    public void onLongPress(MotionEvent e) {

    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {

        return false;
    }


    private void setTranslucentBackground(final boolean on) {
        // 128 is half transparent and 255 opaque; the change lands 200 ms later on the UI thread,
        // so the background lags each state change by that much.
        final int alpha = on ? 128 : 255;
        ThreadHelper.getInstance().postUiThreadDelayed(new Runnable() {
            @Override
            public void run() {
                getBackground().setAlpha(alpha);
            }
        }, 200L);
    }


    /**
     * Tucks the ball half off-screen from the x where it docked, unless a new drag has started
     * since it was posted.
     */
    private class HideRunnable implements Runnable {
        private final int value;

        public HideRunnable(int value) {
            this.value = value;
        }

        @Override
        public void run() {
            if (isDragging) {
                return;
            }
            int xIn = windowManagerParams.x;
            int xTarget;
            // value is the docked x. With floatViewSize 150 and portrait screenWidth 1080, a right
            // dock at 930 gives 1005, leaving 75 px off-screen, and a left dock at 0 gives -75. In
            // landscape, the right target is the full display width from getHasVirtualKey minus
            // 75.
            if (value > screenWidth / 2) {
                if (DeviceUtils.isScreenOrientationPortrait(getContext())) {
                    xTarget = value + floatViewSize / 2;
                } else {
                    xTarget = getHasVirtualKey() - (floatViewSize / 2);
                }
            } else {
                xTarget = value - (floatViewSize / 2);
            }
            hideAnimation(xIn, xTarget);
        }
    }


    private void updateWindowManagerPosition(int x, int y) {
        windowManagerParams.x = x;
        windowManagerParams.y = y;
        windowManager.updateViewLayout(this, windowManagerParams);
        // Keys are built from the runtime class name, so subclasses keep separate positions; with
        // saving on, every animation frame also writes both values.
        if (mSavePosition) {
            positionCache().edit().putInt(getClass().getName() + "_x", x).putInt(getClass().getName() + "_y", y).apply();
        }
    }

    private SharedPreferences positionCache() {
        return getContext().getSharedPreferences("sy37_float_view_position", Context.MODE_PRIVATE);
    }

    public void setSavePosition(boolean savePosition) {
        mSavePosition = savePosition;
    }

    public boolean isSavePosition() {
        return mSavePosition;
    }

    public boolean isDragging() {
        return isDragging;
    }

    public ImageView getImgView() {
        return mImgView;
    }

    public void setImageBitmap(Bitmap bitmap) {
        mImgView.setImageBitmap(bitmap);
    }

    /**
     * Sizes the window to the image.
     */
    public void setImageSize(int width, int height) {
        windowManagerParams.width = width;
        windowManagerParams.height = height;
        windowManager.updateViewLayout(this, windowManagerParams);
    }

    /**
     * Fills position with the saved window position, or leaves -1 where none is saved.
     */
    public void getLastPosition(int[] position) {
        position[0] = positionCache().getInt(getClass().getName() + "_x", -1);
        position[1] = positionCache().getInt(getClass().getName() + "_y", -1);
    }

    public void setPositionAndCache(int x, int y) {
        // Forces a save for this one move, whatever the setting, then restores the previous
        // setting.
        boolean save = mSavePosition;
        mSavePosition = true;
        updateWindowManagerPosition(x, y);
        mSavePosition = save;
    }

    /**
     * The window positions the view may take: x from the left edge, y from the vertical centre.
     */
    public Rect getDragBound() {
        // Example with screenHeight 2000 and window height 150: halfHeight is 925, so y ranges
        // from -925 to 925.
        int halfHeight = screenHeight / 2 - windowManagerParams.height / 2;
        return new Rect(0, -halfHeight, screenWidth - windowManagerParams.width, halfHeight);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Runs on the first attach only. A saved position is applied only when saving is on and
        // both coordinates were stored, and then the hook fires.
        if (!mDragBoundInit) {
            mDragBoundInit = true;
            int[] last = {-1, -1};
            getLastPosition(last);
            if (mSavePosition && last[0] != -1 && last[1] != -1) {
                updateWindowManagerPosition(last[0], last[1]);
            }
            onDragBoundInit();
        }
    }

    /**
     * Called once the view is in its window and getDragBound holds.
     */
    protected void onDragBoundInit() {
    }

    /**
     * Subclass hook called from the first onScroll of a drag; onDragEnd below is called on release
     * or cancel while dragging.
     */
    protected void onDragStart(MotionEvent event) {
    }

    protected void onDragEnd(MotionEvent event) {
    }

    /**
     * 获取屏幕分辨率
     *
     * @return int[], 0为宽度，1为高度
     */
    private int[] getScreenSize() {
        int[] size = new int[2];
        // These resource metrics can be smaller than the full display; the landscape right-side
        // tuck reads the full width from getHasVirtualKey instead.
        DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
        size[0] = dm.widthPixels;
        size[1] = dm.heightPixels;
        return size;
    }

    /**
     * 获取屏幕真实宽度（含虚拟按键）
     */
    private int getHasVirtualKey() {
        // Calls Display.getRealMetrics by reflection on the display of the activity that
        // SQContextWrapper returns, and gives the full display width in pixels, or 0 if the lookup
        // or the call throws.
        int dpi = 0;
        Display display = SQContextWrapper.getActivity().getWindowManager().getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        @SuppressWarnings("rawtypes")
        Class c;
        try {
            c = Class.forName("android.view.Display");
            @SuppressWarnings("unchecked")
            Method method = c.getMethod("getRealMetrics", DisplayMetrics.class);
            method.invoke(display, dm);
            dpi = dm.widthPixels;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dpi;
    }
}
