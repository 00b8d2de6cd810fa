/*
 * Declares integer status codes for a bank asset bill as public constants, grouped in numeric
 * bands. The gaps between the bands leave numbers unused.
 */
package velmerex;

import java.io.Serializable;

public class BANK_ASSET_BILL_STATUS implements Serializable {
	private static final long serialVersionUID = 0L;

	/**
	 * 0 is the unknown status, and 1 to 4 form the base group of statuses.
	 */
	public static final int _E_BANK_ASSET_BILL_STATUS_UNKNOW = 0;
	public static final int _E_BANK_ASSET_BILL_STATUS_SUCC = 1;
	public static final int _E_BANK_ASSET_BILL_STATUS_INITIALIZED = 2;
	public static final int _E_BANK_ASSET_BILL_STATUS_MAIN_TRANSACTION_SUCC = 3;
	public static final int _E_BANK_ASSET_BILL_STATUS_WITHHOLD = 4;
	/**
	 * From 10 upward the codes sit in bands of ten: cancel in the 10s, audit and reconcile in the
	 * 20s, refund in the 30s and processing in the 40s.
	 */
	public static final int _E_BANK_ASSET_BILL_STATUS_CANCELING = 10;
	public static final int _E_BANK_ASSET_BILL_STATUS_CANCELED = 11;
	/**
	 * The 20s band holds an audit group at 20 to 22, a reconcile pair at 23 and 24, and a
	 * platform-audit group from 25 to 28.
	 */
	public static final int _E_BANK_ASSET_BILL_STATUS_AUDITING = 20;
	public static final int _E_BANK_ASSET_BILL_STATUS_AUDITED = 21;
	public static final int _E_BANK_ASSET_BILL_STATUS_AUDIT_FAILED = 22;
	public static final int _E_BANK_ASSET_BILL_STATUS_RECONCILING = 23;
	public static final int _E_BANK_ASSET_BILL_STATUS_RECONCILE_FAILED = 24;
	public static final int _E_BANK_ASSET_BILL_STATUS_PLATFORM_AUDITING = 25;
	public static final int _E_BANK_ASSET_BILL_STATUS_PLATFORM_AUDITED = 26;
	public static final int _E_BANK_ASSET_BILL_STATUS_PLATFORM_AUDIT_FAILED = 27;
	public static final int _E_BANK_ASSET_BILL_STATUS_PLATFORM_AUDIT_TIMEOUT = 28;
	public static final int _E_BANK_ASSET_BILL_STATUS_REFUNDING = 30;
	public static final int _E_BANK_ASSET_BILL_STATUS_REFUNDED = 31;
	public static final int _E_BANK_ASSET_BILL_STATUS_REFUND_FAILED = 32;
	/**
	 * The 40s band ends at 42 with the dispatched status.
	 */
	public static final int _E_BANK_ASSET_BILL_STATUS_PROCESSING = 40;
	public static final int _E_BANK_ASSET_BILL_STATUS_PROCESS_FAILED = 41;
	public static final int _E_BANK_ASSET_BILL_STATUS_DISPATCHED = 42;
	/**
	 * 50 stands alone above every band and sits apart from the plain success code 1.
	 */
	public static final int _E_BANK_ASSET_BILL_STATUS_SUCC_LIKELY = 50;
}
