/*
 * Integer command codes: a main code of 153 and two request codes, 1 and 10.
 */
package telvaVan;

public class UI_ABTEST_CMD implements java.io.Serializable {

	private static final long serialVersionUID = 0;
	public static final int _MAIN_CMD_UI_ABTEST = 153;

	// 业务请求获取实验列表
	public static final int _CMD_UI_ABTEST_SVR_REQUEST = 1;

	// 业务请求获存储实验请求
	public static final int _CMD_SAVE_ABTEST_DATA = 10;
}
