/*
 * Shows a full-screen choice between the inline payment and one store payment, and reports the
 * user's pick or cancel through a ChooseCallBack. show() builds the dialog, attaches the callback
 * and displays it. onCreate then decides which buttons are visible from the type given at
 * construction.
 */
package com.cyrelia.iap.official;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyrelia.common.ui.dialog.FullTranslucentDialog;
import com.cyrelia.iap.PayType;
import com.cyrelia.iap.R;

/**
 * 支付渠道选择弹窗
 */
public class PayChooseDialog extends FullTranslucentDialog {
    private ChooseCallBack mCallback;
    /**
     * Store type whose button is offered; only GOOGLE or ONESTORE reveal a store button, and any
     * other value leaves just the inline one.
     */
    private final PayType mType;

    public PayChooseDialog(Context context, PayType type) {
        super(context);
        mType = type;
    }

    public static void show(PayType type, Context context, ChooseCallBack callBack) {
        PayChooseDialog payChooseDialog = new PayChooseDialog(context, type);
        payChooseDialog.setCallBack(callBack);
        payChooseDialog.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 创建视图
        View view = LayoutInflater.from(getContext()).inflate(R.layout.sy37_pay_choose_dialog, null);
        setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // 初始化并显示
        PayItemView gpItem = findViewById(R.id.choose_gp);
        PayItemView onestoreItem = findViewById(R.id.choose_onestore);
        PayItemView mgItem = findViewById(R.id.choose_mg);
        // The inline item is always visible; at most one store item is shown, since mType can
        // equal only one of GOOGLE and ONESTORE.
        mgItem.setVisibility(View.VISIBLE);
        gpItem.setVisibility(mType == PayType.GOOGLE ? View.VISIBLE : View.GONE);
        onestoreItem.setVisibility(mType == PayType.ONESTORE ? View.VISIBLE : View.GONE);

        // Each click reports first and then dismisses, so the callback runs while the dialog is
        // still showing; with no callback set, a click only closes the dialog.
        mgItem.setOnClickListener(v -> {
            if (mCallback != null) {
                mCallback.onChoose(PayType.INLINE);
            }
            dismiss();
        });
        gpItem.setOnClickListener(v -> {
            if (mCallback != null) {
                mCallback.onChoose(PayType.GOOGLE);
            }
            dismiss();
        });
        onestoreItem.setOnClickListener(v -> {
            if (mCallback != null) {
                mCallback.onChoose(PayType.ONESTORE);
            }
            dismiss();
        });
        findViewById(R.id.sy37_pay_close).setOnClickListener(v -> {
            if (mCallback != null) {
                mCallback.onCancel();
            }
            dismiss();
        });
    }

    @Override
    public void onBackPressed() {
        // Back counts as a cancel, like the close button, and the cancel is reported before the
        // default back handling runs.
        if (mCallback != null) {
            mCallback.onCancel();
        }
        super.onBackPressed();
    }

    public void setCallBack(ChooseCallBack callBack) {
        this.mCallback = callBack;
    }

    public interface ChooseCallBack {
        void onChoose(PayType type);

        void onCancel();
    }
}
