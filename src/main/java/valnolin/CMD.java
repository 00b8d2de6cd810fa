package valnolin;

import java.io.Serializable;

/**
 * 协议主命令字定义
 */
public class CMD  implements Serializable {
	/**
	 * 用于序列化
	 */
	private static final long serialVersionUID = 0L;
	
	/**
	 * 公共的主命令子
	 */
	public static final int _E_MAIN_CMD = 0x20;
}
