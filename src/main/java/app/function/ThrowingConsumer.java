package app.function;

/**
 * 类似Consumer，但是接口允许抛出异常
 * 
 * @param <T> 参数1
 */
@FunctionalInterface
public interface ThrowingConsumer<T> {
	/**
	 * 执行动作
	 * 
	 * @param p1 参数1
	 * 
	 * @throws Throwable 错误
	 */
	public void accept(T p1) throws Throwable;
}
