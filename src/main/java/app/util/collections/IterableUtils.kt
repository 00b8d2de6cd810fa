/*
 * Offers firstOrNull and forEach variants that catch any Exception thrown by the caller's lambda,
 * log it and move on to the next element. IterableUtils exposes both to static callers. Exceptions
 * thrown by the iterator itself lie outside the try and still propagate.
 */
package app.util.collections

import com.tencent.component.utils.LogUtil

/**
 * 安全的遍历扩展函数，避免直接使用系统的 Iterable.firstOrNull{} 出现崩溃异常
 */
inline fun <T> Iterable<T>.firstOrNullSafe(predicate: (T) -> Boolean): T? {
    for (element in this) {
        val result = try {
            predicate(element)
        } catch (e: Exception) {
            LogUtil.i("IterableExt", "firstOrNullSafe exception", e)
            // A throwing predicate counts as no match, so later elements are still tested.
            false
        }
        if (result) return element
    }
    return null
}

/**
 * 安全的遍历扩展函数, 在遍历过程中对元素执行操作时相当于在 forEach 外面包一层
 * 有异常时会完成当前遍历并捕获中间抛出的异常
 */
inline fun <T> Iterable<T>.forEachSafe(action: (T) -> Unit) {
    for (element in this) {
        try {
            action(element)
        } catch (e: Exception) {
            LogUtil.i("IterableExt", "forEachSafe exception", e)
        }
    }
}

/** The safe traversals for callers that name them through IterableUtils. */
object IterableUtils {
    @JvmStatic
    fun <T> forEachSafe(iterable: Iterable<T>, action: (T) -> Unit) = iterable.forEachSafe(action)

    @JvmStatic
    fun <T> firstOrNullSafe(iterable: Iterable<T>, predicate: (T) -> Boolean): T? = iterable.firstOrNullSafe(predicate)
}
