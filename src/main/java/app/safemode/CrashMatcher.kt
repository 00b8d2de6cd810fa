package app.safemode

import app.crash.CrashUtils.matchesAnyFrame
import com.tencent.component.utils.LogUtil
import java.lang.reflect.InvocationTargetException

/**
 * 检查指定throwable中是否包含任一指定的错误信息
 * @param msgs 需要查找的错误信息
 * @param throwable 查找的目标
 * @return 是否包含指定的错误信息
 */
fun matchesAnyMessage(msgs: Array<String>?, throwable: Throwable?): Boolean {
    val message = throwable?.message
    // Returns false for a null throwable, a null message, or a null or empty list.
    if (message != null && !msgs.isNullOrEmpty()) {
        msgs.forEach {
            // Plain substring test, and case-sensitive.
            if (it in message) {
                return true
            }
        }
    }
    return false
}

fun Throwable.matchesCrashMessageChain(msgs: Array<String>): Boolean {
    // 先检查当前异常，找不到再沿 cause 往下找
    var hit = matchesAnyMessage(msgs, this)
    if (!hit) {
        // Only one cause level is searched, plus the target of an InvocationTargetException cause.
        // Deeper causes are ignored.
        this.cause?.let { cause ->
            hit = matchesAnyMessage(msgs, cause)
            // 更下的堆栈
            if(!hit && cause is InvocationTargetException) {
                hit = matchesAnyMessage(msgs, cause.targetException)
            }
        }
    }
    LogUtil.d("SafeMode", "checkCrashMsg hit: $hit")

    return hit
}


/**
 * 检查指定throwable中是否包含多个WNS崩溃堆栈
 * @receiver 查找的目标
 * @param stackTraces 需要匹配的崩溃堆栈
 * @return 是否命中配置的崩溃堆栈
 */
fun Throwable.matchesWnsCrashConfig(stackTraces: Array<String>?): Boolean {
    var hit = false
    // A null or empty list gives false without calling matchesAnyFrame.
    if (!stackTraces.isNullOrEmpty()) {
        hit = matchesAnyFrame(this, *stackTraces)
    }
    LogUtil.d("SafeMode", "checkWnsCrashConfig hit: $hit")
    return hit
}

/** matchesWnsCrashConfig with the throwable given first, as the safe-mode handlers call it. */
@JvmName("matchesWnsCrashConfigOf")
fun matchesWnsCrashConfig(throwable: Throwable, stackTraces: Array<String>?): Boolean =
    throwable.matchesWnsCrashConfig(stackTraces)

/** matchesCrashMessageChain with the throwable given first, as the safe-mode handlers call it. */
@JvmName("matchesCrashMessageChainOf")
fun matchesCrashMessageChain(throwable: Throwable, msgs: Array<String>): Boolean =
    throwable.matchesCrashMessageChain(msgs)
