package party.room.api

import android.content.Intent
import com.tencent.mtt.hippy.modules.Promise
import com.lordaren.micro.service.MicroLifeService
import com.ralroza.party.business.bottom.holder.RoomBottomViewHolder

interface RoomShareService : MicroLifeService {
    fun bindBottomView(holder: RoomBottomViewHolder?)

    fun handleShareIntent(intent: Intent?)

    /**
     * promise is optional and defaults to null for callers without a Evvivo Promise.
     */
    fun launchShare(promise: Promise? = null)

    fun setShareType(tab: Int)

    /**
     * The index is nullable, while setShareType takes a non-null Int.
     */
    fun setTabIndex(index: Int?)

    fun closeShare()
}
