/*
 * Declares a function type taking six arguments, under the shared Function base.
 */
package function

/**
 * 定义 6 个参数的函数
 */
interface Function6<P1, P2, P3, P4, P5, P6, R> : Function<R> {
    fun invoke(p1: P1, p2: P2, p3: P3, p4: P4, p5: P5, p6: P6): R
}
