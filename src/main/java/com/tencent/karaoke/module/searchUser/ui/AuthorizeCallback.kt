package com.tencent.karaoke.module.searchUser.ui

interface AuthorizeCallback {

    /**
     * Reports a successful authorization for thirdAppType. Every id argument may be null.
     */
    fun onAuthSuccess(thirdAppType: Int, id: String?, openId: String?, appKey: String?, isCommonGameFlag: Boolean)

    /** An account of the given kind bound; showDialog when the binding brought a reward. */
    fun onBindSuccess(bindType: Int, bindInfo: RENLARO.BindInfo?, showDialog: Boolean)
}
