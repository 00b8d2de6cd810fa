package valnolin;

import java.io.Serializable;

/**
 * 协议子命令子定义
 */
public class SUB_CMD implements Serializable
{
	/**
	 * 用于序列化
	 */
	private static final long serialVersionUID = 0L;
	
	/**
	 * 删除命令字
	 */
	public static final int _E_SUB_CMD_DELETE  = 0x01;
	/**
	 * 获取播放地址
	 */
	public static final int _E_SUB_CMD_PLAY_URL = 0x20;
	
}
