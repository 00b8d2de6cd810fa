/*
 * Reports the result of an open-key refresh to a waiting promise and closes the host activity when
 * the refresh does not succeed. Both callbacks resolve the promise and never reject it, passing a
 * map of code and openkey, so a failure shows only as a nonzero code.
 */
package com.tencent.ralroza.web.refresh

import android.app.Activity
import app.webkey.WebOpenKeyService
import com.tencent.component.utils.LogUtil
import com.tencent.mtt.hippy.common.HippyMap
import com.tencent.mtt.hippy.modules.Promise
import java.lang.ref.WeakReference

/**
 * 刷新openkey回调接口
 */
class RefreshSubAccountTokenEvvivoListener(
        refreshTokenPromise: Promise? = null,
        private val hostActivityRef: WeakReference<Activity>
) : WebOpenKeyService.RefreshListener {
    /**
     * This is mutable so the promise can be set or swapped after construction. When it is null,
     * the result is only logged, and the activity is still finished.
     */
    var refreshTokenPromise: Promise? = refreshTokenPromise

    companion object {
        private const val TAG = "RefreshJooxTokenResultListener"
    }


    override fun onRefreshOpenKeyResult(code: Int, newOpenKey: String) {
        LogUtil.i(TAG, "onRefreshOpenKeyResult code:$code newOpenKey:$newOpenKey")
        if (refreshTokenPromise != null) {
            val map = HippyMap()
            map.pushInt("code", code)
            map.pushString("openkey", newOpenKey)

            refreshTokenPromise?.resolve(map)
        }
        // Any nonzero code, such as 1 or -1, finishes the activity if the weak reference still
        // holds it. Code 0 leaves it open.
        if (code != 0) {
            hostActivityRef.get()?.finish()
        }
    }

    override fun onRefreshOpenKeyCancel() {
        LogUtil.e(TAG, "onCancel ")
        if (refreshTokenPromise != null) {
            val map = HippyMap()
            map.pushInt("code", -1)
            map.pushString("openkey", "")

            refreshTokenPromise?.resolve(map)
        }
        hostActivityRef.get()?.finish()
    }
}
