/*
 * Three integer interface identifiers named for select, insert and update. As compile-time
 * constants, they are inlined into every caller.
 */
package dorbeno;

public class AD_COMMERCIALIZATION_DB_IF implements java.io.Serializable
{
	private static final long serialVersionUID = 0L;

	public static final int _IF_AD_COMMERCIALIZATION_DB_SELECT = 180006624;
	public static final int _IF_AD_COMMERCIALIZATION_DB_INSERT = 180006625;
	public static final int _IF_AD_COMMERCIALIZATION_DB_UPDATE = 180007738;
}
