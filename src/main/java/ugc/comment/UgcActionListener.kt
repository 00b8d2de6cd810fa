/*
 * Callback that receives a work's id together with an action string.
 */
package ugc.comment

import services.Service2

interface UgcActionListener : Service2 {
    fun onUgcAction(
        ugcId: String,
        action: String,
    )
}
