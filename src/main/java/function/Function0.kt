package function

/**
 * 定义 0 个参数的函数
 */
interface Function0<R> : Function<R> {
    /**
     * Takes no arguments and returns a result of type R.
     */
    fun invoke(): R
}
