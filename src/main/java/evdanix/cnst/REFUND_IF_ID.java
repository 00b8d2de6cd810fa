/*
 * An interface whose only member is the long constant value; it declares no methods.
 */
package evdanix.cnst;

public interface REFUND_IF_ID {
		public final static long value = 105101815;
}
