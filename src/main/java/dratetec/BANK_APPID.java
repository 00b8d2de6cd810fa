/*
 * Names two top-level application ids as int constants, 1000 and 2000, with no instance state.
 */
package dratetec;

import java.io.Serializable;

public class BANK_APPID implements Serializable {

	private static final long serialVersionUID = 0L;
	/**
	 * 唱吧
	 */
	public final static int _E_BANK_APPID_RALROZA = 1000;
	/**
	 * joox
	 */
	public final static int _E_BANK_APPID_JOOX = 2000;

}
