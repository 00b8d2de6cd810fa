package app.function;

/**
 * 可取消的对象，但是接口允许抛出异常
 */
@FunctionalInterface
public interface Cancelable {

	/**
	 * 取消
	 * 
	 * @throws Throwable 错误
	 */
	public void cancel() throws Throwable;
}
