/*
 * Integer codes for abnormal lottery-center states, covering timeouts and failures when storing
 * prize data in redis and when calling the prize-sending interface.
 */
package valrodor;

import java.io.Serializable;

//lottery center相关异常
public class LOTTERY_ABNORMAL_STATUS_TYPE_DEFINE
    implements Serializable
{
    /**
     * The codes are static int constants only, with values 1 through 7 and no instance state.
     */
    private static final long serialVersionUID = 0L;
    public final static int _E_PRIZE_TOBE_SENT_REDIS_TIMEOUT = 1;//待发奖品设置到redis超时
    public final static int _E_PRIZE_INFO_SET_REDIS_FAILED = 2;//设置奖品信息到redis失败
    public final static int _E_PRIZE_INFO_SET_REDIS_TIMEOUT = 3;//设置奖品信息到redis超时
    public final static int _E_PRIZE_SEND_IF_FAILED = 4;//奖品发放接口失败
    public final static int _E_PRIZE_SEND_IF_TIMEOUT = 5;//奖品发放接口超时
    public final static int _E_PRIZE_SET_REDIS_FAILED = 6;//奖品发放成功之后，设置redis失败
    public final static int _E_PRIZE_SET_REDIS_TIMEOUT = 7;//奖品发放成功之后，设置redis超时
}
