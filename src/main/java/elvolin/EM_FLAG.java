/*
 * Holds a single int flag constant, referenced by the comment on GetReq's flag field.
 */
package elvolin;

import java.io.Serializable;

public class EM_FLAG implements Serializable {
	private static final long serialVersionUID = 0L;

	/*
	 * 底层接口缓存flag
	 */
	public final static int _EM_FLAG_UPDATE = 0x0001;
}
