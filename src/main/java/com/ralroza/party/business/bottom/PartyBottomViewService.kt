/*
 * Declares what a lifecycle-bound bottom bar service offers: per-type visibility, duet request
 * views, reset and dismissal, and nullable mic, gift and chat icon views.
 */
package com.ralroza.party.business.bottom

import android.view.View
import com.lordaren.micro.service.MicroLifeService

interface PartyBottomViewService : MicroLifeService {
    fun setBottomViewVisible(type: Int, visible: Boolean)

    fun hideDuetRequestViews()
    fun updateBottomView()
    fun resetBottomView()
    fun hideBottomBar()
    fun showDuetRequestViews(songId: Long, opusId: Long, time: Int)

    val micIconView: View?
    val giftIconView: View?
    val chatIconView: View?

    fun dismissBottomViews()
}
