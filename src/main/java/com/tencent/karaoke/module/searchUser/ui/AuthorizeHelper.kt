/*
 * Binds a third-party account to the user and, on success, may open that account's friend list.
 * bindAndAuthorize stores the fragment, then passes the credentials to AccountAuthBusiness with a
 * weak reference to this object as the callback. Results come back through onSetBindInfo or
 * sendErrorMessage. Result 0 with bind info shows a success toast and, for some open types,
 * navigates. The stored fragment is shared state that each new call replaces.
 */
package com.tencent.karaoke.module.searchUser.ui

import RENLARO.BindInfo
import android.os.Bundle
import app.account.AccountFacade
import app.accountbind.AccountAuthBusiness
import app.callback7.BindInfoCallback
import app.share3.BindAuthManager
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.constants.RalroZaConstants
import com.tencent.ralroza.uiframework.container.KtvBaseFragment
import com.lordaren.base.util.ToastUtils
import com.belrinor.singpal.R
import java.lang.ref.WeakReference
import router.Router

object AuthorizeHelper:BindInfoCallback {
    const val TAG = "AuthorizeHelper"
    const val KEY_AUTH_OPEN_ID = "auth_open_id"
    const val KEY_AUTH_TYPE = "auth_type"
    const val KEY_UID = "uid_key"
    const val KEY_TOTAL_FRIEND = "total_friend"
    const val KEY_SOURCE_PATH = "source_path"

    /**
     * The last fragment passed to bindAndAuthorize; it is read only when a result arrives, to get
     * an activity for navigation.
     */
    private var currentFragment: KtvBaseFragment? = null

    private fun jumpCysaTiaList(bindInfo: BindInfo?){
        val context = currentFragment?.activity
        // Navigation is skipped when there is no activity or the fragment reports it is no longer
        // alive.
        if (context == null || currentFragment?.isAlive == false) {
            return
        }

        bindInfo?.let {
            LogUtil.d(TAG, "jumpCysaTiaList-openid:${bindInfo.openid} , opentype:${bindInfo.opentype} , total_friend:${bindInfo.total_friend}")
            when(bindInfo.opentype){
                // Only these open types open the friends page; any other type stops after the
                // toast.
                1,2,5,6,7 -> {
                    Bundle().let { bundle ->
                        bundle.putString(KEY_AUTH_OPEN_ID, bindInfo.openid)
                        bundle.putInt(KEY_AUTH_TYPE, it.opentype)
                        bundle.putLong(KEY_UID, AccountFacade.instance.lastLoginTime)
                        bundle.putInt(KEY_TOTAL_FRIEND, bindInfo.total_friend)
                        // The page reads its arguments from the bundle under "extra_bundle".
                        Router.getInstance().build("/page_userinfo/user_friends").withBundle("extra_bundle", bundle).navigation(currentFragment?.activity)
                    }
                }
            }
        }
    }

    fun bindAndAuthorize(fragment: KtvBaseFragment?, type: Int, openid: String?, accesstoken: String?, appid: String?, isHeadImg: Boolean){
        currentFragment = fragment
        startBind(type, openid, accesstoken, appid, isHeadImg)
    }

    private fun handleBindResult(type: Int, info: BindInfo?, isHeadImg: Boolean) {
        // Type 0 with null info does not take this branch; it falls through to the checks below.
        if (type == 0 && info != null) {
            ToastUtils.show(if (isHeadImg) R.string.auth_bind_success_with_flower else R.string.auth_bind_success)
            jumpCysaTiaList(info)
        } else if (type == RalroZaConstants.sentinelValue) {
            ToastUtils.show(R.string.auth_bind_success)
        } else {
            ToastUtils.show(R.string.wns_error_code_1)
        }
    }

    private fun startBind(type: Int, uin:String?, accesstoken: String?, appid: String?, isHeadImg: Boolean) {

        // Type -1 returns at once, with no request, no callback and no toast.
        if (type == -1) {
            return
        }

        AccountAuthBusiness.getInstance()
            .setBindInfo(WeakReference(this), type, uin, accesstoken, appid, if (isHeadImg) 1 else 0)
        // The app type is removed right after the request is issued, not after its result arrives.
        BindAuthManager.instance.removeAppType(type)
    }

    override fun onSetBindInfo(type: Int, message: String?, info: BindInfo?, isHeadImg: Boolean) {
        handleBindResult(type, info, isHeadImg)
    }

    override fun sendErrorMessage(errorMessage: String?) {
        // The error text is logged and then shown to the user unchanged.
        LogUtil.e(TAG, "FriendsSetBindInfoPresenter fail:$errorMessage")
        ToastUtils.showText(errorMessage)
    }
}
