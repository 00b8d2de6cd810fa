/*
 * Holds a single int constant, a module id for a cache store.
 */
package fendafen;

import java.io.Serializable;

/**
* cache相关
*/

public class  MOD_ID  implements Serializable {
	private static final long serialVersionUID = 0L;
	/**
	 * 分账ckvplus模块id
	 */
	public final static int _E_MOD_ID_BANK_BONUS_CKVPLUS = 298000829;
}
