package app.function;

/**
 * 类似Runnable，但是接口允许抛出异常
 */
@FunctionalInterface
public interface ThrowingRunnable {

	/**
	 * 执行动作
	 * 
	 * @throws Throwable 错误
	 */
	public void run() throws Throwable;
}
