/*
 * Tab bar that pairs a row of icon-and-label tabs with a fragment container. After inflation,
 * onFinishInflate binds tabview and mFragmentContainer. A caller may first set the default
 * position, then must pass the child list and a FragmentManager to setTabViewChild, which builds
 * every tab and shows the default tab's fragment. A tab click reports an event, then resetTabChild
 * restyles the tabs, swaps the fragment in the container and notifies the listener, except for tab
 * 2, which only notifies the listener. The per-tab arrays and unselectedIconList all share the
 * same tab index.
 */
package com.privoza.login.ui.tab;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sqinject.core.SqInject;
import com.cyrelia.common.report.EventReporter;
import com.cyrelia.common.util.SqResUtilEx;
import com.privoza.login.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 选项卡对象选项卡实现类,核心配置见setTabViewChild
 */
public class SqTabView extends RelativeLayout {

    private static final String TAG = "【SqTabView】";
    private static final int LMP = ViewGroup.LayoutParams.MATCH_PARENT;
    private static final int LWC = ViewGroup.LayoutParams.WRAP_CONTENT;
    private static final int RMP = RelativeLayout.LayoutParams.MATCH_PARENT;
    private static final int RWC = RelativeLayout.LayoutParams.WRAP_CONTENT;

    /**
     * Replaced by the child list size in setTabViewChild. It is 4 only until then.
     */
    private int mTabSize = 4;
    /**
     * This array, tabChild, mTextView and mImageView are all allocated in setTabViewChild with one
     * slot per tab, so they must not be read before that call.
     */
    private SqTabViewChild[] mViewChild;//获取子选项卡
    private LinearLayout[] tabChild;// 存放tab child
    private TextView[] mTextView;
    private ImageView[] mImageView;
    LinearLayout tabview;

    FrameLayout mFragmentContainer;
    private int mFragmentContainerId;
    private Context mContext;
    private int mTabViewGravity = Gravity.LEFT;
    private int mTabViewDefaultPosition = 0;//选项卡默认选择的位置
    private OnTabChildClickListener onTabChildClickListener;
    private Fragment[] mFragments;// 存放承载的fragment
    private FragmentManager mFragmentManager;
    /**
     * Set only by a non-tab switch in resetTabChild. The next resetTabFragment hides it, and it
     * stays set afterwards.
     */
    private Fragment mChangeFragment;
    private int currentTabIndex;
    private int index = 0;
    private int lastIndex;
    private List<SqTabViewChild> mSqTabViewChildList;

    /**
     * Four entries, picked by tab index, so building or restyling a tab at index 4 or higher would
     * read past the end. The pressed array below has the same layout.
     */
    private final int[] tabNormalStyle = {R.drawable.sy37_tab01_normal,
            R.drawable.sy37_tab23_normal,
            R.drawable.sy37_tab23_normal,
            R.drawable.sy37_tab04_normal};
    private final int[] tabPressedStyle = {R.drawable.sy37_tab01_pressed,
            R.drawable.sy37_tab23_pressed,
            R.drawable.sy37_tab23_pressed,
            R.drawable.sy37_tab04_pressed};

    // 未选中的Icon存放集合
    private List<Integer> unselectedIconList;
    // 字体颜色
    private int mTextViewSelColor;
    private int mTextViewUnSelColor;

    private int mImageViewWidth;
    private int mImageViewHeight;

    private int mTextViewSize;

    public interface OnTabChildClickListener {
        /**
         * 监听点击相关
         */
        public void onTabChildClick(int position);
    }

    /**
     * Unlike the other constructors, this one skips initDefaultAttrs, so the colors, text size and
     * icon sizes stay 0.
     */
    public SqTabView(Context context) {
        super(context);
        mContext = context;
    }

    public SqTabView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        mContext = context;
    }

    public SqTabView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        initDefaultAttrs(context);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // With attachToRoot true, inflate returns the root, so setClickable applies to this
        // SqTabView itself.
        LayoutInflater.from(getContext()).inflate(R.layout.sy37_tabview, this, true).setClickable(true);
        SqInject.bindView(this, this);
        // Needs mFragmentContainer to have been bound by the call just before it. Fragments are
        // later added under this id.
        mFragmentContainerId = mFragmentContainer.getId();
    }

    /**
     * 初始化自定义属性集合
     *
     * @param context
     */
    private void initDefaultAttrs(Context context) {
        mTextViewSelColor = SqResUtilEx.getColorById(context, R.color.sy37_tab_selected);
        mTextViewUnSelColor = SqResUtilEx.getColorById(context, R.color.sy37_color_binded);
        mTextViewSize = SqResUtilEx.getDimenById(context, R.dimen.sy37_label_min);
        mImageViewWidth = SqResUtilEx.getDimenById(context, R.dimen.sy37_tab_dialog_icon_size);
        mImageViewHeight = SqResUtilEx.getDimenById(context, R.dimen.sy37_tab_dialog_icon_size);
    }

    /**
     * 初始化布局
     */
    private void initTabChildView() {
        //获取fragmentManager对象管理者

        FragmentTransaction ft = mFragmentManager.beginTransaction();
        // Adds this transaction to the back stack, so a back press can undo adding the default
        // fragment.
        ft.addToBackStack(null);
        //清除原有布局，防止重复加载问题
        tabview.removeAllViews();

        unselectedIconList = new ArrayList<Integer>();
        mFragments = new Fragment[mTabSize];

        SqTabViewChild child;
        // mTabSize equals the list size, so every child's fragment is copied by index.
        for (int i = 0; i < mFragments.length; i++) {
            child = mSqTabViewChildList.get(i);
            mFragments[i] = child.getmFragment();
        }

        // Clamps the default into 0..length-1. For example, 7 with 4 tabs becomes 3, and -1
        // becomes 0. With an empty list the bound is max(0, -1) = 0, and the fragment lookup on
        // the next line then throws.
        mTabViewDefaultPosition = Math.max(0, Math.min(mTabViewDefaultPosition, mFragments.length - 1));
        ft.add(mFragmentContainerId, mFragments[mTabViewDefaultPosition]).show(mFragments[mTabViewDefaultPosition]).commitAllowingStateLoss();
        // Runs the commit now rather than later, so the default fragment is added before any click
        // can swap it.
        mFragmentManager.executePendingTransactions();

        for (int i = 0; i < mTabSize; i++) {
            //获取子对象
            mViewChild[i] = mSqTabViewChildList.get(i);
            tabChild[i] = new LinearLayout(getContext());

            int bg;
            // The background follows currentTabIndex, while the selected icon and text follow
            // mTabViewDefaultPosition. Both come from setTabViewDefaultPosition, so they normally
            // match.
            if(i == currentTabIndex) {
                bg = tabPressedStyle[i];
            }else {
                bg = tabNormalStyle[i];
            }
            tabChild[i].setBackgroundResource(bg);
            tabChild[i].setGravity(Gravity.CENTER);//子view居中显示
            tabChild[i].setOrientation(LinearLayout.VERTICAL);
            // Equal weight 1.0 on every tab, so the tabs split tabview's space evenly.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LMP, LMP,1.0f);
            layoutParams.gravity = Gravity.CENTER;
            tabChild[i].setLayoutParams(layoutParams);

            //获取子view 控件相关图片信息
            mImageView[i] = new ImageView(getContext());
            LinearLayout.LayoutParams imageLayoutParams = new LinearLayout.LayoutParams(mImageViewWidth, mImageViewHeight);
            imageLayoutParams.gravity = Gravity.CENTER;
            // Bottom padding of 5dp converted to pixels. At density 2.0 this is 10px.
            mImageView[i].setPadding(0, 0, 0, SqTabViewUtil.dp2px(mContext,5));
            mImageView[i].setLayoutParams(imageLayoutParams);
            mImageView[i].setImageResource(mViewChild[i].getImageViewUnSelIcon());
            // Stored at position i, because resetTabBackground restores each tab's icon by its
            // child index.
            unselectedIconList.add(mViewChild[i].getImageViewUnSelIcon());
            tabChild[i].addView(mImageView[i]);
            //获取子view 文字相关信息
            mTextView[i] = new TextView(getContext());
            mTextView[i].setText(mViewChild[i].getTextViewText());
            mTextView[i].setTextColor(mTextViewUnSelColor);
            // Applied as raw pixels, so mTextViewSize is taken as a pixel value.
            mTextView[i].setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextViewSize);
            mTextView[i].setGravity(Gravity.CENTER_HORIZONTAL);//子view居中显示
            LinearLayout.LayoutParams textLayoutParams = new LinearLayout.LayoutParams(LMP, LWC);
            mTextView[i].setLayoutParams(textLayoutParams);
            tabChild[i].addView(mTextView[i]);

            tabview.addView(tabChild[i]);
            // After the clamp above, the default is below the fragment count, so in practice only
            // the else branch highlights a tab.
            if (mTabViewDefaultPosition >= mTabSize) {
                //默认
                mImageView[0].setImageResource(mViewChild[0].getImageViewSelIcon());
                mTextView[0].setText(mViewChild[0].getTextViewText());
                mTextView[0].setTextColor(mTextViewSelColor);
            } else {
                if (mTabViewDefaultPosition == i) {
                    mImageView[i].setImageResource(mViewChild[i].getImageViewSelIcon());
                    mTextView[i].setText(mViewChild[i].getTextViewText());
                    mTextView[i].setTextColor(mTextViewSelColor);
                }

            }
            // A copy of i so the anonymous listener can capture it.
            final int finalIndex = i;
            tabChild[i].setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    reportTabBtnClick(finalIndex);
                    // A click always takes the tab path (isTab true) with this tab's own fragment.
                    resetTabChild(finalIndex,true,mFragments[finalIndex]);
                }
            });
        }
    }

    /**
     * 上报点击事件
     * @param index
     */
    private void reportTabBtnClick(int index){
        // Only indexes 0 to 3 report an event. Any other index reports nothing.
        switch (index){
            case 0:
                EventReporter.getInstance().reportBtnClick("account_bind");
                break;
            case 1:
                EventReporter.getInstance().reportBtnClick("account_change");
                break;
            case 2:
                EventReporter.getInstance().reportBtnClick("account_cs");
                break;
            case 3:
                EventReporter.getInstance().reportBtnClick("account_service");
                break;
        }
    }
    /**
     * 点击页面改变
     *
     * @param index
     * @param isTab
     * @param fragment
     */
    public void resetTabChild(int index,boolean isTab,Fragment fragment) {

        //第三个选项卡只通知监听者，不切换页面
        if (index == 2){
            // Tab 2 leaves the highlight and the fragment as they are and only tells the listener.
            if (onTabChildClickListener != null) {
                onTabChildClickListener.onTabChildClick(index);
            }
            return;
        }
        // A tab click stores the plain index. A non-tab switch stores index + 4 (for example, 1
        // becomes 5) and keeps the fragment so a later switch can hide it.
        if (isTab){
            lastIndex = index;
        }else {
            mChangeFragment = fragment;
            lastIndex = index + 4;
        }
        //让当前按下得按钮背景改变
        resetTabBackground(index);
        resetTabFragment(index,isTab,fragment);

        if (onTabChildClickListener != null) {
            onTabChildClickListener.onTabChildClick(index);
        }
    }

    /**
     * Hides mChangeFragment if set, then puts the given fragment in the container only if it is
     * not added yet. An already added fragment is shown again.
     */
    public void resetTabFragment(int index,boolean isTab,Fragment fragment){

        //获取fragmentManager对象管理者
        FragmentTransaction ft = mFragmentManager.beginTransaction();
        // Each switch is pushed onto the back stack, so back presses step back through earlier
        // switches.
        ft.addToBackStack(null);
        //隐藏掉之前显示的
        if (mChangeFragment != null) {
            ft.hide(mChangeFragment);
        }

        if (!fragment.isAdded()) {
            // replace removes whatever fragments sit in the container, then adds this one.
            ft.replace(mFragmentContainerId, fragment).show(fragment);
        } else {
            ft.show(fragment);
        }
        ft.commitAllowingStateLoss();
        //立刻执行FragmentTrasaction，这样找的时候才能找到
        mFragmentManager.executePendingTransactions();
    }

    /**
     * 设置选项卡子对象集合
     *
     * @param sqTabViewChildList 子对象集合
     */
    public void setTabViewChild(List<SqTabViewChild> sqTabViewChildList, FragmentManager fragmentManager) {
        mSqTabViewChildList = sqTabViewChildList;
        mFragmentManager = fragmentManager;
        // The tab count always comes from the list, and every per-tab array below is sized to it.
        mTabSize = sqTabViewChildList.size();

        mViewChild = new SqTabViewChild[mTabSize];
        tabChild = new LinearLayout[mTabSize];
        mTextView = new TextView[mTabSize];
        mImageView = new ImageView[mTabSize];
        // Resets an out-of-range default before building, for example default 4 with 4 children
        // becomes 0. Negative values are left for the clamp in initTabChildView.
        if (mTabViewDefaultPosition >= sqTabViewChildList.size()) {
            index = 0;
            currentTabIndex = 0;
            mTabViewDefaultPosition = 0;
        }
        // Needs tabview and the container id from onFinishInflate, so the view must already be
        // inflated.
        initTabChildView(); //初始化布局
    }


    /**
     * 设置选项卡默认选中
     *
     * @param position 选中位置
     */
    public void setTabViewDefaultPosition(int position) {
        // Takes effect only if called before setTabViewChild. It does not restyle tabs that are
        // already built.
        mTabViewDefaultPosition = position;
        index = position;
        currentTabIndex = position;
    }

    /**
     * The public route for showing a fragment from outside a tab click. With isTab false, the
     * fragment is kept so the next switch hides it.
     */
    public void switchFragment(int index, Fragment fragment,boolean isTab){
        resetTabChild(index,isTab,fragment);
    }

    /**
     * Expects each child of tabview to be a LinearLayout holding an ImageView at 0 and a TextView
     * at 1, as built in initTabChildView. index must be a valid tab position.
     */
    public void resetTabBackground(int index) {
        //初始化所有得按钮背景
        for (int i = 0; i < tabview.getChildCount(); i++) {
            LinearLayout childView = (LinearLayout) tabview.getChildAt(i);

            for (int j = 0; j < childView.getChildCount(); j++) {
                ImageView imageView = (ImageView) childView.getChildAt(0);
                TextView textView = (TextView) childView.getChildAt(1);
                imageView.setImageResource(unselectedIconList.get(i));
                textView.setTextColor(mTextViewUnSelColor);
            }
            // Reset by child position, so it shares the four-entry limit of tabNormalStyle.
            childView.setBackgroundResource(tabNormalStyle[i]);
        }
        // After every tab is reset to normal, only this one gets the selected icon, color and
        // pressed background.
        mImageView[index].setImageResource(mViewChild[index].getImageViewSelIcon());
        mTextView[index].setText(mViewChild[index].getTextViewText());
        mTextView[index].setTextColor(mTextViewSelColor);

        tabChild[index].setBackgroundResource(tabPressedStyle[index]);
    }

    /**
     * 设置监听事件
     */
    public void setOnTabChildClickListener(OnTabChildClickListener onTabChildClickListener) {
        this.onTabChildClickListener = onTabChildClickListener;
    }
}
