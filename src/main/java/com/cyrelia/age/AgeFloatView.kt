/*
 * Floating icon that fades to half opacity after sitting idle and returns to full opacity when
 * dragged or tapped. Fades are timed through the view's handler: show and attach wait 3 seconds,
 * the end of a drag waits 1 second, and starting a drag cancels any pending or running fade. With
 * no saved position, the view starts at the top-left corner of its drag bound.
 */
package com.cyrelia.age

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.cyrelia.common.ui.floatView.SqFloatView

class AgeFloatView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = -1)
    : SqFloatView(context, attrs, defStyleAttr) {

    init {
        isSavePosition = true
    }

    private var halfHideAnimator: Animator? = null
    private var resetHalfHideAnimator: Animator? = null

    /**
     * Checked when it fires, so a drag that started after posting stops the fade; any earlier fade
     * animator is cancelled before the new one starts.
     */
    private val halfHideRunnable = Runnable {
        if (isDragging) {
            return@Runnable
        }
        halfHideAnimator?.cancel()
        // Animates image alpha from fully opaque (255) to about half (128) over 200 ms.
        val a = ValueAnimator.ofInt(255, 128)
        a.addUpdateListener { animation ->
            val progress = animation.animatedValue as Int
            imgView.imageAlpha = progress
        }
        a.duration = 200L
        halfHideAnimator = a
        halfHideAnimator?.start()
    }

    override fun onDragBoundInit() {
        // Both slots start at -1; if getLastPosition leaves both at -1, no saved position is
        // assumed and the default corner is used.
        val lastPos = IntArray(2) { -1 }
        getLastPosition(lastPos)
        if (lastPos.first() == -1 && lastPos.last() == -1) {
            // 默认位置: 拖拽范围左上角
            setPositionAndCache(dragBound.left, dragBound.top)
        }
    }

    override fun onDragEnd(event: MotionEvent) {
        // 拖拽结束后, 半身隐藏
        halfHide(1000)
    }

    /**
     * Restores full opacity at once, then removes the queued fade and cancels both animators so
     * nothing dims the icon mid-drag.
     */
    override fun onDragStart(event: MotionEvent) {
        // 恢复显示
        if (imgView.imageAlpha != 0xFF) {
            imgView.imageAlpha = 0xFF
        }
        handler?.removeCallbacks(halfHideRunnable)
        halfHideAnimator?.cancel()
        resetHalfHideAnimator?.cancel()
    }

    override fun onSingleTapUp(motionEvent: MotionEvent): Boolean {
        // 恢复显示
        if (imgView.imageAlpha != 0xFF) {
            imgView.imageAlpha = 0xFF
        }
        return super.onSingleTapUp(motionEvent)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        halfHide()
    }

    override fun show() {
        super.show()
        halfHide()
    }

    /**
     * Skipped while dragging or while a fade is running; each call removes the queued fade first,
     * so repeated calls restart the timer, and with no handler (view not attached) nothing is
     * scheduled. A delay of 0 or less posts immediately.
     */
    private fun halfHide(delay: Long = 3000L) {
        if (isDragging || halfHideAnimator?.isRunning == true) {
            return
        }
        handler?.let {
            it.removeCallbacks(halfHideRunnable)
            if (delay > 0) {
                it.postDelayed(halfHideRunnable, delay)
            } else {
                it.post(halfHideRunnable)
            }
        }
    }

}
