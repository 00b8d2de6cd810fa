package com.tencent.karaoke.module.searchUser.ui

interface AuthorizeCallback {

    /**
     * Reports a successful authorization for thirdAppType. Every id argument may be null.
     */
    fun onAuthSuccess(thirdAppType: Int, id: String?, openId: String?, appKey: String?, isCommonGameFlag: Boolean)
}
