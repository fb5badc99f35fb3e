/*
 * Shows short messages as custom toast-style views. The static show methods default to the current
 * activity, a 3000 ms lifetime and automatic removal. They check the context and hop to the main
 * thread, then build a centred Builder with one text. Builder joins its text parts into one string
 * with optional per-part styles. It either shows them through a Toast or adds the view straight to
 * the activity window. In that window form, a tap on the view removes it, and a delayed task can
 * also remove it once the lifetime ends.
 */
package com.cyrelia.common.ui.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Looper;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.CharacterStyle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.sq.sdk.tool.util.SqLogUtil;
import com.sq.sdk.tool.util.ThreadHelper;
import com.cyrelia.common.R;
import com.cyrelia.common.util.SQContextWrapper;
import com.cyrelia.common.util.SqAtyRef;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * toast辅助
 */
public class ToastView {
    public static void show(String msg) {
        show(SqAtyRef.getInstance().getActivity(), msg, 3000, true);
    }

    public static void show(Context context, String msg) {
        show(context, msg, 3000, true);
    }

    /**
     * 显示Toast，一直显示直到点击toast
     */
    public static void showPersistently(String msg) {
        // Calls made off the main thread repost themselves to the UI thread, so the view is always
        // built and added there. Passing false means the message stays until it is tapped.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            show(SqAtyRef.getInstance().getActivity(), msg, 3000, false);
        } else {
            ThreadHelper.getInstance().postRunInUiThread(() -> showPersistently(msg));
        }
    }

    public static void show(Context context, String msg, int duration, boolean isAutoCancel) {
        if (context == null) {
            SqLogUtil.e("ToastView#show, context=null!");
            return;
        }
        // A null context or an activity that is finishing logs an error and shows nothing.
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            SqLogUtil.e("ToastView#show, activity finishing!");
            return;
        }
        if (Looper.getMainLooper() == Looper.myLooper()) {
            new Builder(context).addText(msg).setGravity(Gravity.CENTER).show(duration, isAutoCancel);
        } else {
            // The repost repeats the context checks on the UI thread before anything is shown.
            ThreadHelper.getInstance().postRunInUiThread(() -> show(context, msg, duration, isAutoCancel));
        }
    }

    /**
     * Collects the text parts and styles for one message, then shows them through one of the two
     * show methods. Each Builder is meant for a single message, because the removal state and the
     * added view are stored in its fields.
     */
    public static class Builder {
        private Context mContext;

        // 设置文本字段
        private List<String> mTextList;

        private Map<Integer, CharacterStyle> mSpannable;

        // Window管理者
        private WindowManager mWindowManager;
        // 设置toast显示的位置,当前是居中
        private int mGravity = Gravity.CENTER;

        /**
         * The view added by show(int, boolean). Both the tap handler and the delayed removal task
         * read it.
         */
        private View mAddedView;


        // 为了防止多次addVie() 和RemoveView()的次数
        private boolean isToastViewFinished = false;

        // 背景颜色
        private int mBackgroundColor;

        public Builder(Context context) {
            mContext = context;
            mTextList = new ArrayList<>();
            mSpannable = new HashMap<>();
            try {
                // The window manager found here is only used by the plain show(). show(int,
                // boolean) replaces it with the window manager of the current activity.
                mWindowManager = SQContextWrapper.getActivity().getWindowManager();
            } catch (ClassCastException e) {
                e.printStackTrace();
            }
        }

        public Builder setBackgroundColor(int color) {
            this.mBackgroundColor = color;

            return this;
        }

        public Builder addText(String content) {
            if (content != null) {
                mTextList.add(content);
            }
            return this;
        }


        public Builder addText(String mg, CharacterStyle spannable) {
            if (mg != null) {
                mTextList.add(mg);
            }
            // The style is keyed by the index of the last added part, so it applies to the text
            // added just before it.
            mSpannable.put(mTextList.size() - 1, spannable);
            return this;
        }

        public Builder setGravity(int gravity) {
            this.mGravity = gravity;
            return this;
        }

        // 显示Toast
        public void show() {
            // With no text parts, nothing is shown and an error is logged. The same guard opens
            // both show methods.
            if (mTextList.size() == 0) {
                SqLogUtil.e("toast msg is empty!");
                return;
            }

            // The empty text toast only provides the Toast window. setView swaps in the custom
            // layout, and LENGTH_SHORT sets how long it stays.
            final Toast toast = Toast.makeText(mContext, "", Toast.LENGTH_SHORT);
            final View toastView = createView();
            toast.setView(toastView);
            toast.setGravity(mGravity, 0, 0);
            toast.show();

            // A touch removes the toast view through the window manager obtained in the
            // constructor, when there is one. Returning false lets the touch go on to other
            // handlers.
            toastView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    if (mWindowManager != null) {
                        // 已经调用了
                        isToastViewFinished = true;
                        mWindowManager.removeView(toastView);
                    }
                    return false;
                }
            });
        }

        /*
         * 显示自定义Toast
         *
         * @param time toast存活的时长
         * @param isAutoCancel 是否在时长到达后自动移除toast，true移除，false一直显示直到点击
         */
        public void show(final int time, boolean isAutoCancel) {
            if (mTextList.size() == 0) {
                SqLogUtil.e("toast msg is empty!");
                return;
            }

            // The window comes from the current activity held by SqAtyRef, which may differ from
            // mContext. mContext is only used to inflate the layout.
            final Activity activity = SqAtyRef.getInstance().getActivity();

            if (activity == null || activity.isFinishing()) {
                SqLogUtil.e("Activity为空，无法toast: " + mTextList);
                return;
            }

            mWindowManager = activity.getWindowManager();
            if (mWindowManager == null) {
                SqLogUtil.e("WindowManager为空，无法toast: " + mTextList);
                return;
            }

            mAddedView = createView();
            // The window wraps its content and is transparent. TYPE_APPLICATION makes it an
            // application window of that activity, centred whatever setGravity was given.
            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams(
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.WRAP_CONTENT, 0, 0, PixelFormat.TRANSPARENT);
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION;
            layoutParams.gravity = Gravity.CENTER;
            mWindowManager.addView(mAddedView, layoutParams);
            mAddedView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent event) {
                    // Only ACTION_DOWN on a view that is still shown removes it, so a second tap
                    // cannot remove it twice. Returning true consumes every touch on the view.
                    if ((event.getAction() == MotionEvent.ACTION_DOWN)
                            && mWindowManager != null && mAddedView != null && mAddedView.isShown()) {
                        mWindowManager.removeView(mAddedView);
                        isToastViewFinished = true;
                    }
                    return true;
                }
            });
            // 定时任务
            if (isAutoCancel) {
                if (!isToastViewFinished) {
                    // After `time` ms the view is removed if it is still shown. A view already
                    // removed by a tap fails isShown, so it is skipped. For example, show(msg)
                    // removes it after 3000 ms.
                    ThreadHelper.getInstance().postUiThreadDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (mWindowManager != null && mAddedView != null && mAddedView.isShown()) {
                                mWindowManager.removeView(mAddedView);
                            }
                        }
                    }, time);
                }
            }
        }

        /**
         * 创建自定义View
         */
        @SuppressLint("InflateParams")
        private View createView() {
            // The layout is inflated with no parent, so the window's own layout params size it.
            ViewGroup view = (ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.sy37_s_toast_layout, null, false);
            TextView mTextView = view.findViewById(R.id.tv_msg);
            view.setBackgroundResource(R.drawable.sy37_toast_bg);

            // 构建需要显示的文本
            StringBuilder msgBuilder = new StringBuilder();
            for (String tmp : mTextList) {
                msgBuilder.append(tmp);
            }
            SpannableString sp = new SpannableString(msgBuilder.toString());
            // Span ranges are worked out from running part lengths. For example, the parts "Hi "
            // and "Bob", with a style at index 1, join into "Hi Bob", and the style covers 3 to 6.
            int start = 0;
            for (int i = 0; i < mTextList.size(); i++) {
                String tmp = mTextList.get(i);
                int end = start + tmp.length();
                if (mSpannable.get(i) != null) {
                    sp.setSpan(mSpannable.get(i), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                start += tmp.length();
            }
            mTextView.setText(sp);

            return view;
        }
    }
}
