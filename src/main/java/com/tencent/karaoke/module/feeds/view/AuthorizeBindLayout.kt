/*
 * A feed banner view that offers to authorize an app binding, chosen from the first item of a list
 * of Counter values whose count holds an app type (5 or 10000). setData compares the incoming list
 * with the current one by count. If they match, it invokes onShowListener with false. Otherwise it
 * stores the list and calls updateView inside a coroutine on the main-dispatcher scope. updateView
 * shows or hides the view, sets the tip text and reports a page entry. A click on the action
 * button starts the phone permission flow for type 10000, and the close button notifies
 * BridgeHolder; both clicks report to UserCenterReporter.
 */
package com.tencent.karaoke.module.feeds.view

import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import app.audio.GlobalRuntime
import app.cache.Counter
import app.holder3.BridgeHolder
import app.report2.UserCenterReporter
import com.tencent.karaoke.permission.RalroZaPermissionUtilK
import com.tencent.wesing.IAuthorizeBindLayout
import com.tencent.ralroza.uiframework.container.KtvBaseFragment
import com.belrinor.singpal.R
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import router.Router

/*
* 绑定授权链关关联的View
* **/
class AuthorizeBindLayout constructor(
    fragment: KtvBaseFragment,
    var fromPage: Int,
    attributeSet: AttributeSet? = null,
) :
    IAuthorizeBindLayout(fragment.context,attributeSet), View.OnClickListener,
    CoroutineScope {



    /**
     * Backs coroutineContext, so every launch in this class runs on the main thread, where view
     * updates are allowed.
     */
    private val scope = CoroutineScope(Dispatchers.Main)
    var fragment: KtvBaseFragment = fragment
    public override var onShowListener:((Boolean)->Unit)? = null

    /*
    * 授权导流变量
    * **/
    private var authAppList: List<Counter> = arrayListOf()
    /**
     * Set by updateView to the first list item; onClick ignores all clicks while it is null.
     */
    var authorizeAppData: Counter? = null

    // The layout has to be inflated before the views below are looked up
    init {
        LayoutInflater.from(context).inflate(R.layout.feed_authorizer_layout, this@AuthorizeBindLayout, true)
    }

    /**
     * Property initializers run in declaration order, so these lookups happen after the inflating
     * init block above.
     */
    var actionButton: Button = findViewById(R.id.actionButton)
    var closeButton: ImageView = findViewById(R.id.icon_close)
    var authorizeTips: TextView = findViewById(R.id.authorizeTips)

    companion object {
        private const val KCOIN_FLOW_FACEBOOK_CODE = 1
        private const val KCOIN_FLOW_PHONE_CODE = 3

        // Maps an app type to its tip text: 5 gives the Facebook text, 10000 the phone text, and
        // any other type gets no text.
        private fun getAppLabel(appType:Int): String {
            return when (appType) {
                5 -> {
                    GlobalRuntime.getResources().getString(R.string.authorize_fb_text)
                }
                10000 -> {
                    GlobalRuntime.getResources().getString(R.string.authorize_phone_text)
                }
                else -> {
                    ""
                }
            }

        }

        // Maps an app type to the report code: 5 gives 1, 10000 gives 3, and anything else gives
        // -1.
        fun getAppCode(appType:Int): Int {
            return when(appType){
                5->{
                    KCOIN_FLOW_FACEBOOK_CODE
                }
                10000->{
                    KCOIN_FLOW_PHONE_CODE
                }
                else -> {
                    -1
                }
            }
        }
    }

    init {
        actionButton.setOnClickListener(this)
        closeButton.setOnClickListener(this)
        // Stays hidden until updateView finds a non-empty list.
        visibility = View.GONE
    }

    /**
     * Runs after the phone permission is granted: it tells the bridge the banner is hidden for
     * fromPage, requests the bind for type 10000, then opens the contact friends page with an
     * empty bundle.
     */
    override fun refresh() {
        BridgeHolder.get()?.onAuthorizeBindHidden(fromPage)
        BridgeHolder.get()?.showAuthorizeBind(fragment,10000, null,null,null,false)
        if(fragment != null) {
            val b = Bundle()
            Router.getInstance().build("/page_userinfo/contact_friends").withBundle("extra_bundle", b).navigation(fragment.activity)
        }
    }

    /*
    * 打开手机授权
    * **/
    private fun authPhone(){
        val hostFragment = fragment
        if(!hostFragment.isAlive || hostFragment.activity == null) return
        launch {
            // The activity is read again because it may be gone by the time the coroutine runs.
            val activity = hostFragment.activity ?: return@launch
            // Each true emission from the permission flow calls refresh.
            RalroZaPermissionUtilK.checkAndQuestPermissionFlow(7,activity,false).collect{
                if(it) refresh()
            }
        }
    }
    private fun updateView() {
        if (authAppList.size > 0 && authAppList[0] != null) {
            visibility = View.VISIBLE
            authorizeAppData = authAppList[0]
            authorizeTips.text = getAppLabel(
                authorizeAppData!!.count)

            UserCenterReporter.getInstance()
                .reportPageEntry(fromPage,
                    getAppCode(
                        authorizeAppData!!.count))
            onShowListener?.invoke(true)
        }else{
            // Resets the list so that a later setData with an empty list compares as unchanged.
            authAppList = arrayListOf()
            visibility = View.GONE
            onShowListener?.invoke(false)
        }
    }

    /**
     * Takes an app type, not a code, and converts it through getAppCode; for example, 10000 is
     * reported as 3.
     */
    fun reportAuthorize(appCode: Int) {
        UserCenterReporter.getInstance()
            .reportPageWrite(fromPage, getAppCode(appCode),
                1)
    }

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    override fun onClick(view: View) {
        if(authorizeAppData == null) {
            return
        }
        when (view.id) {
            R.id.actionButton -> {
                // Only type 10000 has an action; type 5 is reported but starts nothing.
                when(authorizeAppData!!.count){
                    10000->{
                        authPhone()
                    }
                }
                reportAuthorize(authorizeAppData!!.count)
            }
            R.id.icon_close -> {
                BridgeHolder.get()?.onAuthorizeBindShown(authorizeAppData!!.count)
                UserCenterReporter.getInstance()
                    .reportPageWriteSecond(fromPage, authorizeAppData!!.count)
            }
        }
    }

    override fun setData(element: List<Any>?) {
        if(element == null) {
            return
        }
        try{
            val data = element as List<Counter>

            // Example: the current list [5, 10000] and the new list [5, 10000] match item by item,
            // so the view is left as it is; a different size or any differing count falls through
            // to the update.
            if((authAppList.size == data.size)){
                var flag = true
                for(i in authAppList.indices){
                    if(authAppList[i].count != data[i].count){
                        flag = false
                        break
                    }
                }
                if(flag) {
                    onShowListener?.invoke(false)
                    return
                }
            }

            launch {
                authAppList = data
                updateView()
            }
        }catch (e:Exception){
            e.toString()
        }
    }
}
