/*
 * Names the int values 0 and 1 as constants; instances hold no state.
 */
package norberix;

public final class JoinMode implements java.io.Serializable {
	
	public static final int _JoinUnlimited = 0;
	public static final int _JoinPicked = 1;

}
