/*
 * Shows a list of UgcComment records as RecyclerView rows (avatar, name, relative time, content
 * and a like control) and runs the like toggle for each row. Callers supply data through
 * setDataList and setSourceId. onBindViewHolder fills each CommentViewHolder and wires its clicks
 * to companion helpers, which open the user page, forward taps to the CommentItemListener, or
 * start a like. A like goes onLikeClick, then an optional login check, then doLike, then
 * sendLikeRequest, which gives UgcCommentPresenter a UgcCommentUpdateLikeListener. That listener
 * writes the result into the matching comment and repaints the holder on the main thread. Most
 * methods first test a bit of SwordSwitches.switches12 and, when SwordProxy reports the call as
 * supported, return early or return the proxy's result instead.
 */
package com.tencent.karaoke.module.detail.adapter

import BRIVERO.CommentGiveLikeInfo
import BRIVERO.UgcComment

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.torlalin.ThreadUtils2

import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.common.routingcenter.Modular
import com.tencent.karaoke.common.routingcenter.PageRoute
import com.tencent.karaoke.util.TimeFormatUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.lib_common_ui.widget.KaraLottieAnimationView
import com.tencent.ralroza.lib_common_ui.widget.avatar.CommonAvatarView
import com.tencent.ralroza.lib_common_ui.widget.emotext.EmoTextview
import com.tencent.ralroza.lib_common_ui.widget.textview.NameView
import com.tencent.ralroza.lib_common_ui.utils.RtlUtil
import com.lordaren.base.util.ActivityUtil
import com.lordaren.base.util.ToastUtils
import com.belrinor.singpal.R

import java.util.ArrayList

import app.login.LoginApi
import app.login5.LoginState
import app.account.AccountFacade
import app.audio.GlobalRuntime
import app.theme.DarkThemeManager
import app.url.URLUtil2
import app.ralroza.switches.NetworkUtil
import ugc.callback.UgcOperationListener
import ugc.comment.UgcCommentPresenter
import util.number.NumberFormatUtils
import util.text.StringUtils
import displayutil.DisplayUtil
import service.ServiceLocator
import service.ServiceLocator2

/**
 * Adapter over dataList; context is used for inflation, icon tinting and page routing, and
 * listener may be null, in which case row taps and long presses do nothing beyond their checks.
 */
class CommentAdapter(private var listener: CommentItemListener?, private var context: Context) : RecyclerView.Adapter<CommentAdapter.CommentViewHolder>() {

    /**
     * Passed as the id argument of every like request sent after setSourceId; null until then.
     */
    private var sourceId: String? = null

    /**
     * Replaced, never cleared, by setDataList; a pending UgcCommentUpdateLikeListener keeps
     * whichever list was current when its request was sent.
     */
    private var dataList: ArrayList<UgcComment> = ArrayList()

    /**
     * Appends a space to the resource text, so with a five-character tip the result is six
     * characters long and the gray span in onBindViewHolder covers the space too.
     */
    fun getReplyTip(): String {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && ((switches12[251].toInt() shr 2) and 1) > 0) {
            val swordProxyResult = SwordProxy.proxyOneArg(null, this, 28411)
            if (swordProxyResult.isSupported) {
                return swordProxyResult.result as String
            }
        }
        return GlobalRuntime.getResources().getString(R.string.message_reply_tip) + ' '
    }

    /**
     * Sends a like toggle for the row at position, doing nothing if that row is gone or has no
     * like info.
     */
    fun doLike(commentViewHolder: CommentViewHolder, position: Int) {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && ((switches12[250].toInt() shr 0) and 1) > 0 && SwordProxy.proxyMoreArgs(arrayOf(commentViewHolder, position), this, 28401).isSupported) {
            return
        }
        // With three comments, position 3 gives 3 < 4 and returns, so a tap on a row removed after
        // binding sends nothing.
        if (dataList.size < position + 1) {
            return
        }

        val data = dataList[position]

        if (data.stGiveLikeInfo == null) {
            return
        }

        sendLikeRequest(commentViewHolder, data, sourceId)
    }

    /**
     * Fills one row from dataList[position] and attaches click, long-click and like handlers that
     * capture this binding's data and position.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onBindViewHolder(commentViewHolder: CommentViewHolder, position: Int) {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && ((switches12[239].toInt() shr 5) and 1) > 0 && SwordProxy.proxyMoreArgs(arrayOf(commentViewHolder, position), this, 28318).isSupported) {
            return
        }

        val data = dataList[position]

        // Writes a default (zero likes, not liked) into the shared comment so updateLikeCount, the
        // bLiked check below and doLike can read it without null checks.
        if (data.stGiveLikeInfo == null) {
            data.stGiveLikeInfo = CommentGiveLikeInfo(0L, false)
        }
        commentViewHolder.getAvatarView()?.setAvatarByAuthFlag(URLUtil2.getDefaultAvatarUrl(data.user.uid, data.user.timestamp), data.user.mapAuth, true)
        val frameLayoutParams = commentViewHolder.getAvatarView()?.layoutParams as RelativeLayout.LayoutParams?
        if (TextUtils.isEmpty(data.user.mapAuth?.get(12))) {
            frameLayoutParams?.topMargin = 0
        } else {
            frameLayoutParams?.topMargin = DisplayUtil.dipToPx(5f)
        }
        commentViewHolder.getAvatarView()?.setOnClickListener {
            openUserPage(data, this, it)
        }

        commentViewHolder.getNameView()?.setText(data.user.nick)
        commentViewHolder.getNameView()?.setBoldText()
        commentViewHolder.getNameView()?.setIconFromMap(data.user.mapAuth)
        commentViewHolder.getNameView()?.setVipByAuthorMap(data.user.mapAuth)

        commentViewHolder.getTimeView()?.text = TimeFormatUtil.formatRelativeTime(data.time)
        commentViewHolder.getContentView()?.text = ""
        // Names and content are wrapped in bidi embedding marks matching the layout direction
        if (data.reply_user != null && data.reply_user.uid > 0L && data.user != null && data.reply_user.uid != data.user.uid) {
            val sb = SpannableStringBuilder()
            sb.append(if (RtlUtil.isLayoutRtl()) getReplyTip() + '\u202b' + data.reply_user.nick + '\u202c' + ':' + data.content else getReplyTip() + '\u202a' + data.reply_user.nick + '\u202c' + ':' + data.content)
            // Only the reply tip and its trailing space turn gray; the replied user's nick, the
            // colon and the content keep the view's own color.
            sb.setSpan(ForegroundColorSpan(Color.GRAY), 0, getReplyTip().length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            commentViewHolder.getContentView()?.text = sb
        } else {
            if (RtlUtil.isLayoutRtl()) {
                commentViewHolder.getContentView()?.text = '\u202b' + data.content + '\u202c'
            } else {
                commentViewHolder.getContentView()?.text = '\u202a' + data.content + '\u202c'
            }
        }

        commentViewHolder.getLikeAnimView()?.setOnClickListener {
            onLikeClick(this, commentViewHolder, position, it)
        }
        // Sets the count text and its color from the like info that was just defaulted above.
        updateLikeCount(commentViewHolder, position)

        // A liked row loads the like2 animation and jumps straight to frame 17 without playing it,
        // while an unliked row replaces the animation with a tinted static icon.
        if (data.stGiveLikeInfo.bLiked) {
            commentViewHolder.getLikeAnimView()?.setAnimation("lottie/like2/data.json")
            commentViewHolder.getLikeAnimView()?.setImageAssetsFolder("lottie/like2/images")
            commentViewHolder.getLikeAnimView()?.setFrame(17)
        } else {
            commentViewHolder.getLikeAnimView()?.let {
                DarkThemeManager.tintIcon(it, R.color.icon_color_active, context)
                it.setImageResource(R.drawable.icon_like_small)
            }
        }

        commentViewHolder.getContainer()?.setOnClickListener {
            onContentClick(this, commentViewHolder, data, it)
        }
        // Returns onContentLongClick's result, which is false when the proxy is not used, so the
        // long press is not marked consumed.
        commentViewHolder.getContainer()?.setOnLongClickListener {
            onContentLongClick(this, commentViewHolder, data, it)
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): CommentViewHolder {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && ((switches12[235].toInt() shr 7) and 1) > 0) {
            val swordProxyResult = SwordProxy.proxyMoreArgs(arrayOf(viewGroup, viewType), this, 28288)
            if (swordProxyResult.isSupported) {
                return swordProxyResult.result as CommentViewHolder
            }
        }
        // Inflated without attaching to viewGroup; the RecyclerView attaches the row itself.
        val view = LayoutInflater.from(context).inflate(R.layout.main_comment_item, viewGroup, false)
        return CommentViewHolder(view)
    }

    override fun onViewAttachedToWindow(holder: CommentViewHolder) {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && ((switches12[237].toInt() shr 7) and 1) > 0 && SwordProxy.proxyOneArg(holder, this, 28304).isSupported) {
            return
        }
        super.onViewAttachedToWindow(holder)
        // A row whose animation moved past frame 0 is put back on frame 17 when it reattaches, so
        // a liked row shows the same frame it got when bound; rows at frame 0 are left alone.
        if ((holder.getLikeAnimView()?.frame ?: 0) > 0) {
            holder.getLikeAnimView()?.setFrame(17)
        }
    }

    /**
     * Sends the opposite of the comment's current like state, along with a like count that leaves
     * out the user's own like.
     */
    fun sendLikeRequest(holder: CommentViewHolder, data: UgcComment, id: String?) {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && ((switches12[252].toInt() shr 5) and 1) > 0 && SwordProxy.proxyMoreArgs(arrayOf(holder, data, id), this, 28422).isSupported) {
            return
        }

        // Base count excludes the user's own like; the result listener adds it back
        val giveLikeInfo = data.stGiveLikeInfo
        // With uLikeNum 10 and bLiked true, baseLike becomes 9 and the request asks to unlike;
        // with bLiked false it stays 10 and asks to like.
        var baseLike = giveLikeInfo.uLikeNum
        if (giveLikeInfo.bLiked) {
            baseLike--
        }

        // The listener keeps this holder and the current dataList so the result can be written
        // back and drawn without going through the adapter.
        val listener = UgcCommentUpdateLikeListener(holder, dataList)
        // comment_id is passed so the listener can find the comment again by id when the result
        // arrives.
        ServiceLocator2.getService(UgcCommentPresenter::class).replyComment(listener, data, id, data.comment_id, !data.stGiveLikeInfo.bLiked, baseLike)
    }

    /**
     * Handles a like result by updating the matching comment's like info, then redrawing the like
     * icon and count in the holder it was given.
     */
    class UgcCommentUpdateLikeListener constructor(private val holder: CommentViewHolder, private val dataList: ArrayList<UgcComment>) : UgcOperationListener {
        override fun onOperationResult(isSuccess: Boolean, id: String?, isLiking: Boolean, likeCount: Long) {
            val switches12 = SwordSwitches.switches12
            if (switches12 != null && ((switches12[229].toInt() shr 3) and 1) > 0 && SwordProxy.proxyMoreArgs(arrayOf(isSuccess, id, isLiking, likeCount), this, 28236).isSupported) {
                return
            }
            // On failure neither the comment nor the views change, so the row keeps its state from
            // before the tap.
            if (!isSuccess) {
                LogUtil.i("UgcCommentUpdateLike", "onCommentUpdateLike failed")
                return
            }
            LogUtil.i("UgcCommentUpdateLike", "onCommentUpdateLike success liking:$isLiking baseLikeCount:$likeCount")
            // A null or empty id matches no comment, so nothing is updated or redrawn.
            val comment = dataList.find { !TextUtils.isEmpty(id) && id == it.comment_id }
            comment?.stGiveLikeInfo?.bLiked = isLiking
            // likeCount is treated as the base without the user's own like: a result of 9 with
            // isLiking true stores 10, and with isLiking false stores 9.
            var currentLikeCount = likeCount
            if (isLiking) {
                currentLikeCount += 1
            }
            comment?.stGiveLikeInfo?.uLikeNum = currentLikeCount
            // The model changes on the calling thread, and only the view changes are posted to the
            // main thread.
            comment?.let {
                ThreadUtils2.runOnMainThread {
                    val innerSwitches12 = SwordSwitches.switches12
                    if (innerSwitches12 != null && ((innerSwitches12[229].toInt() shr 0) and 1) > 0 && SwordProxy.proxyOneArg(null, this, 28233).isSupported) {
                        return@runOnMainThread
                    }
                    if (isLiking) {
                        holder.getLikeAnimView()?.setAnimation("lottie/like2/data.json")
                        holder.getLikeAnimView()?.setImageAssetsFolder("lottie/like2/images")
                        holder.getLikeAnimView()?.w()
                    } else {
                        holder.getLikeAnimView()?.let {
                            DarkThemeManager.tintIcon(it, R.color.icon_color_active, GlobalRuntime.getContext())
                            it.setImageResource(R.drawable.icon_like_small)
                        }
                    }
                    holder.getLikeCountView()?.let {
                        // Same display rule as updateLikeCount: an empty formatted string hides
                        // the count, otherwise it is shown orange when liked and in the primary
                        // text color when not.
                        val count = NumberFormatUtils.formatWithMin(currentLikeCount, 1, "")
                        if (StringUtils.isEmpty(count)) {
                            it.visibility = View.GONE
                        } else {
                            it.visibility = View.VISIBLE
                            it.setTextColor(GlobalRuntime.getContext().resources.getColor(if (isLiking) R.color.accent_color_orange else R.color.text_color_primary))
                            it.text = count
                        }
                    }
                }
            }
        }
    }

    /**
     * Keeps a shallow copy, so later adds or removes on the caller's list do not change the
     * adapter, but the UgcComment objects are shared; it does not notify the RecyclerView, and if
     * the copy throws the previous list stays.
     */
    fun setDataList(list: ArrayList<UgcComment>) {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && ((switches12[234].toInt() shr 6) and 1) > 0 && SwordProxy.proxyOneArg(list, this, 28279).isSupported) {
            return
        }
        try {
            dataList = list.clone() as ArrayList<UgcComment>
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getItemCount(): Int {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && ((switches12[237].toInt() shr 0) and 1) > 0) {
            val swordProxyResult = SwordProxy.proxyOneArg(null, this, 28297)
            if (swordProxyResult.isSupported) {
                return swordProxyResult.result as Int
            }
        }
        return dataList.size
    }

    /**
     * Reads stGiveLikeInfo without a null check, so it relies on onBindViewHolder having filled in
     * the default first.
     */
    fun updateLikeCount(holder: CommentViewHolder, position: Int) {
        val switches12 = SwordSwitches.switches12
        if (switches12 != null && ((switches12[247].toInt() shr 6) and 1) > 0 && SwordProxy.proxyMoreArgs(arrayOf(holder, position), this, 28383).isSupported) {
            return
        }
        val data = dataList[position]
        holder.getLikeCountView()?.let {
            val count = NumberFormatUtils.formatWithMin(data.stGiveLikeInfo.uLikeNum, 1, "")
            if (StringUtils.isEmpty(count)) {
                it.visibility = View.GONE
            } else {
                it.visibility = View.VISIBLE
                it.setTextColor(GlobalRuntime.getContext().resources.getColor(if (data.stGiveLikeInfo.bLiked) R.color.accent_color_orange else R.color.text_color_primary))
                it.text = count
            }
        }
    }

    /**
     * Affects only like requests sent after this call, not ones already sent.
     */
    fun setSourceId(sourceId: String?) {
        this.sourceId = sourceId
    }

    /**
     * Looks up each child view once and keeps it; all of them are nullable, so a layout without
     * one of the ids simply skips that part through the ?. calls.
     */
    class CommentViewHolder constructor(var rootView: View) : RecyclerView.ViewHolder(rootView) {
        private var avatarView: CommonAvatarView? = null
        private var container: RelativeLayout? = null
        private var nameView: NameView? = null
        private var timeView: TextView? = null
        private var contentView: EmoTextview? = null
        private var likeCountView: TextView? = null
        private var likeAnimView: KaraLottieAnimationView? = null

        init {
            avatarView = rootView.findViewById(R.id.avatar)
            container = rootView.findViewById(R.id.comment_container)
            nameView = rootView.findViewById(R.id.comment_name)
            timeView = rootView.findViewById(androidx.media.R.id.time)
            contentView = rootView.findViewById(R.id.comment_content)
            likeCountView = rootView.findViewById(R.id.comment_like_count)
            likeAnimView = rootView.findViewById(R.id.comment_like_aniview)
            // Preloads the like2 animation so a newly created row already has it before any bind
            // or reattach sets a frame.
            likeAnimView?.setAnimation("lottie/like2/data.json")
            likeAnimView?.setImageAssetsFolder("lottie/like2/images")
        }

        fun getAvatarView(): CommonAvatarView? {
            return avatarView
        }

        fun getContainer(): RelativeLayout? {
            return container
        }

        fun getNameView(): NameView? {
            return nameView
        }

        fun getTimeView(): TextView? {
            return timeView
        }

        fun getContentView(): EmoTextview? {
            return contentView
        }

        fun getLikeCountView(): TextView? {
            return likeCountView
        }

        fun getLikeAnimView(): KaraLottieAnimationView? {
            return likeAnimView
        }
    }

    companion object {
        /**
         * Logs report 2299 and then opens the User page for the comment author's uid, using the
         * adapter's context.
         */
        private fun openUserPage(data: UgcComment, adapter: CommentAdapter, view: View) {
            val switches12 = SwordSwitches.switches12
            if (switches12 != null && ((switches12[255].toInt() shr 0) and 1) > 0 && SwordProxy.proxyMoreArgs(arrayOf(data, adapter, view), null, 28441).isSupported) {
                return
            }
            KaraokeProvider.getReporter().report(2299)
            val uid = data.user.uid
            val bundle = Bundle()
            bundle.putLong("uid", uid)
            Modular.getPageRouter().openPage(adapter.context, PageRoute.User, bundle)
        }

        /**
         * Without network it only shows a toast; otherwise a verified account goes through the
         * login dialog check with the tapped view's id as retryCount, and any other account likes
         * at once.
         */
        private fun onLikeClick(adapter: CommentAdapter, holder: CommentViewHolder, position: Int, v: View) {
            val switches12 = SwordSwitches.switches12
            if (switches12 != null && ((switches12[258].toInt() shr 4) and 1) > 0 && SwordProxy.proxyMoreArgs(arrayOf(adapter, holder, position, v), null, 28469).isSupported) {
                return
            }

            if (!NetworkUtil.isNetworkAvailable()) {
                ToastUtils.showShortRes(R.string.wns_error_code_10)
                return
            }

            if (AccountFacade.instance.isVerified()) {
                val loginState = LoginState(1, 1128)
                loginState.retryCount = v.id

                ServiceLocator.getInstance().getService(LoginApi::class.java).checkAndShowLoginDialog(
                    ActivityUtil.getTopActivity(), loginState
                ) { loginSuccess, retryCount ->
                    onLikeChanged(adapter, holder, position, loginSuccess, retryCount)
                }
            } else {
                adapter.doLike(holder, position)
            }
        }

        /**
         * Reads neither loginSuccess nor retryCount and goes on with the holder and position
         * captured at tap time.
         */
        private fun onLikeChanged(adapter: CommentAdapter, holder: CommentViewHolder, position: Int, loginSuccess: Int, retryCount: Int) {
            val switches12 = SwordSwitches.switches12
            if (switches12 != null && ((switches12[257].toInt() shr 1) and 1) > 0 && SwordProxy.proxyMoreArgs(arrayOf(adapter, holder, position, loginSuccess, retryCount), null, 28458).isSupported) {
                return
            }
            adapter.doLike(holder, position)
        }

        private fun onContentClick(adapter: CommentAdapter, holder: CommentViewHolder, data: UgcComment, v: View) {
            val switches12 = SwordSwitches.switches12
            if (switches12 != null && ((switches12[260].toInt() shr 0) and 1) > 0 && SwordProxy.proxyMoreArgs(arrayOf(adapter, holder, data, v), null, 28481).isSupported) {
                return
            }
            LogUtil.d("我的定位TAG", "setOnClickListener")
            // Passes the whole row view rather than the tapped container, together with the
            // comment captured at bind time.
            adapter.listener?.onItemClick(holder.itemView, data)
        }

        private fun onContentLongClick(adapter: CommentAdapter, holder: CommentViewHolder, data: UgcComment, v: View): Boolean {
            val switches12 = SwordSwitches.switches12
            if (switches12 != null && ((switches12[261].toInt() shr 3) and 1) > 0) {
                val swordProxyResult = SwordProxy.proxyMoreArgs(arrayOf(adapter, holder, data, v), null, 28492)
                if (swordProxyResult.isSupported) {
                    return swordProxyResult.result as Boolean
                }
            }
            // The listener's Boolean is discarded and false is returned either way.
            adapter.listener?.onItemLongClick(holder.itemView, data)
            return false
        }
    }
}
