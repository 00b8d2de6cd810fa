/*
 * Declares the fixed group-id prefix "GLOBAL#" as an interface constant.
 */
package dortalor.cnst;

/**
 * Read it as ROOM_GLOBAL_MSG_GROUP_ID_PREFIX.value.
 */
public interface ROOM_GLOBAL_MSG_GROUP_ID_PREFIX {
	public static final String value = "GLOBAL#";
}
