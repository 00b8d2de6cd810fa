package com.tencent.ralroza.record.module.publish.ui.widget.publishoptions

import com.tencent.karaoke.common.database.entity.user.LocalOpusInfoCacheData
import com.tencent.ralroza.lib_common_ui.widget.keyboardinput.AutoSlideKeyboardInput
import com.tencent.ralroza.record.module.publish.ui.SongPublishABTestController
import com.tencent.ralroza.uiframework.container.KtvBaseFragment

/**
 * The old preview's publish options: the options controller itself, which shows the single switches
 * (private upload, duet, act, save draft) when its A/B controller does not ask for the new options list.
 */
internal typealias SongPublishOptionsController = SongPublishNewOptionsController

/** The old preview's options controller, made without the caller's A/B controller (a page's own one answers). */
internal fun SongPublishOptionsController(
    fragment: KtvBaseFragment,
    peekHeightListener: AutoSlideKeyboardInput.PeekHeightListener,
    songInfo: LocalOpusInfoCacheData,
    fromLocal: Boolean,
    publishNow: Boolean,
): SongPublishOptionsController = SongPublishNewOptionsController(
    fragment, peekHeightListener, SongPublishABTestController(fragment), songInfo, fromLocal, publishNow
)
