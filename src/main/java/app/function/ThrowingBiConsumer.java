package app.function;

/**
 * 类似BiConsumer，但是接口允许抛出异常
 * 
 * @param <T1> 参数1
 * @param <T2> 参数2
 */
@FunctionalInterface
public interface ThrowingBiConsumer<T1, T2> {

	/**
	 * 执行动作
	 * 
	 * @param p1 参数1
	 * @param p2 参数2
	 * @throws Throwable 错误
	 */
	public void accept(T1 p1, T2 p2) throws Throwable;
}
