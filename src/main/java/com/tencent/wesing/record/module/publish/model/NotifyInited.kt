/*
 * Calls onInited2 on the listener unless it has been garbage-collected.
 */
package com.tencent.wesing.record.module.publish.model

import java.lang.ref.WeakReference

internal fun notifyInited(listenerWF: WeakReference<SongPublishBasePresenter.PublishListener>) {

    listenerWF.get()?.onInited2()
}
