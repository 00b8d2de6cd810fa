package norberix;

/**
 * These are int constants, not an enum. Values 0 to 2 are named.
 */
public final class PayMode implements java.io.Serializable {
	
	public static final int _PayFree = 0;
	public static final int _PayRequired = 1;
	public static final int _PayFlower = 2;

}
