package app.function;

/**
 * 类似Function，但是接口允许抛出异常
 * 
 * @param <T> 参数1
 * @param <R> 返回值
 */
@FunctionalInterface
public interface ThrowingFunction<T, R> {
	/**
	 * 执行动作
	 * 
	 * @param p1 参数1
	 * @return 结果
	 * @throws Throwable 错误
	 */
	public R apply(T p1) throws Throwable;

}
