/*
 * Integer codes for three stream quality levels, numbered 1 to 3 from the fluent level up to high
 * definition.
 */
package ralvibex;

import java.io.Serializable;

public class TranscodingType implements Serializable {

    // 流畅
    public static final int _TRANSCODING_TYPE_FLUENT = 1;

    // 标清
    public static final int _TRANSCODING_TYPE_STANDARD_DEFINITION = 2;

    // 高清
    public static final int _TRANSCODING_TYPE_HIGH_DEFINITION = 3;

    private static final long serialVersionUID = 0L;

}
