package app.pay3

import android.content.Intent
import app.login5.LoginFragmentListener
import services.Service2

interface PayView : Service2 {

    /**
     * Read-only here; implementations decide where the token and openId come from.
     */
    val payToken : String?


    val openId : String?

    fun getChannelId() : String?

    /**
     * Where the payment comes from, as the pay request's extras carry it: the pay channel.
     */
    fun getPayFromInfo(): String? = getChannelId()


    fun setPayListener(loginListener: LoginFragmentListener?)


    fun setQueryListener(loginListener: LoginFragmentListener?)

    fun postDelayed(runnable: Runnable, abTest: Boolean, delay : Int, abDelay : Int)

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)

    /**
     * The pay screens' names for postDelayed: the action runs once the user has signed in.
     */
    fun requestLogin(action: Runnable, abTest: Boolean, delay: Int, abDelay: Int) =
        postDelayed(action, abTest, delay, abDelay)

    fun login(action: Runnable, abTest: Boolean, delay: Int, abDelay: Int) =
        postDelayed(action, abTest, delay, abDelay)

    /** Hands a screen's activity result on to the sign-in flow. */
    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) =
        onActivityResult(requestCode, resultCode, data)
}
