package app.mivaria

import app.playback2.RecordState2
import app.room.listener.MessageInfoProvider
import chat.message.ButtonBean
import com.google.protobuf.GeneratedMessageV3
import live.room.message.RoomMessageBase
import ralvibex.BeginConnMicInfo
import ralvibex.LivePKBeginInfo
import ralvibex.LivePKResultInfo
import ralvibex.LiveTaskProgress
import ralvibex.PKDiamondSumInfo
import ralvibex.RoomUserInfo
import ralvibex.UserInfo

/**
 * A live room's message: the common fields of RoomMessageBase plus what IMMsgProducer fills by
 * type (play state, horn count, song-list count, task progress, connect-mic and PK infos). It is
 * its own MessageInfoProvider.
 */
class MivaRiaMessage : RoomMessageBase(), MessageInfoProvider, Cloneable {
    var playbackState: RecordState2? = null
    var extraCount = 0
    var extraInfo: SongListCount? = null
    var taskProgress: LiveTaskProgress? = null
    var connMicInfo: BeginConnMicInfo? = null
    var pkBeginInfo: LivePKBeginInfo? = null
    var pkResultInfo: LivePKResultInfo? = null
    var pkDiamondSum: PKDiamondSumInfo? = null
    var pkActivityNotify: GeneratedMessageV3? = null

    override val buttonInfo: ButtonBean
        get() = buttonBean ?: ButtonBean()

    // The room owner that the message's gift carries (RoomMsgProducer reads it from "RoomOwner").
    override val roomOwner: UserInfo
        get() = getGiftInfo()?.roomOwner ?: UserInfo()

    // A live room has anchor and audience only: no singers, family groups or party members.
    override val isSingerRole: Boolean
        get() = false

    override fun isFamilyMember(groupId: Long?): Boolean = false

    override fun isPartyMember(actUser: RoomUserInfo): Boolean = false

    override val messageInfo: RoomMessageBase get() = this

    /**
     * A field-for-field copy that the horn queue holds, so later changes to this message don't
     * reach the queued one; the field objects themselves are shared.
     */
    fun copy(): MivaRiaMessage = clone() as MivaRiaMessage

    public override fun clone(): Any = super.clone()
}
