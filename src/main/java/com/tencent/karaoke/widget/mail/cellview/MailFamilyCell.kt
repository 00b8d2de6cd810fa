/*
 * Shows a family entry inside a mail message: family name, cover image, level icon and member
 * count, and opens the family page on tap. Construction inflates the layout into the cell.
 * parseAttributes then binds the child views, picks a bubble background from the orientation
 * attribute and the layout direction, and attaches the click listener. setData fills the views
 * from the mail's cellImgTxt and stores jumpUrl and familyGroupId for the click listener to read
 * later. Each method first checks a SwordSwitches bit and may return through SwordProxy before its
 * own body runs.
 */
package com.tencent.karaoke.widget.mail.cellview

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.lib_common_ui.utils.RtlUtil
import com.tencent.ralroza.lib_common_ui.widget.emotext.EmoTextview
import com.tencent.ralroza.lib_common_ui.widget.imageview.AsyncImageView.CornerAsyncImageView
import com.tencent.ralroza.mailservice_interface.model.MailData
import com.tencent.ralroza.message.MessageContext
import com.lordaren.img.image.view.AsyncImageView
import com.belrinor.singpal.R
import app.config4.AppConfig2
import network.NetworkService2
import router.Router

class MailFamilyCell(context: Context, attrs: AttributeSet) : RelativeLayout(context, attrs) {
    private val logTag = "MailFamilyCell"
    /**
     * setData assigns this before checking cellImgTxt, so it can hold a mail whose cell fields
     * never reached the views. The click listener reads its uid.
     */
    var mailData: MailData? = null
    /**
     * Holds the value of extend key "4". Each setData that reaches the image step resets it to
     * empty, and the click route sends it as family_group_id.
     */
    private var familyGroupId: String? = ""
    /**
     * Only gates the click: it must be non-empty and start with the app schema. The route itself
     * is built from familyGroupId and the uid, not from this URL.
     */
    var jumpUrl: String? = null

    private val clickListener = View.OnClickListener {
        // 热补丁拦截
        val switches11 = SwordSwitches.switches11
        if (switches11 != null && (switches11[277].toInt() shr 5 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf(this, it), null, 26222).isSupported) {
            return@OnClickListener
        }
        // An empty URL logs a warning. A non-empty URL with another scheme is ignored without any
        // log.
        if (TextUtils.isEmpty(jumpUrl)) {
            LogUtil.w(logTag, "jumpUrl is empty")
            return@OnClickListener
        }
        // 跳转家族页
        if (jumpUrl!!.startsWith(AppConfig2.SCHEMA_NAME)) {
            // Three nested appendParam calls add family_group_id, then to_uid, then from_page to
            // the base family action URL.
            Router.getRouteBuilder().build(NetworkService2.appendParam(
                NetworkService2.appendParam(
                NetworkService2.appendParam(AppConfig2.SCHEMA_NAME + "app.example?action=family", "family_group_id", familyGroupId),
                "to_uid", mailData?.uid.toString()), "from_page", "3099")).navigation()
        }
    }

    lateinit var mRoot: View
    lateinit var mFamilyName: EmoTextview
    lateinit var mCorner: CornerAsyncImageView
    lateinit var mFamilyMemberCount: TextView
    lateinit var mFamilyLevelIcon: AsyncImageView

    init {
        // Inflating with this as root attaches the layout and returns the cell itself, so the
        // backgrounds set on mRoot apply to the whole cell.
        mRoot = LayoutInflater.from(context).inflate(R.layout.mail_family_cell, this)
        parseAttributes(attrs)
    }

    fun parseAttributes(attrs: AttributeSet) {
        // 热补丁拦截
        val switches11 = SwordSwitches.switches11
        if (switches11 != null && (switches11[267].toInt() shr 3 and 1) > 0 &&
            SwordProxy.proxyOneArg(attrs, this, 26140).isSupported) {
            return
        }
        val array = this.context.obtainStyledAttributes(attrs, com.tencent.karaoke.R.styleable.MailCell)
        // Reads the first attribute of the MailCell styleable. An unset attribute yields null,
        // which matches neither branch below and leaves the background as it is.
        val orientation = array.getString(0)
        array.recycle()

        mFamilyName = mRoot.findViewById(R.id.mail_family_name)
        mCorner = mRoot.findViewById(R.id.mail_image_view_icon)

        mCorner.setAsyncDefaultImage(R.drawable.default_cover)
        mCorner.setAsyncFailImage(R.drawable.default_cover)
        mFamilyMemberCount = mRoot.findViewById(R.id.mail_family_member_count)
        mFamilyLevelIcon = mRoot.findViewById(R.id.iv_level_icon)

        // The red bubble goes on the end side: "left" is red only under RTL, and "right" is red
        // only under LTR. For example, "right" in an LTR layout is red, and in an RTL layout it is
        // gray.
        if ("left" == orientation) {
            if (RtlUtil.isLayoutRtl()) {
                mRoot.setBackgroundResource(R.drawable.mail_bubble_red_frame_selector)
            } else {
                mRoot.setBackgroundResource(R.drawable.mail_bubble_gray_frame_selector)
            }
        } else if ("right" == orientation) {
            if (!RtlUtil.isLayoutRtl()) {
                mRoot.setBackgroundResource(R.drawable.mail_bubble_red_frame_selector)
            } else {
                mRoot.setBackgroundResource(R.drawable.mail_bubble_gray_frame_selector)
            }
        }

        setOnClickListener(clickListener)
    }

    fun setData(y: MailData?) {
        // 热补丁拦截
        val switches11 = SwordSwitches.switches11
        if (switches11 != null && (switches11[269].toInt() shr 7 and 1) > 0 &&
            SwordProxy.proxyOneArg(y, this, 26160).isSupported) {
            return
        }
        // A null argument leaves mailData, the URLs and all views unchanged.
        if (y == null) {
            return
        }

        mailData = y
        // mailData is already replaced here, so a missing cellImgTxt leaves the views showing the
        // previous mail.
        val cellImgText = mailData?.cellImgTxt ?: return

        if (!TextUtils.isEmpty(cellImgText.title)) {
            mFamilyName.text = cellImgText.title
            mFamilyName.visibility = View.VISIBLE
        } else {
            mFamilyName.visibility = View.INVISIBLE
        }

        mCorner.setAsyncImage(cellImgText.imgUrl)
        jumpUrl = cellImgText.jumpUrl

        // Without extend data, the level icon and the member count keep what an earlier setData
        // set; familyGroupId is cleared.
        familyGroupId = ""
        val extendData: Map<String, String> = cellImgText.extendData ?: return
        if (extendData.isEmpty()) {
            return
        }

        familyGroupId = extendData.get("4")
        val familyLevelIconUrl = extendData.get("29") ?: ""
        // The icon is shown when a URL is present and hidden otherwise.
        if (!familyLevelIconUrl.isNullOrEmpty()) {
            mFamilyLevelIcon.setAsyncImage(familyLevelIconUrl)
            mFamilyLevelIcon.visibility = View.VISIBLE
        } else {
            mFamilyLevelIcon.visibility = View.GONE
        }

        setMemberCount(extendData)

        // The report is sent only for non-empty extend data, once per setData call. It uses the
        // same key "4" value as familyGroupId.
        MessageContext.accountBindReporter.getMessageModuleReporterLazy().reportFamilyCell(extendData.get("4"), y.uid)
    }

    private fun setMemberCount(map: Map<String, String>) {
        // 热补丁拦截
        val switches11 = SwordSwitches.switches11
        if (switches11 != null && (switches11[272].toInt() shr 0 and 1) > 0 &&
            SwordProxy.proxyOneArg(map, this, 26177).isSupported) {
            return
        }
        // Keys "20" and "24" supply the current count and the maximum count.
        val memberCount = formatMemberCount(map.get("20"), map.get("24"))
        if (!TextUtils.isEmpty(memberCount)) {
            mFamilyMemberCount.text = memberCount
            mFamilyMemberCount.visibility = View.VISIBLE
        } else {
            mFamilyMemberCount.visibility = View.INVISIBLE
        }
    }

    fun formatMemberCount(memberCount: String?, maxCount: String?): String {
        // 热补丁拦截
        val switches11 = SwordSwitches.switches11
        if (switches11 != null && (switches11[273].toInt() shr 7 and 1) > 0) {
            val proxy = SwordProxy.proxyMoreArgs(arrayOf(memberCount, maxCount), this, 26192)
            if (proxy.isSupported) {
                return proxy.result as String
            }
        }
        // Both parts must be non-empty. For example, "12" and "50" give "12/50", while "12" with
        // null gives an empty string, so the count view becomes INVISIBLE.
        if (!TextUtils.isEmpty(memberCount) && !TextUtils.isEmpty(maxCount)) {
            return "$memberCount/$maxCount"
        }
        return ""
    }

}
