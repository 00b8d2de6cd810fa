/*
 * Receives a mix Resource through its single method, onResourceLoaded.
 */
package app.animation.listener

import com.tencent.qgame.animplayer.mix.Resource

interface ResourceCallback {

    fun onResourceLoaded(resource: Resource)
}
