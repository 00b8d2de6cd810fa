/*
 * Turns chat message text into a styled line: setChatShowInfo copies a message's tag data into
 * fields, and setText puts placeholder words such as "level_tag" or "fans_tag" in front of the
 * text. doFormatParse then finds those placeholders, and the new-user strings, in mSpanable and
 * covers each one with a drawing span, a click span or both. The two nested ClickableSpan classes
 * send taps to the ChatPanelCallback held by the view. Each public method first asks SwordProxy
 * and returns early when the proxy reports the call as supported.
 */
package com.tencent.ralroza.module.chat.panel.ui.widget

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import app.audio.GlobalRuntime
import chat.message.ChatMessageBean
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.FlavorAlienationPoint
import com.tencent.karaoke.util.CallbackHub
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordProxyResult
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.lib_common_ui.utils.RtlUtil
import com.tencent.ralroza.lib_common_ui.widget.richtext.RichTextView
import com.tencent.wesing.module.chat.panel.ChatPanelCallback
import com.belrinor.singpal.R
import app.imageloader.ImageLoader
import msg.span.MsgUserNameplateSpan
import app.span.AirborneTagSpan
import app.span.FansTagSpan
import app.span.LevelTagSpan
import app.span.LevelTagSpan2
import app.span.MsgMemberTagSpan
import app.span.RoundTagSpan
import java.lang.ref.WeakReference

@Suppress("ktlint:standard:function-naming")
class MsgRichTextView : RichTextView {
    companion object {
        /**
         * Both strings are read once, the first time the companion is used. doFormatParse searches
         * the parsed text for these exact strings, so a system message only gets styled if it
         * contains them word for word.
         */
        private val newUserText: String = GlobalRuntime.getContext().resources.getString(R.string.new_user)
        private val newUserViewRulesText = GlobalRuntime.getContext().resources.getString(R.string.new_user_view_rules)

        /**
         * If bit 3 of switches17[77] is set and the proxy reports support, the proxy's result is
         * returned instead of the cached string. getNewUserViewRules works the same way using bit
         * 4.
         */
        fun getNewUserText(): String {
            val switches17 = SwordSwitches.switches17
            if (switches17 != null && (switches17[77].toInt() shr 3 and 1) > 0) {
                val result: SwordProxyResult = SwordProxy.proxyOneArg(null, this, 39_020)
                if (result.isSupported) return result.result as String
            }
            return newUserText
        }

        fun getNewUserViewRules(): String {
            val switches17 = SwordSwitches.switches17
            if (switches17 != null && (switches17[77].toInt() shr 4 and 1) > 0) {
                val result: SwordProxyResult = SwordProxy.proxyOneArg(null, this, 39_021)
                if (result.isSupported) return result.result as String
            }
            return newUserViewRulesText
        }
    }

    /**
     * These tag fields hold the data from the last bean passed to setChatShowInfo. Both setText
     * and doFormatParse read them, so setChatShowInfo must run before setText for each new
     * message.
     */
    private var familyTagTxt: String? = null
    private var namePlateUrl: String? = null
    private var airborneTxt: String? = null
    private var memberTxt: String? = null

    /**
     * A negative level means no level tag, because setText only adds "level_tag" when userLevel is
     * zero or more. Add-song messages set it to -1.
     */
    private var userLevel: Long = 0L

    private var newUserTxt: String? = null

    private var newUserSystemText: String? = null

    private var familyLevel = 0

    private var fansLevel = 0

    private var fansTag: String? = null

    private var publicScreenCallback: ChatPanelCallback? = null

    private var chatShowInfo: ChatMessageBean? = null

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * The text direction follows RtlUtil when the view is created. With start alignment, text then
     * sits on the right in RTL layouts and on the left otherwise.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        textDirection =
            if (RtlUtil.isLayoutRtl()) {
                View.TEXT_DIRECTION_RTL
            } else {
                View.TEXT_DIRECTION_LTR
            }
        textAlignment = View.TEXT_ALIGNMENT_VIEW_START
    }

    override fun doFormatParse(sequence: CharSequence?) {
        val switches17 = SwordSwitches.switches17
        if (switches17 != null && (switches17[86].toInt() shr 4 and 1) > 0 &&
            SwordProxy.proxyOneArg(sequence, this, 39_093).isSupported
        ) {
            return
        }
        super.doFormatParse(sequence)
        // Tagging only starts after the base parse has filled mSpanable. An empty input or an
        // empty result leaves the text as the base parse made it.
        if (sequence.isNullOrEmpty() || mSpanable.isNullOrEmpty()) return

        // indexOf gives the first match or -1. setText removes extra copies of each placeholder
        // and puts one at the front, so the first match is that prefix. Each span then covers the
        // placeholder's own length, for example 9 characters for "Plate_tag".
        val nameplateTagStart = mSpanable.indexOf("Plate_tag")
        val levelTagStart = mSpanable.indexOf("level_tag")
        val fansTagStart = mSpanable.indexOf("fans_tag")
        val memberTagStart = mSpanable.indexOf("member_tag")
        val airborneTxtTagStart = mSpanable.indexOf("Airborne_tag")
        val newUserTagStart = mSpanable.indexOf("newUser_tag")
        val familyTagStart = mSpanable.indexOf("family_tag")
        val newUserContentStart = mSpanable.indexOf(newUserText)
        val newUserViewRulesStart = mSpanable.indexOf(newUserViewRulesText)

        // This styling runs only for new-user system messages that contain the new-user string.
        // The round tag covers exactly newUserText.length characters from where that string was
        // found.
        if (!newUserSystemText.isNullOrEmpty() && newUserContentStart >= 0 && mSpanable != null) {
            LogUtil.d("MsgRichTextView", "doFormatParse -> mNewUserSystemTxt = $newUserSystemText")
            val textColor = GlobalRuntime.getContext().resources.getString(R.string.new_user)
            val span = RoundTagSpan(textColor)
            mSpanable.setSpan(span, newUserContentStart, newUserContentStart + newUserText.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            if (newUserViewRulesStart >= 0) {
                // setSpans gives the whole text the system color. From the view-rules string to
                // the end it adds the rules color and a click span that scrolls the panel to the
                // bottom.
                setSpans(mSpanable, newUserViewRulesStart, ContextCompat.getColor(GlobalRuntime.getContext(), R.color.party_view_rules_color), CallbackClickSpan(publicScreenCallback))
            }
        }

        // 处理昵称后方图标
        if (!namePlateUrl.isNullOrEmpty() && nameplateTagStart >= 0 && mSpanable != null) {
            LogUtil.d("MsgRichTextView", "doFormatParse -> mNamePlateIconUrl = $namePlateUrl")
            // The nameplate span holds this view only through a WeakReference and starts with
            // default_header. It is also passed as the last argument of preloadImage.
            val namePlateSpan = MsgUserNameplateSpan(WeakReference(this), R.drawable.default_header)
            var left = 0
            namePlateSpan.setMarginStart(left)
            // 预加载
            ImageLoader.getInstance().preloadImage(GlobalRuntime.getContext(), namePlateUrl, null, namePlateSpan)
            mSpanable.setSpan(namePlateSpan, nameplateTagStart, nameplateTagStart + 9, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }

        // 处理用户等级
        if (levelTagStart >= 0 && mSpanable != null) {
            // The level placeholder gets two spans over the same 9 characters: LevelTagSpan2 draws
            // the level, and ChatInfoClickSpan makes it tappable.
            val levelSpan = LevelTagSpan2(userLevel)
            mSpanable.setSpan(levelSpan, levelTagStart, levelTagStart + 9, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            // 设置聊天消息标志的点击事件
            val infoListener = ChatInfoClickSpan(chatShowInfo, publicScreenCallback)
            // The click span stores the bean that was current when parsing ran. A tap passes that
            // bean to onChatInfoRemoved, even if a later setChatShowInfo has changed the field.
            mSpanable.setSpan(infoListener, levelTagStart, levelTagStart + 9, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }

        // 粉丝榜
        if (fansTagStart >= 0 && mSpanable != null) {
            // setText only adds "fans_tag" when fansTag is non-empty. If a parsed text already has
            // this placeholder but fansTag is null, the !! throws.
            val fansSpan = FansTagSpan(fansLevel, fansTag!!)
            mSpanable.setSpan(fansSpan, fansTagStart, fansTagStart + 8, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }

        // 显示会员信息
        if (mSpanable != null && memberTagStart >= 0 && memberTxt != null) {
            // The member text is wrapped in Unicode embedding controls, U+202B for RTL or U+202A
            // for LTR, and closed with U+202C. This keeps its direction separate from the text
            // around it.
            val memberOyxTxt = ((if (RtlUtil.isLayoutRtl()) "\u202B" else "\u202A") + memberTxt!! + "\u202C")
            val memberSpan = MsgMemberTagSpan(memberOyxTxt)
            mSpanable.setSpan(memberSpan, memberTagStart, memberTagStart + 10, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }

        // 显示空降标签
        if (mSpanable != null && airborneTxtTagStart >= 0 && !TextUtils.isEmpty(airborneTxt)) {
            val span = AirborneTagSpan(airborneTxt!!)
            // "Airborne_tag" is 12 characters long, so the tag span covers exactly that
            // placeholder.
            mSpanable.setSpan(span, airborneTxtTagStart, airborneTxtTagStart + 12, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }

        // 新用户标签
        if (mSpanable != null && newUserTagStart >= 0 && !TextUtils.isEmpty(newUserTxt)) {
            // "newUser_tag" is 11 characters long.
            val span = RoundTagSpan(newUserTxt!!)
            mSpanable.setSpan(span, newUserTagStart, newUserTagStart + 11, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }

        // familyLevel is not checked here, but setText only adds "family_tag" when familyLevel is
        // above 0.
        if (mSpanable != null && familyTagStart >= 0 && !TextUtils.isEmpty(familyTagTxt)) {
            val span = LevelTagSpan(familyLevel, familyTagTxt)
            mSpanable.setSpan(span, familyTagStart, familyTagStart + 10, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
    }

    fun setChatShowInfo(chatMessageBean: ChatMessageBean) {
        val switches17 = SwordSwitches.switches17
        if (switches17 != null && (switches17[81].toInt() shr 5 and 1) > 0 &&
            SwordProxy.proxyOneArg(chatMessageBean, this, 39_054).isSupported
        ) {
            return
        }
        // Add-song messages clear every tag. Setting userLevel to -1 also stops the level prefix,
        // so those lines show their plain text.
        if (chatMessageBean.isAddSongMsg) {
            airborneTxt = null
            newUserTxt = null
            newUserSystemText = null
            userLevel = -1
            memberTxt = null
            namePlateUrl = null
            fansLevel = 0
            fansTag = null
            familyLevel = 0
            familyTagTxt = null
        } else {
            airborneTxt = chatMessageBean.airborneTxt
            newUserTxt = chatMessageBean.newUserTxt
            newUserSystemText = chatMessageBean.newUserSystemText
            userLevel = chatMessageBean.userLevel
            memberTxt = chatMessageBean.memberTxt
            namePlateUrl = chatMessageBean.namePlateUrl
            fansLevel = chatMessageBean.fansLevel
            fansTag = chatMessageBean.fansTag
            familyLevel = chatMessageBean.familyLevel
            familyTagTxt = chatMessageBean.familyTagTxt
        }

        chatShowInfo = chatMessageBean
    }

    fun setPublicScreenViewCallback(callback: ChatPanelCallback?) {
        publicScreenCallback = callback
    }

    /**
     * Call this after setChatShowInfo. Every prefix choice here depends on the fields that method
     * sets.
     */
    override fun setText(sequence: CharSequence?, type: TextView.BufferType?) {
        val switches17 = SwordSwitches.switches17
        if (switches17 != null && (switches17[83].toInt() shr 5 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf(sequence, type), this, 39_070).isSupported
        ) {
            return
        }
        val finalSequence: CharSequence?
        if (!TextUtils.isEmpty(newUserSystemText)) {
            super.setText(sequence, type)
            finalSequence = sequence
        } else {
            // Only the first matching branch adds its prefix, in this order: airborne, new user,
            // family, member. For airborneTxt set and text "Tom: hi", the result is "Airborne_tag
            // Tom: hi".
            var modifiedSequence: CharSequence? = if (!TextUtils.isEmpty(airborneTxt)) {
                val replacedText = "$sequence".replace("Airborne_tag", "")
                "Airborne_tag " + replacedText
            } else if (!CallbackHub.isJooxFlavor(FlavorAlienationPoint.ROOM_PARTY_NEW_USER) && !TextUtils.isEmpty(newUserTxt)) {
                val replacedText = "$sequence".replace("newUser_tag", "")
                "newUser_tag " + replacedText
            } else if (familyLevel > 0 && !TextUtils.isEmpty(familyTagTxt)) {
                val replacedText = "$sequence".replace("family_tag", "")
                "family_tag " + replacedText
            } else {
                val replacedText = "$sequence".replace("member_tag", "")
                // Without member text, the original sequence is kept as it was. Any "member_tag"
                // already in it is not removed.
                if (TextUtils.isEmpty(memberTxt)) {
                    sequence
                } else {
                    "member_tag " + replacedText
                }
            }
            // The fans prefix goes in front of whatever prefix was chosen above. The example
            // becomes "fans_tag Airborne_tag Tom: hi".
            if (fansLevel > 0 && !TextUtils.isEmpty(fansTag) && !TextUtils.isEmpty(modifiedSequence)) {
                modifiedSequence = "fans_tag " + "$modifiedSequence".replace("fans_tag", "")
            }

            // Apply level tag logic if applicable
            finalSequence = if (!CallbackHub.isJooxFlavor(FlavorAlienationPoint.ROOM_PARTY_NEW_USER) && userLevel >= 0 && !TextUtils.isEmpty(modifiedSequence) && TextUtils.isEmpty(newUserTxt)) {
                var tempSequence = "level_tag " + "$modifiedSequence".replace("Plate_tag", "").replace("level_tag", "")
                if (!namePlateUrl.isNullOrEmpty()) {
                    tempSequence = "Plate_tag " + tempSequence
                }
                tempSequence
            } else {
                modifiedSequence
            }
        }

        super.setText(finalSequence, type)
    }

    /**
     * The default startColor is read from resources on every call that leaves it out.
     */
    fun setSpans(
        string: SpannableString,
        start: Int,
        @ColorInt endColor: Int,
        span: ClickableSpan,
        @ColorInt startColor: Int = resources.getColor(R.color.color_system_text_color)
    ) {
        val switches17 = SwordSwitches.switches17
        if (switches17 != null && (switches17[85].toInt() shr 4 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf(string, start, endColor, span, startColor), this, 39_085).isSupported
        ) {
            return
        }
        val end = string.length

        val startColorSpan = ForegroundColorSpan(startColor)
        val endColorSpan = ForegroundColorSpan(endColor)
        // The start color covers the whole string. The end color and the click span are added
        // afterwards over [start, end), so that part is styled on top of the base color.
        string.setSpan(startColorSpan, 0, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        string.setSpan(span, start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        string.setSpan(endColorSpan, start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
    }

    /**
     * Tapping asks the callback to scroll to the bottom. If the callback is null, the tap does
     * nothing.
     */
    class CallbackClickSpan(val callback: ChatPanelCallback?) : ClickableSpan() {
        override fun onClick(widget: View) {
            val switches17 = SwordSwitches.switches17
            if (switches17 != null && (switches17[77].toInt() shr 5 and 1) > 0 &&
                SwordProxy.proxyOneArg(widget, this, 39_022).isSupported
            ) {
                return
            }
            callback?.onScrollToBottom()
        }

        override fun updateDrawState(ds: TextPaint) {
            val switches17 = SwordSwitches.switches17
            if (switches17 != null && (switches17[78].toInt() shr 4 and 1) > 0 &&
                SwordProxy.proxyOneArg(ds, this, 39_029).isSupported
            ) {
                return
            }
            // super is not called, so the default link color and underline of ClickableSpan are
            // not applied. The color comes from the ForegroundColorSpans set in setSpans.
            ds.isUnderlineText = false
        }
    }

    /**
     * A tap passes the stored bean to onChatInfoRemoved. If callback is null, nothing happens.
     */
    class ChatInfoClickSpan(val chatShowInfo: ChatMessageBean?, val callback: ChatPanelCallback?) : ClickableSpan() {
        override fun onClick(widget: View) {
            val switches17 = SwordSwitches.switches17
            if (switches17 != null && (switches17[77].toInt() shr 6 and 1) > 0 &&
                SwordProxy.proxyOneArg(widget, this, 39_023).isSupported
            ) {
                return
            }
            callback?.onChatInfoRemoved(chatShowInfo)
        }
    }
}
