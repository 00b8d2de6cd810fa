package com.tencent.ralroza.message.ui.adapter.header

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.tencent.karaoke.module.mail.adapter.mail.MailHeaderViewHolder
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.lib_common_ui.widget.avatar.CommonAvatarView
import com.tencent.ralroza.lib_common_ui.widget.emotext.EmoTextview
import com.tencent.ralroza.lib_common_ui.widget.textview.NameView
import com.lordaren.base.util.DrawableUtil
import com.belrinor.singpal.R
import displayutil.DisplayUtil
import app.imageloader.ImageLoader
import imageoptions.ImageOptions
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.WeakHashMap
import kotlinx.coroutines.withContext
import app.audio.GlobalRuntime

/**
 * Binds the nearby header row and creates its view. Coroutines launched here run on the IO scope
 * below.
 */
class NearByHeaderView : HeaderBinder(), CoroutineScope {
    fun bindData(viewHolder: MailHeaderViewHolder) {
        val switches11 = SwordSwitches.switches11
        // When this switch bit is set and the proxy reports the call as supported, the proxy
        // handles it and the body is skipped.
        if (switches11 != null && ((switches11[298].toInt() shr 1) and 1) > 0 && SwordProxy.proxyOneArg(viewHolder, this, 26386).isSupported) return

        val rootView = viewHolder.itemView
        avatarJobs.remove(rootView)?.cancel()
        // Binding stops without changing the row unless the header is a NearbyHeader and both a
        // fragment and an image url are present.
        val header = viewHolder.header as? NearbyHeader ?: return
        val fragment = viewHolder.fragment ?: return
        val url = header.url ?: return
        val name: NameView = rootView.findViewById(R.id.nearby_name)
        name.setText(header.content)

        val textView: TextView = rootView.findViewById<EmoTextview>(R.id.nearby_desc)
        textView.text = header.title
        textView.visibility = View.VISIBLE

        // The image is fetched, scaled to a 41dp square and blurred with a 20dp radius off the
        // main thread. Only the final view update switches to Main.
        avatarJobs[rootView] = launch {
            val drawable = downloadPushDrawable(url) ?: return@launch
            val bitmapRes = DrawableUtil.drawableToBitmap(drawable, DisplayUtil.dipToPx(41F), DisplayUtil.dipToPx(41F))
            val bitmap = DrawableUtil.blur(GlobalRuntime.getContext(), bitmapRes, DisplayUtil.dipToPx(20F))
            withContext(Dispatchers.Main) {
                rootView.findViewById<CommonAvatarView>(R.id.nearby_avatar).setImageDrawable(BitmapDrawable(GlobalRuntime.getResources(), bitmap))
            }
        }

        // The click listener is set right away and does not wait for the avatar to load.
        rootView.setOnClickListener(header.onClickListener)
    }

    fun createView(context: Context, parent: ViewGroup): View {
        val switches11 = SwordSwitches.switches11
        if (switches11 != null && ((switches11[294].toInt() shr 7) and 1) > 0) {
            val result = SwordProxy.proxyMoreArgs(arrayOf<Any?>(context, parent), this, 26360)
            if (result.isSupported) return result.result as View
        }
        return LayoutInflater.from(context).inflate(R.layout.nearby_daoliu_item, parent, false)
    }

    /**
     * Coroutines launched through this object run on Dispatchers.IO.
     */
    private val scope = CoroutineScope(Dispatchers.IO)

    // The avatar load currently bound to each row view.
    private val avatarJobs = WeakHashMap<View, Job>()
    override val coroutineContext: CoroutineContext
        get() {
            val switches11 = SwordSwitches.switches11
            if (switches11 != null && (switches11[294].toInt() and 1) > 0) {
                val result = SwordProxy.proxyOneArg(null, this, 26353)
                if (result.isSupported) return result.result as CoroutineContext
            }
            return scope.coroutineContext
        }

    // Suspends until the image loader reports the drawable, or null when loading fails.
    private suspend fun downloadPushDrawable(url: String): Drawable? {
        // Either loader callback completes this deferred, so the await below resumes on success or
        // failure.
        val deferred = CompletableDeferred<Drawable?>()
        launch {
            ImageLoader.getInstance().preloadImage(GlobalRuntime.getContext(), url, null, object : ImageLoader.ImageLoadListener {
                override fun onImageLoaded(imageUrl: String?, drawable: Drawable?, options: ImageOptions?, extra: Any?) {
                    val switches11 = SwordSwitches.switches11
                    if (switches11 != null && ((switches11[290].toInt() shr 2) and 1) > 0 && SwordProxy.proxyMoreArgs(arrayOf(imageUrl, drawable, options, extra), this, 26323).isSupported) return
                    deferred.complete(drawable)
                }

                override fun onImageLoadFail(imageUrl: String?, exception: ImageLoader.ImageException?, options: ImageOptions?) {
                    val switches11 = SwordSwitches.switches11
                    if (switches11 != null && ((switches11[291].toInt() shr 2) and 1) > 0 && SwordProxy.proxyMoreArgs(arrayOf(imageUrl, exception, options), this, 26331).isSupported) return
                    deferred.complete(null)
                }
            })
        }

        return deferred.await()
    }
}
