/*
 * Holds one tab's selected and unselected icon values, its label text and the fragment shown for
 * it; only the fragment can change after construction.
 */
package com.privoza.login.ui.tab;

import android.app.Fragment;

/**
 * 选项卡的一项: 选中/未选中图标、文字及承载的fragment
 */
public class SqTabViewChild {

    private final int imageViewSelIcon;
    private final int imageViewUnSelIcon;
    private final String textViewText;
    private Fragment mFragment;

    public SqTabViewChild(int imageViewSelIcon, int imageViewUnSelIcon, String textViewText, Fragment mFragment) {
        this.imageViewSelIcon = imageViewSelIcon;
        this.imageViewUnSelIcon = imageViewUnSelIcon;
        this.textViewText = textViewText;
        this.mFragment = mFragment;
    }

    public int getImageViewSelIcon() {
        return imageViewSelIcon;
    }

    public int getImageViewUnSelIcon() {
        return imageViewUnSelIcon;
    }

    public String getTextViewText() {
        return textViewText;
    }

    public Fragment getmFragment() {
        return mFragment;
    }

    /**
     * Replaces the fragment this tab shows; the icons and text stay fixed.
     */
    public void setmFragment(Fragment mFragment) {
        this.mFragment = mFragment;
    }
}
