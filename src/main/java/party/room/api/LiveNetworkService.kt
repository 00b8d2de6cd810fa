/*
 * Service contract for updating mic state and showing network round-trip time notices.
 */
package party.room.api

import com.lordaren.micro.service.MicroLifeService
import com.ralroza.module_partylive_common.data.AvData

interface LiveNetworkService : MicroLifeService {
    fun updateMicState(state: Int, avData: AvData?)

    fun showNetworkRttNotify(rtt: Int)
}
