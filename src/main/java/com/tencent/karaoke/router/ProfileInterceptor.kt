/*
 * Intercepts postcards whose extras carry action "profile" and offers the uid first to the party
 * service, then to the live service. The first service that reports it handled the jump stops the
 * navigation through onInterrupt. Every other postcard, and any profile jump that neither service
 * claims, goes on through onContinue.
 */
package com.tencent.karaoke.router

import android.content.Context
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Interceptor
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.template.IInterceptor
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.routingcenter.Modular

@Interceptor(priority = 1)
class ProfileInterceptor : IInterceptor {
    override fun init(context: Context) {}

    override fun process(postcard: Postcard, callback: InterceptorCallback) {
        if (postcard.extras.getString("action") == "profile") {
            // Bundle.getLong gives 0 when no uid extra is present, and that 0 is still offered to
            // both services.
            val uid = postcard.extras.getLong("uid")
            if (Modular.partyService.handleJumpToProfile(uid)) {
                LogUtil.d("ActionRouter", "partyService.handleJumpToProfile")
                val message = Exception("partyService.handleJumpToProfile")
                // onInterrupt ends the route. The exception only labels which service took over,
                // and the return prevents a second callback.
                callback.onInterrupt(message)
                return
            } else if (Modular.liveService.handleJumpToProfile(uid)) {
                LogUtil.d("ActionRouter", "liveService.handleJumpToProfile")
                val message = Exception("liveService.handleJumpToProfile")
                callback.onInterrupt(message)
                return
            }
        }
        callback.onContinue(postcard)
    }
}
