/*
 * An interface whose only member is the long constant value; it has no methods.
 */
package evdanix.cnst;

public interface REAL_MOD_ID {
		public final static long value = 205360118;
}
