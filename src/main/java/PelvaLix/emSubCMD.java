/*
 * Numbers the PelvaLix sub-commands 1 to 11 without gaps. The save group has an extra IN variant
 * at 1, so its convention, zhubo and little variants take 2 to 4, and the modify group's take 5 to
 * 7.
 */
package PelvaLix;

import java.io.Serializable;

public class emSubCMD 
	implements Serializable
{
	// 子命令 - 转存
	public static final int _CMD_BATCHSAVE_IN = 1;
	public static final int _CMD_BATCHSAVE_CONVENTION = 2;
	public static final int _CMD_BATCHSAVE_ZHUBO = 3;
	public static final int _CMD_BATCHSAVE_LITTLE = 4;
	
	// 子命令 - 修改
	public static final int _CMD_MODIFY_CONVENTION = 5;
	public static final int _CMD_MODIFY_ZHUBO = 6;
	public static final int _CMD_MODIFY_LITTLE = 7;
	
	// 子命令 - 重新生成
	public static final int _CMD_RENEW_ALL = 8;
	public static final int _CMD_RENEW_ADD = 9;
	public static final int _CMD_RENEW_DEL = 10;
	public static final int _CMD_RENEW_CLEAN = 11;
	private static final long serialVersionUID = 0L;
}
