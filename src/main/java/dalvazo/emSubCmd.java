/*
 * Lists integer sub-command codes in three value ranges: 10 to 16 for accompaniment, singer,
 * common-info and music-file requests, 100 to 103 for the UT accompaniment commands, and 10000 for
 * shared-memory debugging. Every value is distinct, so one int picks exactly one command.
 */
package dalvazo;

import java.io.Serializable;

/**
 * emSubCmd
 *
 * @note 二级命令字
 */
public class emSubCmd implements Serializable
{
	/**
	 * 获取歌曲伴奏
	 */
	public static final int _CMD_GET_ACCOMPANY = 10;

	/**
	 * 获取歌手信息
	 */
	public static final int _CMD_GET_SINGER = 11;

	/**
	 * 刷新伴奏信息
	 */
	public static final int _CMD_REFRESH_ACCOMPANY = 12;
	/**
	 * 刷新歌手信息
	 */
	public static final int _CMD_REFRESH_SINGER = 13;

	/**
	 * 刷新通用信息
	 */
	public static final int _CMD_REFRESH_COMM = 14;
	
	/**
	 * 设置伴奏信息
	 */
	public static final int _CMD_SET_ACCOMPANY = 15;
	
	/**
	 * 获取音乐文件
	 */
	public static final int _CMD_GET_MUSIC_FILE = 16;

	/**
	 * 获取UT伴奏
	 */
	public static final int _CMD_GET_UT_ACCOMPANY = 100;

	/**
	 * 刷新UT伴奏
	 */
	public static final int _CMD_REFRESH_UT_ACCOMPANY = 101;

	/**
	 * 加载UT伴奏
	 */
	public static final int _CMD_LOAD_UT_ACCOMPANY = 102;

	/**
	 * 获取UT上传数量
	 */
	public static final int _CMD_GET_UT_UPLOAD_COUNT = 103;

	/**
	 * 调试共享内存
	 */
	public static final int _CMD_DEBUG_SHM=10000;
	
	/**
	 * Fixed at 0; changing it breaks Java deserialization of instances serialized with the current
	 * value.
	 */
	private static final long serialVersionUID = 0L;
}
