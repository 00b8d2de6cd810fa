package com.ralroza.party.pk

import android.content.Context
import android.view.View
import com.lordaren.micro.service.MicroLifeService

/**
 * Pk service built on MicroLifeService, driving a bound view with a countdown.
 */
interface PkLifeService : MicroLifeService {

    fun setCountdown(countdown: Long)
    fun bindView(view: View)
    fun isShowing(): Boolean
    fun start()
    fun canShow(context: Context): Boolean
    fun release()

    fun isEnabledForPk(): Boolean

    /** The user is already in a PK game (its PK is showing), so other modes are refused. */
    fun isAlreadyInGame(): Boolean = isShowing()
}
