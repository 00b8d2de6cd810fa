/*
 * Passes the loaded lyric pack to the listener unless its weak reference was cleared.
 */
package com.tencent.wesing.record.module.publish.model

import com.tencent.karaoke.common.notedata.LyricPack
import java.lang.ref.WeakReference

internal fun notifyLyricLoaded(listenerWF: WeakReference<SongPublishBasePresenter.PublishListener>, pack: LyricPack) {

    listenerWF.get()?.onLyricLoaded(pack)
}
