/*
 * Binds a downloaded nine-patch image as a chat bubble background. It falls back to a stock
 * background resource when the message has no image URL or is a quick message. The drawable is
 * first looked up in the data manager's message cache, under a key built from the URL and the
 * adapter position. On a cache miss the image is downloaded, and a callback applies it later. The
 * key is also stored as a tag on the bubble view, so the callback can tell whether the view still
 * shows the same binding when the image arrives.
 */
package com.tencent.ralroza.module.chat.panel.ui.viewholder.background

import android.graphics.drawable.Drawable
import android.view.View
import chat.holder.ChatMessageViewHolder
import chat.message.ChatMessageBean
import chat.message.NinePatchBackground
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.util.StringUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.module.chat.panel.ChatPanelReporter
import com.tencent.ralroza.module.chat.panel.PublicScreenDataManager
import com.tencent.ralroza.module.chat.panel.ui.viewholder.AvatarLevelTextMsgViewHolder
import com.lordaren.base.util.ViewBackgroundHelper
import com.belrinor.singpal.R
import displayutil.DisplayUtil
import app.imageloader.ImageLoader
import imageoptions.ImageOptions
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class NinePatchBgDesigner : BackgroundBinder {

    /**
     * Left padding in pixels for decorated bubbles. Messages with new-user text use the holder's
     * default padding instead.
     */
    private var paddingLeft = DisplayUtil.dipToPx(10f)

    /**
     * Vertical padding depends on simpleMode: 4dp when null, 8dp when true and 10dp when false
     * (see getVerticalPadding).
     */
    private val defaultVerticalPadding = DisplayUtil.dipToPx(4f)

    private val compactVerticalPadding = DisplayUtil.dipToPx(8f)

    private val normalVerticalPadding = DisplayUtil.dipToPx(10f)

    private val paddingRight = DisplayUtil.dipToPx(10f)

    override fun bindBackground(
        holder: AvatarLevelTextMsgViewHolder,
        simpleMode: Boolean?,
        position: Int,
        data: ChatMessageBean?,
        dataManager: PublicScreenDataManager?,
    ) {
        val switches17 = SwordSwitches.switches17
        if (switches17 != null && (switches17[75].toInt() shr 4 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf(holder, simpleMode, position, data, dataManager), this, 39005).isSupported
        ) {
            return
        }
        // Called before the early return below, so the holder is cleared even when it has no
        // bubbleContent.
        BackgroundBinder.clearHolder(holder)
        val bubbleContent = holder.bubbleContent ?: return
        // This is null when the decoration is not a NinePatchBackground, which sends the bind to
        // the fallback branch.
        val bubbleBgUrl = (data?.bubbleDecoration as? NinePatchBackground)?.bubbleBgUrl
        if (!StringUtil.isEmpty(bubbleBgUrl) && data != null && !data.isQuickMsg) {
            // The key joins URL and position; for example, URL u at position 3 gives "u_3". The
            // same image at two positions is therefore cached and tracked separately.
            val uniqueTag = String.format("%s_%s", bubbleBgUrl, position)
            bubbleContent.setTag(R.string.first_recharge_tag, uniqueTag)
            var bubblePaddingLeft = paddingLeft
            if (!StringUtil.isEmpty(data.newUserTxt)) {
                // Applies only to this binding; later bindings start from paddingLeft again.
                bubblePaddingLeft = AvatarLevelTextMsgViewHolder.defaultPadding
            }
            val verticalPadding = getVerticalPadding(simpleMode)
            // Padding is set right away, before the image is available, so the bubble's spacing
            // does not wait on the download.
            bubbleContent.setPadding(bubblePaddingLeft, verticalPadding, paddingRight, verticalPadding)
            val msgCache = dataManager?.getMsgCache()
            val cachedDrawable = msgCache?.getDrawable(uniqueTag)
            if (cachedDrawable == null) {
                LogUtil.d(
                    "AvatarLevelTextMsgViewHolder",
                    "onImageLoaded cache miss ===> data.hashCode:${data.hashCode()} tag:$uniqueTag"
                )
                // The callback holds the view and the data manager only through weak references,
                // so a pending download does not keep either of them from being collected.
                ImageLoader.getInstance().downloadImage(
                    bubbleContent.context,
                    bubbleBgUrl,
                    OnBubbleImageLoadCallback(
                        uniqueTag,
                        WeakReference(dataManager),
                        WeakReference(bubbleContent),
                    )
                )
            } else {
                LogUtil.d(
                    "AvatarLevelTextMsgViewHolder",
                    "onImageLoaded cache ===> uniqueTag:$uniqueTag nineBitmapCache:${msgCache.getNineBitmapCache()}"
                )
                ViewBackgroundHelper.setBackgroundKeepPadding(bubbleContent, cachedDrawable)
            }
        } else {
            // Clearing the tag means any still-pending callback from an earlier binding of this
            // view finds no match and does not apply its image.
            bubbleContent.setTag(R.string.first_recharge_tag, null)
            bubbleContent.setBackgroundResource(ChatMessageViewHolder.getBackgroundRes(simpleMode))
        }
    }

    /**
     * Maps simpleMode to a vertical padding in pixels. The proxy's result is used instead when bit
     * 3 of switches17[74] is set and the proxy reports support.
     */
    private fun getVerticalPadding(simpleMode: Boolean?): Int {
        val switches17 = SwordSwitches.switches17
        if (switches17 != null && (switches17[74].toInt() shr 3 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(simpleMode, this, 38996)
            if (result.isSupported) {
                return result.result as Int
            }
        }
        return when (simpleMode) {
            null -> defaultVerticalPadding.toInt()
            false -> normalVerticalPadding.toInt()
            true -> compactVerticalPadding.toInt()
        }
    }

    /**
     * Receives the download result for one binding, identified by uniqueTag.
     */
    class OnBubbleImageLoadCallback(
        private val uniqueTag: String,
        private val dataManagerRef: WeakReference<PublicScreenDataManager?>?,
        private val targetViewRef: WeakReference<View>?,
    ) : ImageLoader.ImageLoadListener {

        override fun onImageLoadFail(url: String?, exception: ImageLoader.ImageException?, options: ImageOptions?) {
            val switches17 = SwordSwitches.switches17
            if (switches17 != null && (switches17[75].toInt() shr 3 and 1) > 0 &&
                SwordProxy.proxyMoreArgs(arrayOf(url, exception, options), this, 39004).isSupported
            ) {
                return
            }
            // Reports code -1 with the URL on failure, against 0 on success. Nothing on the view
            // is changed on failure.
            ChatPanelReporter.report(-1, url)
            LogUtil.d("AvatarLevelTextMsgViewHolder", "onImageLoadFail url=$url")
        }

        override fun onImageLoaded(url: String?, drawable: Drawable, options: ImageOptions?, extra: Any?) {
            val switches17 = SwordSwitches.switches17
            if (switches17 != null && (switches17[73].toInt() shr 4 and 1) > 0 &&
                SwordProxy.proxyMoreArgs(arrayOf(url, drawable, options, extra), this, 38989).isSupported
            ) {
                return
            }
            ChatPanelReporter.report(0, url)
            // Android view changes must run on the main thread, so the tag check, caching and
            // background update are posted there.
            GlobalScope.launch(Dispatchers.Main) {
                targetViewRef?.get()?.let { targetView ->
                    LogUtil.d("AvatarLevelTextMsgViewHolder", "onImageLoaded url=$url drawable:$drawable targetView.isAttachedToWindow:${targetView.isAttachedToWindow}")
                    val tag = targetView.getTag(R.string.first_recharge_tag)
                    // The drawable is cached and applied only while the view's tag still equals
                    // this key. A view rebound to another URL or position, or with its tag
                    // cleared, is left alone, and nothing is cached.
                    if (StringUtil.isEqual(uniqueTag, tag?.toString())) {
                        dataManagerRef?.get()?.getMsgCache()?.put(uniqueTag, drawable)
                        ViewBackgroundHelper.setBackgroundKeepPadding(targetView, drawable)
                    }
                }
            }
        }
    }
}
