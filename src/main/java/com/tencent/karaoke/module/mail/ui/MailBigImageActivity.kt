/*
 * Shows one mail image full-screen. It is reached through the router path and gets its source from
 * the injected image_url and local_path fields. initView starts a coroutine on the main dispatcher
 * that shows a progress bar, loads the image from the URL if one is set or else decodes the local
 * file, then hides the bar and shows the result in a zoomable TouchImageView. Tapping the image
 * closes the activity, and onDestroy cancels the scope so a pending load stops.
 */
package com.tencent.karaoke.module.mail.ui

import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.tencent.karaoke.widget.mail.cellview.loadDrawable
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.lib_common_ui.widget.imagecropview.TouchImageView
import com.tencent.ralroza.uiframework.container.KtvContainerActivity
import com.belrinor.singpal.R
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

@Route(
    path = "/page_mail/mail_big_image"
)
class MailBigImageActivity : KtvContainerActivity(), CoroutineScope {

    @JvmField
    @Autowired(name = "image_url")
    var imageUrl: String = ""
    @JvmField
    @Autowired(name = "local_path")
    var localPath: String = ""

    /**
     * The cancel in onDestroy ties this scope to the activity's lifetime. The getter below exposes
     * its context, so plain launch calls run in this scope on the main thread.
     */
    val scope = CoroutineScope(Dispatchers.Main)
    override val coroutineContext: CoroutineContext
        get() {
            val switches = SwordSwitches.switches11
            if (switches != null && (switches[214].toInt() shr 2 and 1) > 0) {
                val result = SwordProxy.proxyOneArg(null, this, 25715)
                if (result.isSupported) {
                    return result.result as CoroutineContext
                }
            }
            return scope.coroutineContext
        }

    override fun onCreate(bundle: Bundle?) {
        val switches = SwordSwitches.switches11
        if (switches != null && (switches[214].toInt() shr 6 and 1) > 0
            && SwordProxy.proxyOneArg(bundle, this, 25719).isSupported
        ) return
        super.onCreate(bundle)
        setContentView(R.layout.mail_big_image_layout)
        initView()

    }

    fun initView() {
        val switches = SwordSwitches.switches11
        if (switches != null && (switches[215].toInt() shr 3 and 1) > 0
            && SwordProxy.proxyOneArg(null, this, 25724).isSupported
        ) return
        launch {
            findViewById<ProgressBar>(R.id.mail_header_preview_progress_bar).visibility = View.VISIBLE
            // The URL wins when both sources are set. With neither, or with a file that cannot be
            // decoded, the drawable is null and the image view is left empty.
            val imageDrawable: Drawable? = if (imageUrl.isNotEmpty()) {
                loadDrawable(imageUrl)
            } else if(localPath.isNotEmpty()) {
                // decodeFile returns null for a missing or undecodable file rather than throwing.
                // Here it runs on the main dispatcher.
                val bitmap = BitmapFactory.decodeFile(localPath)
                if(bitmap != null) {
                    BitmapDrawable(resources, bitmap)
                } else {
                    null
                }
            } else {
                null
            }
            findViewById<ProgressBar>(R.id.mail_header_preview_progress_bar).visibility = View.GONE
            findViewById<TouchImageView>(R.id.mail_preview_image_view).setImageDrawable(imageDrawable)
        }
        // The click listener is registered right away, so the viewer can be closed while the image
        // is still loading.
        findViewById<TouchImageView>(R.id.mail_preview_image_view).setOnClickListener{
            closeActivity(it)
        }
    }

    override fun onDestroy() {
        // Cancelling before super.onDestroy makes an unfinished load stop at its next suspension
        // point instead of updating views.
        scope.cancel()
        super.onDestroy()
    }

    private fun closeActivity(view: View) {
        val switches = SwordSwitches.switches11
        if (switches != null && (switches[218].toInt() shr 6 and 1) > 0
            && SwordProxy.proxyMoreArgs(arrayOf<Any?>(this, view), null, 25751).isSupported
        ) return
        finish()
        // The 0 gives no enter animation for the screen underneath, and the viewer leaves with the
        // zoom-out animation.
        overridePendingTransition(0, R.anim.activity_zoom_out)
    }

}
