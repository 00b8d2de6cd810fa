/*
 * Holds two int command constants as public static finals; the class has no instance state, and
 * Serializable adds only the fixed version id.
 */
package welrorio;

import java.io.Serializable;

/**
* 命令字定义.
*/
public class USER_UPLOAD_CMD implements Serializable
{
	private static final long serialVersionUID = 0L;

	/**
	* 主命令字
	*/
	public static final int _MAIN_CMD_USER_UPLOAD = 153;


	/**
	* 子模块命令字
	*/
	public static final int _CMD_USER_UPLOAD_SVR_DEMO = 1;

}
