package app.pay3

import android.content.Intent
import app.login5.LoginFragmentListener
import services.Service2

interface PayView : Service2 {

    /**
     * Read-only here; implementations decide where the token and openId come from.
     */
    val payToken : String


    val openId : String

    fun getChannelId() : String

    /**
     * Where the payment comes from, as the pay request's extras carry it: the pay channel.
     */
    fun getPayFromInfo(): String = getChannelId()


    fun setPayListener(loginListener: LoginFragmentListener)


    fun setQueryListener(loginListener: LoginFragmentListener)

    fun postDelayed(runnable: Runnable, abTest: Boolean, delay : Int, abDelay : Int)

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent)
}
