/*
 * Sends the listener a fixed error text, skipped if the listener was collected.
 */
package com.tencent.wesing.record.module.publish.model

import java.lang.ref.WeakReference

internal fun reportMissingPack(listenerWF: WeakReference<SongPublishBasePresenter.PublishListener>) {

    listenerWF.get()?.onErrorMessage("onParseSuccess:pack == null")
}
