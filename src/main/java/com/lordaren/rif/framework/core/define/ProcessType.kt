/*
 * Room flow type as an IntDef, so lint flags any int other than WHOLE (0) or QUICK (1) passed
 * where ProcessType annotates a parameter, function or type.
 */
package com.lordaren.rif.framework.core.define

import androidx.annotation.IntDef

/**
 * 房间流程类型
 */
@IntDef(ProcessType.WHOLE, ProcessType.QUICK)
@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION, AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.TYPE)
@Retention(AnnotationRetention.SOURCE)
annotation class ProcessType {
    companion object {
        /**
         * 完整的流程（有的时候主播创建主动跳过finish流程，此时调create和join前要调此处，告知需走哪个流程）
         */
        const val WHOLE = 0

        /**
         * 主播跳过finish流程时，使用此处重新进房
         */
        const val QUICK = 1
    }
}
