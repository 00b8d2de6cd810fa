package chat.message

import android.graphics.drawable.Drawable

/**
 * Mutable holder whose fields default to null, 0 or false. bubbleDecoration holds either a
 * NinePatchBackground or a CompositeDecoration, as built by BubbleDecorationFactory.
 */
open class ChatMessageBean {
    // 房间身份标识
    var avatarIdentity: Int = 0
    var showText: String? = null
    // 文字颜色
    var showTextGlobalColor: String? = null
    // 用户头像
    var avatarUrl: String? = null

    // 文字气泡（图片）
    var bubbleDecoration: BubbleDecoration? = null

    var airborneTxt: String? = null

    var memberTxt: String? = null

    var familyTagTxt: String? = null

    /**
     * 家族等级
     */
    var familyLevel: Int = 0

    /**
     * 是否在麦上
     */
    var isOnMic: Boolean = false

    /**
     * 用户等级
     */
    var userLevel: Long = 0

    /**
     * 粉丝勋章
     */
    var fansTag: String? = null

    /**
     * 粉丝等级
     */
    var fansLevel: Int = 0

    var isFilterImage: Boolean = false

    /**
     * 新人系统消息
     */
    var newUserSystemText: String? = null
    var newUserTxt: String? = null

    /**
     * 消息UI类型
     */
    internal var msgUIType: Int = 0

    /** msgUIType in the call form of the public screen's formatters. */
    fun getMsgUIType(): Int = msgUIType

    fun setMsgUIType(type: Int) {
        msgUIType = type
    }

    /**
     * @ 目标名
     */
    var mentionTarget: String? = null

    /**
     * 是否可以@
     */
    var mentionable: Boolean = false

    var isQuickMsg: Boolean = false

    /**
     * 是否进入通知
     */
    var isEnterMsg: Boolean = false

    /**
     * 是否添加歌曲通知
     */
    var isAddSongMsg: Boolean = false

    /**
     * 特殊消息按钮
     */
    var buttonBean: ButtonBean? = null

    /** isEnterMsg and buttonBean in the call forms of the public screen. */
    @JvmName("enterMsgOf")
    fun isEnterMsg(): Boolean = isEnterMsg

    @JvmName("enterMsgTo")
    fun setEnterMsg(enterMsg: Boolean) {
        isEnterMsg = enterMsg
    }

    @JvmName("buttonBeanOf")
    fun getButtonBean(): ButtonBean? = buttonBean

    @JvmName("buttonBeanTo")
    fun setButtonBean(button: ButtonBean?) {
        buttonBean = button
    }

    /**
     * 名牌Url
     */
    var namePlateUrl: String? = null

    /**
     * Holds a ready Drawable instance, unlike the other image fields, which are URL strings.
     */
    var leftDrawable: Drawable? = null
}
