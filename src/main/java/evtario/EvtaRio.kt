/*
 * Callback contract taking messages plus start, data and end notifications.
 */
package evtario

import torvorix.TorvoRixData

interface EvtaRio<M : Any, D : Any> {

    fun onMessage(message: M)

    fun onStart()
    fun onData(data: TorvoRixData<D>)
    fun onEnd()
}
