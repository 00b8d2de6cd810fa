/*
 * Integer constants for prize types, with values 1 and 2 for the two kinds listed.
 */
package valrodor;

import java.io.Serializable;

//奖品类型
public class PRIZE_TYPE_DEFINE
    implements Serializable
{
    private static final long serialVersionUID = 0L;
    public final static int _E_PRIZE_TYPE_BAG = 1;//包(礼物)
    public final static int _E_PRIZE_TYPE_FLOWER = 2;//鲜花(道具)
}
