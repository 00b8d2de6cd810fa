/*
 * Holds one integer identifier as a public constant, with no state or behavior.
 */
package calderex;

public class MOD_ID implements java.io.Serializable
{
	private static final long serialVersionUID = 0L;

	public static final int _E_MOD_ID_AGING_ASSET_CACHE = 298002961;
}
