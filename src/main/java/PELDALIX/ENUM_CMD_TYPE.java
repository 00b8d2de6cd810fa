/*
 * Lists integer command codes as constants, grouped by hundreds. Count queries take 100 to 103 and
 * their sub-key forms 200 to 203. Count clearing takes 300 to 302, item add, delete and update
 * take 400 to 403, their string forms take 500 to 504, and list deletion takes 600.
 */
package PELDALIX;

import java.io.Serializable;

/**
 * Holds no instance state. Each code is a hexadecimal literal whose decimal value gives its group;
 * for example, 0x1f4 is 500 and 0x1f8 is 504.
 */
public class ENUM_CMD_TYPE implements Serializable {

	private static final long serialVersionUID = 0L;

	/** 获取计数更新 */
	public static final int _ENUM_CMD_GET_COUNT_UPDATED = 0x64;
	/** 获取计数数量 */
	public static final int _ENUM_CMD_GET_COUNT_NUM = 0x65;
	/** 获取计数详细信息 */
	public static final int _ENUM_CMD_GET_COUNT_DETAIL = 0x66;
	/** 批量获取计数数量 */
	public static final int _ENUM_CMD_BATCH_GET_COUNT_NUM = 0x67;
	/** 按子key获取计数更新 */
	public static final int _ENUM_CMD_GET_COUNT_UPDATED_WITH_SUBKEY = 0xc8;
	/** 按子key获取计数数量 */
	public static final int _ENUM_CMD_GET_COUNT_NUM_WITH_SUBKEY = 0xc9;
	/** 按子key获取计数数量条目列表 */
	public static final int _ENUM_CMD_GET_COUNT_NUM_ITEMLIST_WITH_SUBKEY = 0xca;	
	/** 按子key获取写入时间 */
	public static final int _ENUM_CMD_GET_WRITE_TIMESTAMP_WITH_SUBKEY = 0xcb;	
	
	/** 清除计数 */
	public static final int _ENUM_CMD_CLEAR_COUNT = 0x12c;
	/** 批量清除计数 */
	public static final int _ENUM_CMD_BATCH_CLEAR_COUNT = 0x12d;
	/** 按子key清除计数 */
	public static final int _ENUM_CMD_CLEAR_COUNT_WITH_SUBKEY = 0x12e;	
	/** 添加条目 */
	public static final int _ENUM_CMD_ADD_ITEM = 0x190;
	/** 删除条目 */
	public static final int _ENUM_CMD_DEL_ITEM = 0x191;
	/** 更新条目 */
	public static final int _ENUM_CMD_UPDATE_ITEM = 0x192;	
	/** 更新条目(累加) */
	public static final int _ENUM_CMD_UPDATE_ITEM_ADD = 0x193;
	
	/** 添加字符串条目 */
	public static final int _ENUM_CMD_ADD_ITEM_STRING = 0x1f4;
	/** 删除字符串条目 */
	public static final int _ENUM_CMD_DEL_ITEM_STRING = 0x1f5;
	/** 更新字符串条目 */
	public static final int _ENUM_CMD_UPDATE_ITEM_STRING = 0x1f6;	
	/** 更新字符串条目(累加) */
	public static final int _ENUM_CMD_UPDATE_ITEM_ADD_STRING = 0x1f7;
	/** 更新子key时间 */
	public static final int _ENUM_CMD_UPDATE_SUBKEY_TIME_STRING = 0x1f8;
	
	/** 删除列表 */
	public static final int _ENUM_CMD_DEL_LIST = 0x258;
}
