/*
 * Declares seven interface id constants; six run consecutively from 116300033 to 116300038, and
 * the video one, 116418754, stands apart from that run.
 */
package galrodex;

import java.io.Serializable;

/**
 * The class carries no instance fields, so only its static constants hold data.
 */
public class IMAGE_CHECK_IF implements Serializable {
    private static final long serialVersionUID = 0L;
    
    // 同步检测接口
    public static final int _IF_IMAGE_CHECK_SYNC = 116300033;
    
    // 异步检测接口
    public static final int _IF_IMAGE_CHECK_ASYNC = 116300034;
    
    // 图片指纹接口
    public static final int _IF_IMAGE_CHECK_FP = 116300035;
    
    // 二维码检测接口
    public static final int _IF_IMAGE_CHECK_QRCODE = 116300036;
    
    // 人脸检测接口
    public static final int _IF_IMAGE_CHECK_FACE = 116300037;
    
    // 纯色图检测接口
    public static final int _IF_IMAGE_CHECK_PURE = 116300038;
    
    // 视频指纹接口
    public static final int _IF_IMAGE_CHECK_VIDEO = 116418754;
}
