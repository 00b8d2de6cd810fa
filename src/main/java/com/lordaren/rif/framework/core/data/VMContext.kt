/*
 * Extends DataContext with ways to finish the UI and to report a throwable.
 */
package com.lordaren.rif.framework.core.data

import com.lordaren.rif.framework.core.model.FinishArgs

interface VMContext : DataContext {

    fun finishUI(args: FinishArgs?)

    /**
     * 异常捕获
     *
     * @param throwable
     */
    fun throwError(throwable: Throwable)
}
