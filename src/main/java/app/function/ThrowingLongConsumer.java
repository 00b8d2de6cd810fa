package app.function;

/**
 * 类似LongConsumer，但是接口允许抛出异常
 */
@FunctionalInterface
public interface ThrowingLongConsumer {

	/**
	 * 执行动作
	 * 
	 * @param p1 参数1
	 * @throws Throwable 错误
	 */
	public void accept(long p1) throws Throwable;
}
