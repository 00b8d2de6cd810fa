/*
 * Groups int command codes for image recognition: one main command value, 329, and a set of
 * command values beneath it.
 */
package valvabex;

import java.io.Serializable;

public class IMAGE_RECOGNITION_CMD implements Serializable {
    private static final long serialVersionUID = 0L;

    public static final int _MAIN_CMD_IMAGE_RECOGNITION = 329;//0x149

    /**
     * The YT codes form two runs, 1 to 6 and 11 to 13, with 7 to 10 left unassigned, and face
     * detection follows at 14.
     */
    public static final int _CMD_IMAGE_RECOGNITION_YT_NEW_PERSON = 1;
    public static final int _CMD_IMAGE_RECOGNITION_YT_DEL_PERSON = 2;
    public static final int _CMD_IMAGE_RECOGNITION_YT_ADD_FACE = 3;
    public static final int _CMD_IMAGE_RECOGNITION_YT_DEL_FACE = 4;
    public static final int _CMD_IMAGE_RECOGNITION_YT_SET_INFO = 5;
    public static final int _CMD_IMAGE_RECOGNITION_YT_GET_INFO = 6;
    public static final int _CMD_IMAGE_RECOGNITION_YT_FACE_COMPARE = 11;
    public static final int _CMD_IMAGE_RECOGNITION_YT_FACE_VERIFY = 12;
    public static final int _CMD_IMAGE_RECOGNITION_YT_FACE_IDENTIFY = 13;
    public static final int _CMD_IMAGE_RECOGNITION_DETECT_FACE = 14;         //! 识别图中的脸

    /**
     * Set at 100, well apart from the recognition codes.
     */
    public static final int _CMD_IMAGE_RECOGNITION_SVR_DEMO = 100;

}
