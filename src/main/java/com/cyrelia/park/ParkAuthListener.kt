/*
 * Receives the dialog's result: confirm calls onAuth, cancel calls onCancel.
 */
package com.cyrelia.park

interface ParkAuthListener {

    fun onAuth()

    fun onCancel()

}
