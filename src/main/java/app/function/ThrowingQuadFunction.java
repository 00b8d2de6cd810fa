package app.function;

/**
 * 类似QuadFunction，但是接口允许抛出异常
 * 
 * @param <T1> 参数1
 * @param <T2> 参数2
 * @param <T3> 参数3
 * @param <T4> 参数4
 * @param <R> 返回值
 */
@FunctionalInterface
public interface ThrowingQuadFunction<T1, T2, T3, T4, R> {

	/**
	 * 执行动作
	 * 
	 * @param p1 参数1
	 * @param p2 参数2
	 * @param p3 参数3
	 * @param p4 参数4
	 * @return 结果
	 * @throws Throwable 错误
	 */
	public R apply(T1 p1, T2 p2, T3 p3, T4 p4) throws Throwable;
}
