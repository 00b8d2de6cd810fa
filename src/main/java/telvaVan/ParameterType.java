/*
 * Holds two int constants, 1 and 2, naming parameter kinds; the class has no instance state.
 */
package telvaVan;

public class ParameterType implements java.io.Serializable {

	private static final long serialVersionUID = 0;
	// 版本
	public static final int _APP_VERSION = 1;
	// 平台
	public static final int _APP_PLATFORM = 2;
}
