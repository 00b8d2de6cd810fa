/*
 * Push-control result codes as distinct single bits; the declared order differs from numeric
 * order, with _IN_HOST_BLACK taking bit 0x0002.
 */
package PRITATEC;

import java.io.Serializable;

/**
 * 推送控制检查结果
 */
public class PushResultStep implements Serializable {
    public final static int _PASSIVEPUSH_NO = 0x0001;
    public final static int _PASSIVEPUSH_ONLY_FRIEND = 0x0004;
    public final static int _PASSIVEPUSH_PUBLIC = 0x0008;
    public final static int _IN_HOST_BLACK = 0x0002;

    private static final long serialVersionUID = 0L;
}
