/*
 * Holds one GiftInfo in a property that callers may replace.
 */
package app.live.model

import com.tencent.karaoke.common.live.GiftInfo

class GiftInfoHolder(var giftInfo: GiftInfo)
