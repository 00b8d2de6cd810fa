/*
 * Integer codes for the renewal strategy: 1 renews on every request, 2 renews on a timer, and 3
 * never renews.
 */
package fensanex;

import java.io.Serializable;

/**
 * 续期策略
 */
public class emRenewType implements Serializable {
    private static final long serialVersionUID = 0L;

    /**
     * 每次请求都重新设置
     */
    public static final int _RenewType_EveryReq = 1;

    /**
     * 定时器刷新
     */
    public static final int _RenewType_Timer = 2;

    /**
     * 不续期
     */
    public static final int _RenewType_None = 3;

}
