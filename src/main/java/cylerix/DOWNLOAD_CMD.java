/*
 * Holds command numbers for the download centre as public int constants: one main command and two
 * subcommands, pre and post.
 */
package cylerix;

import java.io.Serializable;

/**
 * 下载中心命令字
 */
public class DOWNLOAD_CMD implements Serializable {
	private static final long serialVersionUID = 0L;

	/**
	 * 主命令字
	 */
	public static final int _MAIN_CMD_DOWNLOAD = 153;

	/**
	 * 云端(前)
	 */
	public static final int _CMD_DOWNLOAD_SVR_PRE = 1;

	/**
	 * 云端(后)
	 */
	public static final int _CMD_DOWNLOAD_SVR_POST = 2;
}
