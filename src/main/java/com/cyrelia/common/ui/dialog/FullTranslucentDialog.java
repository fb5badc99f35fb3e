/*
 * Full-screen dialog base. The one-argument constructor applies the FullTranslucentDialog style.
 * show() hides the system UI first, then shows the window and stretches it to match the parent in
 * both directions, with no decor padding and the fullscreen flag set. Three helpers read colors,
 * dimensions and strings through SqResUtilEx, passing the dialog's context when it has one.
 */
package com.cyrelia.common.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.WindowManager;

import com.cyrelia.common.R;
import com.cyrelia.common.util.SqResUtilEx;
import com.cyrelia.common.util.StatusBarUtil;

/**
 * 全屏透明窗口
 */
public class FullTranslucentDialog extends Dialog {

	public FullTranslucentDialog(Context context) {
		super(context, R.style.FullTranslucentDialog);
	}

	public FullTranslucentDialog(Context context, int themeResId) {
		super(context, themeResId);
	}

	@Override
	public void show() {
		StatusBarUtil.hideSystemUI(getWindow());
		super.show();
		//设置窗口大小
		WindowManager.LayoutParams lp = getWindow().getAttributes();
		lp.width = WindowManager.LayoutParams.MATCH_PARENT;
		lp.height = WindowManager.LayoutParams.MATCH_PARENT;
		getWindow().getDecorView().setPadding(0, 0, 0, 0);
		getWindow().setAttributes(lp);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
	}

	public int getColorById(int id) {
		// A null context falls back to the context-free overload; the dimen and string helpers
		// below follow the same rule.
		if (getContext() != null) {
			return SqResUtilEx.getColorById(getContext(), id);
		} else {
			return SqResUtilEx.getColorById(id);
		}
	}

	public int getDimenById(int id) {
		if (getContext() != null) {
			return SqResUtilEx.getDimenById(getContext(), id);
		} else {
			return SqResUtilEx.getDimenById(id);
		}
	}
	
	public String getStringById(int id) {
		if (getContext() != null) {
			return SqResUtilEx.getStringById(getContext(), id);
		} else {
			return SqResUtilEx.getStringById(id);
		}
	}

}
