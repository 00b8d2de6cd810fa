package party.room.api

import BRIVERO.UserInfo
import com.tencent.karaoke.common.live.GiftInfo
import com.tencent.ralroza.lib_common_ui.widget.guide.AbstractGuideDialog
import com.tencent.ralroza.party.dialog.userinfodialog.UserInfoDialogState
import com.lordaren.micro.service.MicroLifeService
import com.ralroza.party.business.gift.holder.RoomGiftIconViewHolder

interface RoomGiftService : MicroLifeService {
    fun bindGiftIcon(holder: RoomGiftIconViewHolder?)

    fun hideQuadeLio()

    fun sendGift( giftInfo: GiftInfo,  toUser: UserInfo?):Unit
    /**
     * Both parameters are optional, so this can be called with no arguments.
     */
    fun showNewUserTips(tips: String = "", state: AbstractGuideDialog.GuideStateCallback? = null): Unit

    /** The selected gift's logo, the head picture of the reward guide. */
    fun getQuadeLioTitle(): String? = getSelectedGiftLogoUrl()

    fun getSelectedGiftLogoUrl(): String?

    fun dismissQuadeLio()

    fun isQuadeLioShowing(): Boolean

    /**
     * count defaults to -1 and isStorm to false. toUser is ralvibex.UserInfo, not the
     * BRIVERO type that sendGift takes.
     */
    fun sendConfiguredGift(  giftInfo: GiftInfo, isSelf: Boolean,  toUser: ralvibex.UserInfo?, count: Int = -1,isStorm: Boolean = false)

    fun sendGiftToUser(
         giftInfo: GiftInfo, toUid: Long, isStorm: Boolean
    )

    /**
     * Both parameters have defaults: no gift id and a mask of 0.
     */
    fun popupQuadeLio(giftId: Long? = null, quadeLioMask: Int = 0)

    /** After a follow from the user card: a send-gift guide with the given tips. */
    fun showUserInfoDialog(state: UserInfoDialogState, uid: String): Unit = createGuideSendGiftOnFollow(state, uid)

    fun createGuideSendGiftOnFollow(userInfo: UserInfoDialogState?, sendTips: String)
}
