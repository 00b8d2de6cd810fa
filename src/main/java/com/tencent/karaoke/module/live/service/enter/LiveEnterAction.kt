/*
 * Hook that may take over opening an Evvivo URL; returning true claims it.
 */
package com.tencent.karaoke.module.live.service.enter

interface LiveEnterAction {
    /**
     * 拦截Hippy页面的启动
     */
    fun intercept(evvivoUrl: String): Boolean
}
