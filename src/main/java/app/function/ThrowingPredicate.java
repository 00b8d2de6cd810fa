package app.function;

/**
 * 类似Predicate，但是接口允许抛出异常
 * 
 * @param <T> 参数1
 */
@FunctionalInterface
public interface ThrowingPredicate<T> {

	/**
	 * 动作结果判断
	 * 
	 * @param p1 参数1
	 * @return 返回结果
	 * @throws Throwable 错误
	 */
	public boolean test(T p1) throws Throwable;
}
