/*
 * Declares the main command number for FB_PROXY as one public static final int.
 */
package BRAVITRA;

import java.io.Serializable;

/**
 * Title: MainCmd
 */
public class MainCmd implements Serializable {

    private static final long serialVersionUID = 0;  // 用于对象序列化时验证类的一致性


    /**
     * FB_PROXY的主字段值
     */
    public final static int _NUM_CMD_BRAVITRA = 810;

}
