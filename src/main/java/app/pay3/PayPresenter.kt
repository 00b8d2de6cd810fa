package app.pay3

import android.app.Activity
import android.content.Context
import services.BasePresenter

interface PayPresenter : BasePresenter<PayView> {
    fun getAppId(): String

    /**
     * 启动支付
     * @param activity 宿主
     * @param productId  道具id
     * @param productName 道具名字
     * @param productDesc 道具描述
     */
    fun pay(activity: Activity, productId: String?, productName: String?, productDesc: String?, callback: PayCallback)

    /**
     * Text lookups keyed by an Int; this, getPayResultText and getStatusText may return null,
     * while getTipText never does.
     */
    fun getErrorMessage(from: Int): String?

    fun getTipText(from: Int): String

    /**
     * 支付方式
     */
    fun getChannelName(): String?

    fun init(context: Context?)

    /**
     * Sets up the pay manager for a page that may pay: init, under the name the web page calls.
     */
    fun initMidasManager(activity: Activity?) = init(activity)

    /**
     * Unlike pay and requestPayment, this reports a Boolean as well as using the callback.
     */
    fun startPay(
        context: Activity,
        offerId: String?,
        payChannel: String?,
        extras: String?,
        from: String?,
        country: String?,
        familyId: String?,
        familyRate: String?,
        callback: PayCallback
    ) : Boolean

    fun startAuth(activity: Activity?)

    fun queryPayStatus(payAid: String?): String

    fun launchPayPage(activity: Activity)

    fun getPayResultText(from: Int): String?

    fun requestPayment(
        activity: Activity,
        productId: String?,
        productName: String?,
        productDesc: String?,
        money: String?,
        familyId: String?,
        callback: PayCallback
    ): Unit


    fun getStatusText(from: Int): String?


    /**
     * The pay callback, under the name the web bridge implements it by.
     */
    interface WebPayCallback : PayCallback

    interface PayCallback {
        // Both outcomes carry a code and a message, so a success can also carry a message.
        fun onSuccess(desErrorCode: Int, desErrorMsg: String)

        fun onFail(desErrorCode: Int, desErrorMsg: String)
    }
}
