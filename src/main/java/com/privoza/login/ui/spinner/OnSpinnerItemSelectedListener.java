package com.privoza.login.ui.spinner;

import android.view.View;

/**
 * This interface provides something your UI logic should listen to. It provides
 * <ul>
 * <li>Spinner Parent: target spinner widget</li>
 * <li>View: the sub view of spinner</li>
 * <li>position: selected item's position</li>
 * <li>id: selected item's id</li>
 * </ul>
 */
public interface OnSpinnerItemSelectedListener {
	
	/**
	 * The listener receives the SqSpinner itself rather than a generic parent view.
	 */
	void onItemSelected(SqSpinner parent, View view, int position, long id);
}
