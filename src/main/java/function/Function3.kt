/*
 * Declares a function type taking three arguments, under the shared Function base.
 */
package function

/**
 * 定义 3 个参数的函数
 */
interface Function3<P1, P2, P3, R> : Function<R> {
    fun invoke(p1: P1, p2: P2, p3: P3): R
}
