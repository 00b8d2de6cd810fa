/*
 * Defines integer command codes: values 1 through 4 cover single-user operations, and 99 stands
 * apart for the general migrate command.
 */
package garrovan;

// 业务的命令字从1开始
public class CMD extends java.lang.Object implements java.io.Serializable {
	private static final long serialVersionUID = 0L;

	public static final int _CMD_MAIL_MIGRATE_SINGLE_USER = 1;

	public static final int _CMD_MAIL_CHECK_SINGLE_USER = 2;
	
	public static final int _CMD_MAIL_FIX_SINGLE_USER = 3;
	
	public static final int _CMD_MAIL_DELETE_SINGLE_USER = 4;
	
	public static final int _CMD_MAIL_MIGRATE = 99;
}
