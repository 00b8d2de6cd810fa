/*
 * Defines a single int RTC-type code with the value 0.
 */
package ralvora;

import java.io.Serializable;

public final class emRtcType implements Serializable {
    public static final int _EM_RTC_TYPE_TRTC = 0;
}
