/*
 * Declares integer codes for a bank asset account's state: 0 for normal and 1 for frozen.
 */
package velmerex;

import java.io.Serializable;

public class BANK_ASSET_ACCOUNT_STATUS implements Serializable {
	private static final long serialVersionUID = 0L;

	public static final int _E_BANK_ASSET_ACCOUNT_STATUS_NORMAL = 0;
	public static final int _E_BANK_ASSET_ACCOUNT_STATUS_FROZEN = 1;
}
