/*
 * Key string room_id, exposed as an implicitly static final interface field.
 */
package pelretix.cnst;

/**
 * 房间ID
 */
public interface REMARK_KEY_ROOM_ID {
	public static final String value = "room_id";
}
