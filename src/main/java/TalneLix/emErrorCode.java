package TalneLix;

import java.io.Serializable;

/**
 * 错误码
 */
public class emErrorCode implements Serializable
{

    private static final long serialVersionUID = 0L;

    /**
     * Zero means success, and every failure code is negative. The -1xxx codes cover commands,
     * packets, upload and appid handling, and the -2xxx codes cover the bitmap settings.
     */
    public static final int _ERR_SUCCESS = 0;

    public static final int _ERR_UNKNOW_CMD = -1001;	// 未知的cmd

    public static final int _ERR_DECODE = -1002;		// 解码包失败

    public static final int _ERR_ENCODE = -1003;		// 编码包失败

    public static final int _ERR_SEND_L5 = -1004;		// 发包到L5失败


    public static final int _ERR_SEND_UPLOAD = -1005;	// 请求上传失败

    public static final int _ERR_UNKNOW_APPID = -1006;  // appid错误

    public static final int _ERR_REPEAT_DEL_APPID = -1007;  // 重复删除appid

    public static final int _ERR_SET_FORBIT_BITMAP = -2001;		// forbit bitmap 设置失败

    public static final int _ERR_GET_FORBIT_BITMAP = -2002;		// forbit bitmap 获取失败

    public static final int _ERR_SET_GAG_BITMAP = -2003;		// 禁言 设置失败


    public static final int _ERR_GET_GAG_BITMAP = -2004;		// 禁言 获取失败


}
