package com.privoza.login.ui.spinner;

import android.text.Spannable;

/**
 * This interface is used to format an object with spannable string.
 */
public interface SpinnerTextFormatter<T> {
	
	/**
	 * Returns a Spannable so implementations can attach styling spans to the text.
	 */
	Spannable format(T item);
}
