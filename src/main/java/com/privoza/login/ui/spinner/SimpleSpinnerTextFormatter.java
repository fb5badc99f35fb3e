package com.privoza.login.ui.spinner;

import android.text.Spannable;
import android.text.SpannableString;

/**
 * this class is a text formatter for simple types.
 * It formats an item by its toString() result.
 */
public class SimpleSpinnerTextFormatter implements SpinnerTextFormatter {
	
	@Override
	public Spannable format(Object item) {
		
		// A null item throws NullPointerException here, so spinner items must be non-null.
		return new SpannableString(item.toString());
	}
}
