/*
 * Integer constants for prize-send status with values 1 and 2, so 0 matches neither.
 */
package valrodor;

import java.io.Serializable;

//奖品发放状态
public class LOTTERY_PRIZE_SEND_STATUS_TYPE_DEFINE
    implements Serializable
{
    private static final long serialVersionUID = 0L;
    public final static int _E_PRIZE_TOBE_SENT = 1;//待发奖品
    public final static int _E_PRIZE_FINISH_SENT = 2;//均已发奖
}
