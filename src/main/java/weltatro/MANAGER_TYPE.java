/*
 * Defines int codes 0 to 3 for manager roles, with _NOT_MANAGER as 0.
 */
package weltatro;

import java.io.Serializable;

public class MANAGER_TYPE implements Serializable {
	private static final long serialVersionUID = 0L;
	public static final int _NOT_MANAGER = 0;
	public static final int _SUPER_MANAGER = 1;
	public static final int _GOD_MANAGER = 2;
	public static final int _ASSISTENT_MANAGER = 3;
	

}
