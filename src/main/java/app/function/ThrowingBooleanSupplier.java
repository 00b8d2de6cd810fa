package app.function;

/**
 * 类似BooleanSupplier，但是接口允许抛出异常
 */
@FunctionalInterface
public interface ThrowingBooleanSupplier {

	/**
	 * 获取Boolean的值
	 * 
	 * @return 值
	 * @throws Throwable 错误
	 */
	public boolean getAsBoolean() throws Throwable;
}
