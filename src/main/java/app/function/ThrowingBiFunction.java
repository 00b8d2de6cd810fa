package app.function;

/**
 * 类似BiFunction，但是接口允许抛出异常
 * 
 * @param <T1> 参数1
 * @param <T2> 参数2
 * @param <R> 返回值
 */
@FunctionalInterface
public interface ThrowingBiFunction<T1, T2, R> {

	/**
	 * 执行动作
	 * 
	 * @param p1 参数1
	 * @param p2 参数2
	 * @return 结果
	 * @throws Throwable 错误
	 */
	public R apply(T1 p1, T2 p2) throws Throwable;
}
