package com.privoza.login.ui.fragment;

import android.app.Fragment;

/**
 * 客服选项卡的占位页: 点击该选项卡时打开客服网页(TabViewDialog), 本页不显示内容
 */
public class ContactCustomerServiceFragment extends Fragment {
}
