/*
 * Int codes for an entry effect's state, running from 0 (invalid) through not bought, bought but
 * not worn, and worn, to 4 (expired).
 */
package lantelor;

import java.io.Serializable;

/**
 * 入场特效状态
 * 
 */
public class EntryEffectState implements Serializable
{
    private static final long serialVersionUID = 0L;
    public final static int _ENTRY_EFFECT_STATE_INVALID = 0;   // 无效
    public final static int _ENTRY_EFFECT_STATE_NOT_PURCHASED = 1;   // 未购买
    public final static int _ENTRY_EFFECT_STATE_PURCHASED_UNWAERING = 2;   // 已购买，未穿戴
    public final static int _ENTRY_EFFECT_STATE_WEARING = 3;   // 穿戴
    public final static int _ENTRY_EFFECT_STATE_PURCHASED_EXPIRED = 4;   // 已过期
}
