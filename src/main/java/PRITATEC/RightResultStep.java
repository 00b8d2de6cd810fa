/*
 * Authorization check steps as bit flags 0x1, 0x2 and 0x4, distinct so several can be set in one
 * value.
 */
package PRITATEC;

import java.io.Serializable;

/**
 * 鉴权检查结果
 */
public class RightResultStep implements Serializable {
    public final static int _VALIDATE_HOST_BLACK = 0x0001;
    public final static int _VALIDATE_GUEST_BLACK = 0x0002;
    public final static int _VALIDATE_UNCARE = 0x0004;

    private static final long serialVersionUID = 0L;
}
