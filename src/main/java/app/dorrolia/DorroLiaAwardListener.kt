/*
 * Reports an award request's outcome, with a possibly null Award.
 */
package app.dorrolia

import com.cynora.common_.social_card.AwardOuterClass
import base.ErrorListener

interface DorroLiaAwardListener : ErrorListener {

    fun onAwardResult(success: Boolean, data: AwardOuterClass.Award?)
}
