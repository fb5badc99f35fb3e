/*
 * Fetches the age-appropriate config, downloads its icon once, scales it and shows it in a
 * floating view over the current top activity. Control runs from init through the config callback,
 * which stores the icon URL, into loadIcon, which queues one image request; on success the bitmap
 * is resized, stored and handed to showFloatView. mIconUrl, mIconBitmap, mLoadingIcon and
 * mFloatView are shared across these steps on the single instance from getInstance.
 */
package com.cyrelia.age

import android.graphics.Bitmap
import android.widget.ImageView
import com.sq.tool.logger.SQLog
import com.sqnetwork.voly.toolbox.ImageRequest
import com.cyrelia.common.api.SqSimpleInternalCallback
import com.cyrelia.common.data.bean.SqAgeAppropriateBean
import com.cyrelia.common.net.SqHttpUtil
import com.cyrelia.common.util.SqAtyRef
import kotlin.jvm.JvmStatic
import okhttp3.HttpUrl

class AgeFloatManager private constructor() {

    companion object {
        @Volatile
        private var mInstance: AgeFloatManager? = null


        @JvmStatic
        fun getInstance(): AgeFloatManager {
            if (mInstance == null) {
                synchronized(AgeFloatManager::class.java) {
                    if (mInstance == null) {
                        mInstance = AgeFloatManager()
                    }
                }
            }
            return mInstance!!
        }
    }

    private var mFloatView: AgeFloatView? = null

    /**
     * 图标url
     */
    private var mIconUrl: String? = null

    /**
     * 图标bitmap
     */
    private var mIconBitmap: Bitmap? = null

    /**
     * 正在加载图标
     */
    private var mLoadingIcon = false

    /**
     * 图标最大尺寸限制
     */
    private val imgMaxWidth = 200
    private val imgMaxHeight = 200

    /**
     * Each call requests the config again; an empty or null icon returns silently and keeps any
     * earlier URL, and a failure is only logged.
     */
    fun init() {
        SqAgeAppropriateBean.getInstance()
            .getConfig(object :
                SqSimpleInternalCallback<SqAgeAppropriateBean.AgeAppropriateConfigBean>() {

                override fun onSuccess(ret: SqAgeAppropriateBean.AgeAppropriateConfigBean) {
                    if (ret.icon.isNullOrEmpty()) {
                        return
                    }
                    mIconUrl = ret.icon
                    loadIcon()
                }

                override fun onFailed(errorCode: Int, errorMsg: String?) {
                    SQLog.w("获取适龄提示悬浮配置失败, code=$errorCode, msg=$errorMsg")
                }
            })
    }

    /**
     * Does nothing while a request is in flight or once a bitmap exists, so the icon downloads at
     * most once per successful load; a URL that HttpUrl.parse rejects is logged and skipped.
     */
    private fun loadIcon() {
        if (mLoadingIcon) {
            return
        }
        val iconUrl = mIconUrl
        if (mIconBitmap != null) {
            // 已加载icon
        } else {
            if (!iconUrl.isNullOrEmpty()) {
                // 去加载图标
                val url = HttpUrl.parse(iconUrl)
                if (url != null) {
                    SQLog.d("加载适龄提示图标: $iconUrl")
                    // Set before enqueueing so repeated calls cannot queue duplicate requests, and
                    // cleared in both the success and the error callback.
                    mLoadingIcon = true
                    val iconReq = ImageRequest(iconUrl,
                        { _, bitmap ->
                            SQLog.d("适龄提示图标加载成功")
                            mLoadingIcon = false
                            // A null bitmap stays null, yet showFloatView still runs and the view
                            // then falls back to the 200 by 200 size.
                            mIconBitmap = bitmap?.let { resizeBitmap(it) }
                            showFloatView()
                        },
                        0,
                        0,
                        ImageView.ScaleType.CENTER_INSIDE,
                        Bitmap.Config.ARGB_8888,
                        { error ->
                            SQLog.w("适龄提示图标加载失败: $error")
                            mLoadingIcon = false
                        })
                    SqHttpUtil.getInstance().enqueue(iconReq)
                } else {
                    SQLog.w("无效的适龄提示图标: $iconUrl")
                }
            }
        }
    }

    /**
     * Returns without showing when there is no top activity or it is finishing.
     */
    private fun showFloatView() {
        val topActivity = SqAtyRef.getInstance().activity
        if (topActivity == null || topActivity.isFinishing) {
            return
        }

        // A new view is built when none exists or when the stored one belongs to a different
        // activity than the current top one; otherwise the existing view is shown again.
        if (mFloatView == null || topActivity != mFloatView?.context) {
            val f = AgeFloatView(topActivity)
            f.setImageSize(mIconBitmap?.width ?: imgMaxWidth, mIconBitmap?.height ?: imgMaxHeight)
            f.setImageBitmap(mIconBitmap)
            mFloatView = f
        }
        mFloatView?.show()
    }

    /**
     * Shrinks proportionally so the longer side is at most 200, then enlarges both sides by 7/5.
     * Example: 400x300 gives k 0.75, width 200, height 150, result 280x210; 300x300 takes the else
     * branch, giving 200x200, then 280x280; 100x50 is not shrunk and becomes 140x70.
     */
    private fun resizeBitmap(bitmap: Bitmap): Bitmap {
        var width = bitmap.width.toFloat()
        var height = bitmap.height.toFloat()
        val k = height / width
        if (width > imgMaxWidth || height > imgMaxHeight) {
            // 等比缩小
            if (width > height) {
                width = width.coerceAtMost(imgMaxWidth.toFloat())
                height = width * k
            } else {
                height = height.coerceAtMost(imgMaxHeight.toFloat())
                width = height / k
            }
        }
        // 增大1.4倍
        return Bitmap.createScaledBitmap(
            bitmap,
            (width * 7 / 5).toInt(),
            (height * 7 / 5).toInt(),
            true
        )
    }
}
