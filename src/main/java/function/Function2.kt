/*
 * Declares a function type taking two arguments, under the shared Function base.
 */
package function

/**
 * 定义 2 个参数的函数
 */
interface Function2<P1, P2, R> : Function<R> {
    fun invoke(p1: P1, p2: P2): R
}
