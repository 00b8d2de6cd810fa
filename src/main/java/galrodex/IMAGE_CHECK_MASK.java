/*
 * Defines four single-bit flags, 1, 2, 4 and 8, so they can be ORed into one int; for example FP
 * plus FACE_DETECT gives 5.
 */
package galrodex;

import java.io.Serializable;

public class IMAGE_CHECK_MASK implements Serializable {
    private static final long serialVersionUID = 0L;
    
    // 图片指纹比对
    public static final int _IMAGE_MASK_FP = 1;
    
    // 二维码检测
    public static final int _IMAGE_MASK_QRCODE = 2;
    
    // 人脸检测
    public static final int _IMAGE_MASK_FACE_DETECT = 4;
    
    // 视频指纹比对
    public static final int _IMAGE_MASK_VIDEO_FP = 8;
}
