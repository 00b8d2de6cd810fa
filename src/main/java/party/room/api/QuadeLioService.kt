/*
 * Service contract for QuadeLio: whether it can show in a context, its listener, reset, visibility
 * and dismissal.
 */
package party.room.api

import android.content.Context
import com.tencent.karaoke.module.quadelio.ui.GiftSendData
import com.lordaren.micro.service.MicroLifeService

interface QuadeLioService : MicroLifeService {
    fun canShowIn(context: Context?): Boolean

    fun setListener(listener: GiftSendData?)

    fun resetState()

    fun isShowing(): Boolean

    fun dismiss()
}
