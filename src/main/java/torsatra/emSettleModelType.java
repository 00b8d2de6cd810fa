/*
 * Int codes for the two settle model types, 0 and 1.
 */
package torsatra;

import java.io.Serializable;

public final class emSettleModelType implements Serializable {
	public static final int _ENUM_SETTLE_MODEL_TYPE_0 = 0;

	public static final int _ENUM_SETTLE_MODEL_TYPE_1 = 1;
}
