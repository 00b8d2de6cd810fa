/*
 * Holds one int module id constant, exposed as an interface field.
 */
package dranotro.cnst;

public interface ROOM_RANKING_SVR_MOD_ID {
	public static final int value = 298002075;
}
