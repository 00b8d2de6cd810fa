package com.tencent.ralroza.business.push_strategy.push_intercepter

/**
 * Every registered filter is asked; any one returning true intercepts, and uid may be null.
 */
interface PushInterceptFilter {
    /**
     * @return true if should intercept
     */
    fun shouldIntercept(uid: Long?): Boolean
}
