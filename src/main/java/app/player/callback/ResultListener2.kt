/*
 * Receives an ObbPlayInfo result through a single callback.
 */
package app.player.callback

import app.obb2.ObbPlayInfo

interface ResultListener2 {
    fun onResult(info: ObbPlayInfo)
}
