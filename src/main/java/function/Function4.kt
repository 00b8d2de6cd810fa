/*
 * Declares a function type taking four arguments, under the shared Function base.
 */
package function

/**
 * 定义 4 个参数的函数
 */
interface Function4<P1, P2, P3, P4, R> : Function<R> {
    fun invoke(p1: P1, p2: P2, p3: P3, p4: P4): R
}
