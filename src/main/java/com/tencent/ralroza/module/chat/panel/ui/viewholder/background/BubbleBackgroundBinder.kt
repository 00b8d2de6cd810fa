/*
 * Binds a decorated chat bubble. After the shared reset, it applies the mode's base background and
 * padding. When the message carries a CompositeDecoration with a non-empty background URL, it
 * fills the holder's nine-patch layer from the data manager's message cache or from a download,
 * draws a colored border, and puts footer icons in itemView's overlay. The instance keeps state
 * between calls (itemGroup, paddingStart and two overlay ImageViews created once and reused), and
 * bindBackground sets itemGroup before updateDecorations reads it. Downloads finish in
 * ImageLoadCallback, which holds weak references and checks a view tag before applying an image.
 */
package com.tencent.ralroza.module.chat.panel.ui.viewholder.background

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import chat.holder.ChatMessageViewHolder
import chat.message.ChatMessageBean
import chat.message.CompositeDecoration
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.util.StringUtils
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.module.chat.panel.ChatPanelReporter
import com.tencent.ralroza.module.chat.panel.PublicScreenDataManager
import com.tencent.ralroza.module.chat.panel.ui.viewholder.AvatarLevelTextMsgViewHolder
import com.lordaren.base.util.ThreadUtils
import com.belrinor.singpal.R
import displayutil.DisplayUtil
import app.imageloader.ImageLoader
import imageoptions.ImageOptions
import java.lang.ref.WeakReference

/**
 * 气泡背景绑定器.
 */
internal class BubbleBackgroundBinder : BackgroundBinder {

    /**
     * These dimensions are converted from dp once, when the companion is first used, and are
     * shared by every binder instance.
     */
    companion object {
        /** 气泡圆角半径 */
        private val cornerRadius = DisplayUtil.dipToPx(12f).toFloat()

        /** 气泡边框宽度 */
        private val strokeWidth = DisplayUtil.dipToPx(1.5f)

        /** 默认模式内边距 */
        private val paddingDefault = DisplayUtil.dipToPx(4f)

        /** 简单模式内边距 */
        private val paddingSimple = DisplayUtil.dipToPx(4.25f)

        /** 完整模式内边距 */
        private val paddingFull = DisplayUtil.dipToPx(10f)

        /** 结束端内边距 */
        private val paddingEnd = DisplayUtil.dipToPx(10f)

        /**
         * 布局重组逻辑
         */
        private fun relayoutAfterMeasure(binder: BubbleBackgroundBinder, group: ViewGroup) {
            val switches17 = SwordSwitches.switches17
            if (switches17 != null && ((switches17[84].toInt() shr 6) and 1) > 0) {
                val proxyOneArg = SwordProxy.proxyMoreArgs(arrayOf(binder, group), null, 39079)
                if (proxyOneArg.isSupported) {
                    return
                }
            }
            // Runs from the runnable posted in updateDecorations, after the group has had a chance
            // to lay out, so that layoutOverlays gets real sizes instead of 0x0.
            binder.layoutOverlays(group.width, group.height)
        }
    }

    /**
     * 起始端内边距
     */
    private var paddingStart: Int = DisplayUtil.dipToPx(10f)

    /**
     * itemView为ViewGroup时的引用
     */
    private var itemGroup: ViewGroup? = null

    /**
     * Top层Overlay
     */
    private var topOverlay: ImageView? = null

    /**
     * Bottom层Overlay
     */
    private var bottomOverlay: ImageView? = null

    /**
     * 绑定背景
     */
    override fun bindBackground(
        holder: AvatarLevelTextMsgViewHolder,
        simpleMode: Boolean?,
        position: Int,
        data: ChatMessageBean?,
        dataManager: PublicScreenDataManager?,
    ) {
        // As in every method here, a set switch bit plus a supported proxy result returns before
        // anything runs, and the holder is left untouched.
        val switches17 = SwordSwitches.switches17
        if (switches17 != null && ((switches17[75].toInt() shr 2) and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyMoreArgs(arrayOf(holder, simpleMode, position, data, dataManager), this, 39003)
            if (proxyOneArg.isSupported) {
                return
            }
        }

        // 前置：针对此Holder复杂状态的清空
        BackgroundBinder.clearHolder(holder)

        // 容器转型
        val containerView = holder.itemView
        // itemGroup is replaced on every bind. If itemView is not a ViewGroup, updateDecorations
        // later does nothing.
        itemGroup = if (containerView is ViewGroup) containerView else null

        // If there is no bubble view, only the shared reset has been applied.
        val bubbleView = holder.bubbleContent ?: return

        // The base background is set before any decoration check, so a message that returns early
        // below still shows the default bubble for its mode.
        val baseBgRes = ChatMessageViewHolder.getBackgroundRes(simpleMode)
        bubbleView.setBackgroundResource(baseBgRes)

        // Any decoration that is not a CompositeDecoration ends the bind here, with no nine-patch,
        // border or footer icons.
        val decoration = data?.bubbleDecoration as? CompositeDecoration ?: return
        val bubbleBgUrl = decoration.bubbleBgUrl
        if (bubbleBgUrl.isEmpty()) {
            return
        }

        // A non-empty newUserTxt switches the start padding to the holder's defaultPadding.
        // Otherwise it is set back to 10dp, so a value from an earlier bind never carries over.
        paddingStart = if (!StringUtils.isEmpty(data.newUserTxt)) {
            AvatarLevelTextMsgViewHolder.defaultPadding
        } else {
            DisplayUtil.dipToPx(10f)
        }

        // paddingForMode supplies both the top and the bottom padding. The end side always uses
        // the fixed 10dp paddingEnd.
        val padding = paddingForMode(simpleMode)
        bubbleView.setPadding(paddingStart, padding, paddingEnd, padding)

        // If the holder has no nine-patch layer, the bind stops here, so the border and footer
        // icons are skipped as well.
        val layer = holder.ninePatchLayer ?: return
        // The key joins URL and adapter position. For example, "a.png" at position 5 gives
        // "a.png_5", so the same background at two positions is cached and tagged separately.
        val uniqueTag = String.format("%s_%s", bubbleBgUrl, position)

        // The tag marks which bind currently owns this layer. ImageLoadCallback compares its key
        // against the tag before it applies a downloaded image.
        layer.setTag(R.string.first_recharge_tag, uniqueTag)

        val msgCache = dataManager?.getMsgCache()
        // 检查九图缓存
        val nineBitmap = msgCache?.getDrawable(uniqueTag)
        // On a cache miss, or when dataManager is null and there is no cache, the image is
        // downloaded. The callback gets weak references, so a pending download does not keep the
        // layer or the manager reachable.
        if (nineBitmap == null) {
            LogUtil.d(
                "AvatarLevelTextMsgViewHolder",
                "onImageLoaded cache miss ===> data.hashCode:${data.hashCode()} tag:$uniqueTag"
            )
            ImageLoader.getInstance().downloadImage(
                bubbleView.context,
                bubbleBgUrl,
                ImageLoadCallback(uniqueTag, WeakReference(dataManager), WeakReference(layer))
            )
        } else {
            LogUtil.d(
                "AvatarLevelTextMsgViewHolder",
                "onImageLoaded cache ===> uniqueTag:$uniqueTag nineBitmapCache:${msgCache?.getNineBitmapCache()}"
            )
            // A cached drawable is shown at once, and the layer is made visible again after
            // clearHolder hid it.
            layer.setImageDrawable(nineBitmap)
            layer.visibility = View.VISIBLE
        }

        applyBorder(holder.borderView, decoration.borderColor)

        // Runs last, so footer icons are placed only for decorations that passed every check
        // above.
        updateDecorations(decoration)
    }

    /**
     * 获取或创建顶层Overlay视图
     */
    private fun getTopOverlay(viewGroup: ViewGroup): ImageView {
        val switches17 = SwordSwitches.switches17
        if (switches17 != null && ((switches17[81].toInt() shr 4) and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(viewGroup, this, 39053)
            if (proxyOneArg.isSupported) {
                return proxyOneArg.result as ImageView
            }
        }
        // The overlay view is created on first use, stored in topOverlay, and reused on later
        // binds. relayoutAfterMeasure positions it once the group has been laid out.
        return topOverlay ?: OverlayImageView(viewGroup.context).apply {
            layoutOverlays(viewGroup.width, viewGroup.height)
            topOverlay = this
        }
    }

    /**
     * 获取或创建底层Overlay视图
     */
    private fun getBottomOverlay(viewGroup: ViewGroup): ImageView {
        val switches17 = SwordSwitches.switches17
        if (switches17 != null && ((switches17[82].toInt() shr 4) and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(viewGroup, this, 39061)
            if (proxyOneArg.isSupported) {
                return proxyOneArg.result as ImageView
            }
        }
        // Same reuse pattern as getTopOverlay, using the bottomOverlay field.
        return bottomOverlay ?: OverlayImageView(viewGroup.context).apply {
            layoutOverlays(viewGroup.width, viewGroup.height)
            bottomOverlay = this
        }
    }

    /**
     * 根据消息模式计算内边距。
     */
    private fun paddingForMode(simpleMode: Boolean?): Int {
        val switches17 = SwordSwitches.switches17
        if (switches17 != null && ((switches17[73].toInt() shr 5) and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(simpleMode, this, 38990)
            if (proxyOneArg.isSupported) {
                return proxyOneArg.result as Int
            }
        }
        // A null mode gives 4dp, true gives 4.25dp and false gives 10dp.
        return when (simpleMode) {
            null -> paddingDefault
            true -> paddingSimple
            false -> paddingFull
        }
    }

    /**
     * 复用的布局方法，用于初始化和After measure后能复用起来
     */
    private fun layoutOverlays(width: Int, height: Int) {
        val switches17 = SwordSwitches.switches17
        if (switches17 != null && ((switches17[83].toInt() shr 3) and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyMoreArgs(arrayOf(width, height), this, 39068)
            if (proxyOneArg.isSupported) {
                return
            }
        }
        // Before its first layout the group reports 0x0. Positioning is then left to the posted
        // relayoutAfterMeasure call.
        if (width == 0 || height == 0) {
            return
        }
        // A 28dp square at the bottom-left that overhangs 2dp to the left and 2dp below. Example,
        // with height 100px and dipToPx giving 2px per dp: left -4, right 56, bottom 104, top 48.
        topOverlay?.let { overlay ->
            val size = DisplayUtil.dipToPx(28f)
            val left = DisplayUtil.dipToPx(-2f)
            val right = size
            val bottom = height + DisplayUtil.dipToPx(2f)
            val top = bottom - size
            overlay.layout(left, top, right, bottom)
        }
        // A box 34dp wide and 37dp (33+4) tall at the bottom-right, overhanging 6dp to the right
        // and 4dp below. Example, with width 300px, height 100px and 2px per dp: right 312, left
        // 244, bottom 108, top 34.
        bottomOverlay?.let { overlay ->
            val size = DisplayUtil.dipToPx(34f)
            val right = width + DisplayUtil.dipToPx(6f)
            val left = right - size
            val bottom = height + DisplayUtil.dipToPx(4f)
            val top = bottom - DisplayUtil.dipToPx(33f + 4f)
            overlay.layout(left, top, right, bottom)
        }
    }

    /**
     * 应用边框样式。
     */
    private fun applyBorder(view: View?, borderColor: String?) {
        val switches17 = SwordSwitches.switches17
        if (switches17 != null && ((switches17[78].toInt() shr 5) and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyMoreArgs(arrayOf(view, borderColor), this, 39030)
            if (proxyOneArg.isSupported) {
                return
            }
        }
        // If the border view is missing or the color is empty, the border stays hidden as
        // clearHolder left it.
        val v = view ?: return

        // 颜色校验与空值防护
        if (borderColor.isNullOrEmpty()) {
            return
        }
        // Color.parseColor throws on a malformed string. That case returns without a border
        // instead of failing the bind.
        val parsedColor = try {
            Color.parseColor(borderColor)
        } catch (e: Exception) {
            return
        }

        // 创建背景并设置绘制参数
        val drawable = GradientDrawable().apply {
            // The fill is transparent, so only the 1.5dp stroke with 12dp corners is drawn.
            setColor(Color.TRANSPARENT)
            // Inside apply, a bare cornerRadius would mean the GradientDrawable property, so the
            // companion value is named through the class.
            this.cornerRadius = BubbleBackgroundBinder.cornerRadius
            setStroke(strokeWidth, parsedColor)
        }

        v.visibility = View.VISIBLE
        v.background = drawable
    }

    /**
     * 更新装饰视图。
     */
    private fun updateDecorations(decoration: CompositeDecoration?) {
        val switches17 = SwordSwitches.switches17
        if (switches17 != null && ((switches17[79].toInt() shr 3) and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(decoration, this, 39036)
            if (proxyOneArg.isSupported) {
                return
            }
        }
        // Without a ViewGroup from the current bind, there is no overlay to add icons to.
        val viewGroup = itemGroup ?: return
        // 清理旧的装饰视图
        viewGroup.overlay.clear()

        // The overlay is cleared before this null check, so a null decoration still removes
        // earlier icons.
        if (decoration == null) {
            return
        }

        // itemView层面绘制
        decoration.leftFooterIcon?.let { url ->
            val icon = getTopOverlay(viewGroup)
            // Each overlay view is a single reused instance. It is added again after the clear
            // above, so the overlay holds at most one copy of it.
            viewGroup.overlay.add(icon)
            ImageLoader.getInstance().loadInto(icon.context, url, icon)
        }

        decoration.rightFooterIcon?.let { url ->
            val icon = getBottomOverlay(viewGroup)
            viewGroup.overlay.add(icon)
            ImageLoader.getInstance().loadInto(icon.context, url, icon)
        }

        // Positioning waits for the posted runnable, after the group's pending layout, when width
        // and height are known. relayoutAfterMeasure then places whichever overlays exist.
        viewGroup.post {
            relayoutAfterMeasure(this, viewGroup)
        }
    }

    /**
     * 图片加载回调静态内部类
     */
    private class ImageLoadCallback(
        val uniqueTag: String,
        val dataManager: WeakReference<PublicScreenDataManager?>?,
        val targetViewRef: WeakReference<ImageView?>?,
    ) : ImageLoader.ImageLoadListener {

        /**
         * Reports success, then applies the drawable through ThreadUtils.runOnUiThread, so the
         * view and the cache are updated on the UI thread.
         */
        override fun onImageLoaded(url: String?, drawable: Drawable, options: ImageOptions?, extra: Any?) {
            val switches17 = SwordSwitches.switches17
            if (switches17 != null && ((switches17[71].toInt() shr 1) and 1) > 0) {
                val proxyOneArg = SwordProxy.proxyMoreArgs(arrayOf(url, drawable, options, extra), this, 38970)
                if (proxyOneArg.isSupported) {
                    return
                }
            }
            ChatPanelReporter.reportImageLoadResult(0, url)
            ThreadUtils.runOnUiThread {
                applyLoadedDrawable(url, drawable)
            }
        }

        override fun onImageLoadFail(url: String?, exception: ImageLoader.ImageException?, options: ImageOptions?) {
            val switches17 = SwordSwitches.switches17
            if (switches17 != null && ((switches17[72].toInt() shr 1) and 1) > 0) {
                val proxyOneArg = SwordProxy.proxyMoreArgs(arrayOf(url, exception, options), this, 38978)
                if (proxyOneArg.isSupported) {
                    return
                }
            }
            // A failure is only reported and logged. The layer stays hidden from clearHolder and
            // nothing is cached, so the next bind of that row downloads again.
            ChatPanelReporter.reportImageLoadResult(-1, url)
            LogUtil.d("AvatarLevelTextMsgViewHolder", "onImageLoadFail url=$url")
        }

        private fun applyLoadedDrawable(url: String?, drawable: Drawable) {
            val switches17 = SwordSwitches.switches17
            if (switches17 != null && ((switches17[73].toInt() shr 1) and 1) > 0) {
                val proxyOneArg = SwordProxy.proxyMoreArgs(arrayOf(this, url, drawable), null, 38986)
                if (proxyOneArg.isSupported) {
                    return
                }
            }
            // If the layer has been garbage-collected, the result is dropped without being cached.
            val targetView = targetViewRef?.get() ?: return
            LogUtil.d(
                "AvatarLevelTextMsgViewHolder",
                "onImageLoaded url=$url, drawable:$drawable, targetView.isAttachedToWindow:${targetView.isAttachedToWindow}"
            )
            // 校验Tag，防止视图复用后设置错误的图片
            if (StringUtils.contentEquals(uniqueTag, targetView.getTag(R.string.first_recharge_tag)?.toString())) {
                // This branch runs only when the tag still matches; a layer rebound to another URL
                // or position keeps its own image. With a null or collected manager, the image is
                // still shown but is not cached.
                val msgCache = dataManager?.get()?.getMsgCache()
                msgCache?.putDrawable(uniqueTag, drawable)
                targetView.setImageDrawable(drawable)
                targetView.visibility = View.VISIBLE
            }
        }
    }
}
