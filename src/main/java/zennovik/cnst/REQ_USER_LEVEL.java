/*
 * Holds one String constant, value, whose text matches the interface name.
 */
package zennovik.cnst;

public abstract interface REQ_USER_LEVEL
{
	public static final String value = "REQ_USER_LEVEL";
}
