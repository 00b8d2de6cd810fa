/*
 * Bit flags, each a distinct power of two from 1 to 16, so several fields can be selected at once
 * by OR-ing them; for example, 1 | 8 = 9 marks two fields.
 */
package ralvibex;

import java.io.Serializable;

public class emFieldMask implements Serializable {
	/**
	 * 头像掩码
	 */
	public static final int _FIELD_MASK_FACEURL = 1;
	/**
	 * 昵称掩码
	 */
	public static final int _FIELD_MASK_NAME = 2;
	/**
	 * 上传录像文件的掩码
	 */
	public static final int _FIELD_MASK_TAPED = 4;
	/**
	 * hls地址掩码
	 */
	public static final int _FIELD_MASK_HLS = 8;
	/**
	 * 房间密码掩码
	 */
	public static final int _FIELD_MASK_PASSWORD = 16;
    private static final long serialVersionUID = 0L;
}
