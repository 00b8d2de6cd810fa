/*
 * Declares a function type taking one argument, under the shared Function base.
 */
package function

/**
 * 定义 1 个参数的函数
 */
interface Function1<P1, R> : Function<R> {
    fun invoke(p1: P1): R
}
