/*
 * Drives the right-hand button of the web page header. This is a container holding a text view and
 * an image view, both looked up lazily from the activity. setActionBtnType stores the button type
 * and shows the matching child view. setActionBtnContent then fills the view chosen by that stored
 * type, so the type should be set first; otherwise the default "pic" handling is used. Picture
 * content may be a "data:image" Base64 string, decoded to a Bitmap here, or an http address loaded
 * with Glide. Decode failures are swallowed, leaving the old image.
 */
package com.lordaren.rif.service.webpage.core.view.innerimpl

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.text.TextUtils
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.lordaren.rif.service.webpage.core.view.WebActivity
import com.belrinor.singpal.R
import live.actionbar.ActionButtonView
import java.lang.ref.WeakReference

/**
 * innerimpl
 * 设置RightActionBarAction
 *
 */
class RightActionBarActionImpl(activity: WebActivity) : ActionButtonView {

    /**
     * findViewById runs once. If the id is absent, null is cached, and every later call through
     * these views does nothing.
     */
    private val headerRCl: ViewGroup? by lazy {
        activity.findViewById(R.id.rif_service_web_page_header_r_cl)
    }

    private val titleRightTv: TextView? by lazy {
        headerRCl?.findViewById(R.id.rif_service_web_page_header_r_title_tv)
    }

    private val titleRightIv: ImageView? by lazy {
        headerRCl?.findViewById(R.id.rif_service_web_page_header_r_ic_iv)
    }

    private val titleRightTipIv: ImageView? by lazy {
        headerRCl?.findViewById(R.id.rif_service_web_page_header_r_title_tip_iv)
    }

    private var currentActionBtnType: String? = ActionBtnType.ACTION_BTN_PIC

    /**
     * Held weakly for Glide. Once the activity is collected, get returns null and URL images are
     * skipped.
     */
    private val weakAty = WeakReference<Activity>(activity)

    override fun setActionBtnContent(s: String?, onClick: (() -> Unit)?) {
        when (currentActionBtnType) {
            ActionBtnType.ACTION_BTN_TEXT -> {
                // A null s sets null text, which clears the label.
                titleRightTv?.text = s?.trim()
                titleRightTv?.visibility = View.VISIBLE
                titleRightTv?.tag = ActionBtnType.ACTION_BTN_TEXT
                titleRightTv?.setOnClickListener { onClick?.invoke() }
            }

            ActionBtnType.ACTION_BTN_ICON -> {
                // An unrecognised feature name keeps the current image, but the tag and click
                // listener are still replaced.
                when (s) {
                    ActionBtnFeature.DEFAULT -> titleRightIv?.setImageResource(R.drawable.rif_service_web_page_ic_more_selector)
                    ActionBtnFeature.SHARE -> titleRightIv?.setImageResource(R.drawable.rif_service_web_page_ic_share)
                    ActionBtnFeature.BATCH -> titleRightIv?.setImageResource(R.drawable.rif_service_web_page_ic_batch)
                    ActionBtnFeature.ADD -> titleRightIv?.setImageResource(R.drawable.rif_service_web_page_ic_add)
                    ActionBtnFeature.SEARCH -> titleRightIv?.setImageResource(R.drawable.rif_service_web_page_ic_search_selector)
                }
                titleRightIv?.tag = ActionBtnType.ACTION_BTN_ICON
                titleRightIv?.setOnClickListener { onClick?.invoke() }
            }

            ActionBtnType.ACTION_BTN_PIC -> {
                // Content with neither prefix changes no image, yet the click listener is still
                // rebound.
                if (s?.startsWith(ACTION_BTN_CONTENT_IMG_PREFIX) == true) {
                    // Bad Base64 throws and becomes null here. decodeByteArray returns null for
                    // bytes that are not an image, so nothing is shown in either case.
                    runCatching { convertImageBase64String2Bytes(s) }.getOrNull()?.let { bytes ->
                        val bitmap: Bitmap? = runCatching {
                            BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                        }.getOrNull()
                        bitmap?.let { titleRightIv?.setImageBitmap(bitmap) }
                    }
                } else if (s?.startsWith(ACTION_BTN_CONTENT_HTTP_PREFIX) == true) {
                    val aty = weakAty.get()
                    aty?.let { titleRightIv?.let { it1 -> Glide.with(aty).load(s).into(it1) } }
                }
                titleRightIv?.tag = ActionBtnType.ACTION_BTN_PIC
                titleRightIv?.setOnClickListener { onClick?.invoke() }
            }
        }
    }

    /**
     * Only 1 hides the container; any other value, such as 0 or 5, shows it.
     */
    fun setActionBtnHidden(hide: Int) {
        val hide2 = hide != ActionBtnHide.HIDE
        headerRCl?.setViewVisible(hide2)
    }

    /**
     * The container is always made visible first. For an unknown type, the children keep their
     * visibility, and later setActionBtnContent calls match no branch and do nothing.
     */
    override fun setActionBtnType(type: String?) {
        headerRCl?.setViewVisible(true)
        currentActionBtnType = type
        when (type) {
            ActionBtnType.ACTION_BTN_ICON, ActionBtnType.ACTION_BTN_PIC -> {
                titleRightIv?.setViewVisible(true)
                titleRightTv?.setViewVisible(false)
            }
            ActionBtnType.ACTION_BTN_TEXT -> {
                titleRightIv?.setViewVisible(false)
                titleRightTv?.setViewVisible(true)
            }
            else -> headerRCl?.setViewVisible(true)
        }
    }

    /**
     * Converts an image string to byte[]: the prefix up to ";base64," is removed, the rest is Base64-decoded and the bytes are returned to decode the Bitmap.
     */
    fun convertImageBase64String2Bytes(base64String: String): ByteArray? {
        var byteArray: ByteArray? = null
        var base64String: String = base64String
        // An empty string returns null without decoding.
        if (!TextUtils.isEmpty(base64String)) {
            // Example: "data:image/png;base64,AAAA" gives i=17, so only "AAAA" is decoded. With no
            // marker, or a marker at index 0, the whole string is decoded.
            val i = base64String.indexOf(";base64,")
            if (i > 0) {
                base64String = base64String.substring(i + ";base64,".length)
            }
            byteArray = Base64.decode(base64String, Base64.DEFAULT)
        }
        return byteArray
    }

    /**
     * GONE rather than INVISIBLE, so hidden views take no layout space.
     */
    private fun View.setViewVisible(it: Boolean) {
        this.visibility = if (it) View.VISIBLE else View.GONE
    }

    object ActionBtnType {
        const val ACTION_BTN_TEXT = "text"
        const val ACTION_BTN_ICON = "icon"
        const val ACTION_BTN_PIC = "pic"
    }

    object ActionBtnFeature {
        const val SEARCH = "search"//搜索
        const val ADD = "add"//添加
        const val BATCH = "batch"//批量管理
        const val SHARE = "share"//分享
        const val DEFAULT = "default"//更多
    }

    object ActionBtnHide {
        const val VISIBLE = 0//显示
        const val HIDE = 1//隐藏
    }

    companion object {
        private const val TAG = "RightActionBarActionImpl"
        private const val ACTION_BTN_CONTENT_IMG_PREFIX = "data:image"
        /**
         * The "http" prefix also matches https addresses.
         */
        private const val ACTION_BTN_CONTENT_HTTP_PREFIX = "http"
    }
}
