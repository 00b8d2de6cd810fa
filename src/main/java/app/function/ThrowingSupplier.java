package app.function;

/**
 * 类似Supplier，但是接口允许抛出异常
 * 
 * @param <T> 返回值
 */
@FunctionalInterface
public interface ThrowingSupplier<T> {

	/**
	 * 获取返回值
	 * 
	 * @return 返回值
	 * @throws Throwable 错误
	 */
	public T get() throws Throwable;
}
