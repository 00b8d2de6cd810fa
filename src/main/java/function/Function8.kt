package function

/**
 * 定义 8 个参数的函数
 */
interface Function8<P1, P2, P3, P4, P5, P6, P7, P8, R> : Function<R>
