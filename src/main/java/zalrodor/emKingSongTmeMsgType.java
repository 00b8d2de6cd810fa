/*
 * Groups three int constants, 0 through 2, in a class with no instance state and no methods.
 */
package zalrodor;

import java.io.Serializable;

public final class emKingSongTmeMsgType implements Serializable{
	public static final int _KINGSONG_TME_MSG_TYPE_NONE = 0;
	public static final int _KINGSONG_TME_MSG_TYPE_POLLING = 1;
	public static final int _KINGSONG_TME_MSG_TYPE_GIFT_ANIMATION = 2;
}
