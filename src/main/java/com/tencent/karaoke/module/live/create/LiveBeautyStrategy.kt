/*
 * Boolean switch for live beauty; invoking it always returns true.
 */
package com.tencent.karaoke.module.live.create

object LiveBeautyStrategy : () -> Boolean {

    override fun invoke(): Boolean {
        return true
    }

}
