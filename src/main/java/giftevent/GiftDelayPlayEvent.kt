package giftevent

import com.tencent.karaoke.common.live.GiftInfo

/**
 * Posted on the event bus when a gift whose play waited for its animation resource can now be
 * played: the resource has been downloaded and unzipped.
 */
class GiftDelayPlayEvent(@JvmField val giftInfo: GiftInfo)
