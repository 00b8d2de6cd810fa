package app.function;

/**
 * 类似BiPredicate，但是接口允许抛出异常
 * 
 * @param <T1> 参数1
 * @param <T2> 参数2
 */
@FunctionalInterface
public interface ThrowingBiPredicate<T1, T2> {

	/**
	 * 动作结果判断
	 * 
	 * @param p1 参数1
	 * @param p2 参数2
	 * @return 返回结果
	 * @throws Throwable 错误
	 */
	public boolean test(T1 p1, T2 p2) throws Throwable;
}
