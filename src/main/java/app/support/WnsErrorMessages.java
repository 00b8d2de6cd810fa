/*
 * Maps numeric error codes to user-facing text from string resources. A static block fills
 * errorMessages and configErrorMessages with code-to-resource-id entries, many codes sharing one
 * resource, and supportedCodes with the codes for which a caller's own message may stand.
 * getErrorMessage resolves a code, folding some ranges onto one key and asking native code about
 * negative codes it cannot resolve; getMessageOrDefault and getConfigErrorMessage build on it, and
 * getString turns a resource id into text.
 */
package app.support;

import android.util.SparseArray;

import com.tencent.base.Global;
import com.tencent.wns.service.WnsGlobal;
import com.tencent.wns.service.WnsNative;
import com.belrinor.singpal.R;

import java.util.HashSet;
import java.util.Set;

public final class WnsErrorMessages {
    /**
     * Codes for which getMessageOrDefault returns the caller's fallback text instead of a
     * looked-up message.
     */
    public static final Set<Integer> supportedCodes;
    /**
     * Public and non-final, so it can be replaced at run time; getErrorMessage checks it for null.
     */
    public static SparseArray<Integer> errorMessages = new SparseArray<>();
    /**
     * A separate table: one code can map to different text here and in errorMessages, for example
     * 113 maps to wns_error_code_46 here and to wns_error_code_45 there.
     */
    public static SparseArray<Integer> configErrorMessages = new SparseArray<>();

    static {
        supportedCodes = new HashSet<>();
        supportedCodes.add(1941);
        supportedCodes.add(1950);
        supportedCodes.add(1951);
        supportedCodes.add(1952);
        supportedCodes.add(1953);
        supportedCodes.add(1954);
        // SparseArray keeps keys sorted by code, so the order of these puts does not matter;
        // putting a key again would replace its earlier entry.
        errorMessages.put(0, R.string.wns_error_code_4);
        errorMessages.put(-620, R.string.wns_error_code_10);
        errorMessages.put(-621, R.string.wns_error_code_39);
        errorMessages.put(-622, R.string.wns_error_code_39);
        errorMessages.put(516, R.string.wns_error_code_10);
        errorMessages.put(517, R.string.wns_error_code_40);
        errorMessages.put(518, R.string.wns_error_code_40);
        errorMessages.put(-602, R.string.wns_error_code_10);
        errorMessages.put(-606, R.string.wns_error_code_40);
        errorMessages.put(-101, R.string.wns_error_code_40);
        errorMessages.put(526, R.string.wns_error_code_40);
        errorMessages.put(-601, R.string.wns_error_code_40);
        errorMessages.put(528, R.string.wns_error_code_3);
        errorMessages.put(-808, R.string.wns_error_code_41);
        errorMessages.put(1, R.string.wns_error_code_25);
        errorMessages.put(2, R.string.wns_error_code_35);
        errorMessages.put(3, R.string.wns_error_code_44);
        errorMessages.put(4, R.string.wns_error_code_36);
        errorMessages.put(5, R.string.wns_error_code_37);
        errorMessages.put(6, R.string.wns_error_code_37);
        errorMessages.put(7, R.string.wns_error_code_45);
        errorMessages.put(8, R.string.wns_error_code_42);
        errorMessages.put(9, R.string.wns_error_code_40);
        errorMessages.put(10, R.string.wns_error_code_40);
        errorMessages.put(11, R.string.wns_error_code_40);
        errorMessages.put(12, R.string.wns_error_code_37);
        errorMessages.put(14, R.string.wns_error_code_40);
        errorMessages.put(15, R.string.wns_error_code_27);
        errorMessages.put(16, R.string.wns_error_code_44);
        errorMessages.put(18, R.string.wns_error_code_37);
        errorMessages.put(32, R.string.wns_error_code_33);
        errorMessages.put(33, R.string.wns_error_code_31);
        errorMessages.put(40, R.string.wns_error_code_32);
        errorMessages.put(41, R.string.wns_error_code_29);
        errorMessages.put(42, R.string.wns_error_code_30);
        errorMessages.put(43, R.string.wns_error_code_37);
        errorMessages.put(44, R.string.wns_error_code_37);
        errorMessages.put(48, R.string.wns_error_code_45);
        errorMessages.put(113, R.string.wns_error_code_45);
        errorMessages.put(128, R.string.wns_error_code_45);
        errorMessages.put(129, R.string.wns_error_code_40);
        errorMessages.put(154, R.string.wns_error_code_40);
        errorMessages.put(130, R.string.wns_error_code_37);
        errorMessages.put(131, R.string.wns_error_code_37);
        errorMessages.put(132, R.string.wns_error_code_40);
        errorMessages.put(133, R.string.wns_error_code_40);
        errorMessages.put(134, R.string.wns_error_code_40);
        errorMessages.put(160, R.string.wns_error_code_34);
        errorMessages.put(161, R.string.wns_error_code_34);
        errorMessages.put(162, R.string.wns_error_code_34);
        errorMessages.put(163, R.string.wns_error_code_34);
        configErrorMessages.put(-1000, R.string.wns_error_code_39);
        configErrorMessages.put(112, R.string.wns_error_code_46);
        configErrorMessages.put(111, R.string.wns_error_code_38);
        configErrorMessages.put(113, R.string.wns_error_code_46);
        configErrorMessages.put(114, R.string.wns_error_code_43);
        configErrorMessages.put(115, R.string.wns_error_code_9);
        configErrorMessages.put(116, R.string.wns_error_code_46);
        configErrorMessages.put(117, R.string.wns_error_code_46);
        configErrorMessages.put(118, R.string.wns_error_code_13);
        configErrorMessages.put(119, R.string.wns_error_code_46);
        configErrorMessages.put(120, R.string.wns_error_code_19);
        configErrorMessages.put(121, R.string.wns_error_code_46);
        configErrorMessages.put(122, R.string.wns_error_code_46);
        configErrorMessages.put(123, R.string.wns_error_code_40);
        configErrorMessages.put(124, R.string.wns_error_code_40);
        configErrorMessages.put(125, R.string.wns_error_code_40);
        configErrorMessages.put(126, R.string.wns_error_code_24);
        configErrorMessages.put(127, R.string.wns_error_code_5);
        configErrorMessages.put(128, R.string.wns_error_code_22);
        configErrorMessages.put(130, R.string.wns_error_code_6);
        configErrorMessages.put(131, R.string.wns_error_code_7);
        configErrorMessages.put(132, R.string.wns_error_code_8);
        configErrorMessages.put(133, R.string.wns_error_code_1);
        configErrorMessages.put(134, R.string.wns_error_code_23);
        configErrorMessages.put(135, R.string.wns_error_code_47);
        configErrorMessages.put(136, R.string.wns_error_code_46);
        configErrorMessages.put(137, R.string.wns_error_code_21);
        configErrorMessages.put(138, R.string.wns_error_code_14);
        configErrorMessages.put(139, R.string.wns_error_code_2);
        configErrorMessages.put(140, R.string.wns_error_code_21);
        configErrorMessages.put(200, R.string.wns_error_code_46);
        configErrorMessages.put(-14408, R.string.wns_error_code_18);
        errorMessages.put(256, R.string.wns_error_code_40);
        errorMessages.put(263, R.string.wns_error_code_40);
        errorMessages.put(264, R.string.wns_error_code_37);
        errorMessages.put(272, R.string.wns_error_code_26);
        errorMessages.put(1907, R.string.wns_error_code_28);
        errorMessages.put(4001, R.string.wns_error_code_17);
        errorMessages.put(4011, R.string.wns_error_code_20);
        errorMessages.put(4021, R.string.wns_error_code_15);
        errorMessages.put(4031, R.string.wns_error_code_16);
        errorMessages.put(585, R.string.wns_error_code_12);
    }

    /**
     * The exact entry is looked up first and is then replaced for codes in the ranges below; if a
     * range key has no entry, getString gives null and the later fallbacks apply.
     */
    public static String getErrorMessage(int code) {
        String message = null;
        SparseArray<Integer> sparseArray = errorMessages;
        if (sparseArray != null) {
            message = getString(sparseArray.get(code));
            // Codes 2400 to 2498 use the entry for 2400.
            if (code >= 2400 && code < 2499) {
                message = getString(errorMessages.get(2400));
            } else if (code < 4001 || code > 4010) {
                if (code < 4011 || code > 4020) {
                    if (code < 4021 || code > 4030) {
                        if (code >= 4031 && code <= 4040) {
                            message = getString(errorMessages.get(4031));
                        }
                    } else {
                        message = getString(errorMessages.get(4021));
                    }
                } else {
                    message = getString(errorMessages.get(4011));
                }
            } else {
                message = getString(errorMessages.get(4001));
            }
        }
        // Negative codes with no table text are passed to WnsNative, unless
        // WnsGlobal.getClient().g() returns 2.
        if (message == null && code < 0 && WnsGlobal.getClient().g() != 2) {
            message = WnsNative.nativeGetErrorMsg(code);
        }
        // The result is never null: anything still unresolved becomes the wns_error_code_0 text.
        return message == null ? getString(Integer.valueOf(R.string.wns_error_code_0)) : message;
    }

    /**
     * Returns null for a null id, which is how a missing SparseArray entry flows through the
     * lookups above.
     */
    public static String getString(Integer num) {
        if (num == null) {
            return null;
        }
        return Global.h().getString(num.intValue());
    }

    public static String getMessage(int code) {
        return getErrorMessage(code);
    }

    /**
     * The fallback wins only if it is non-null and the code is in supportedCodes: 1950 with "Try
     * later" gives "Try later", while 1955, or any code with a null fallback, goes to
     * getErrorMessage.
     */
    public static String getMessageOrDefault(int code, String fallback) {
        if (fallback == null || !supportedCodes.contains(code)) {
            return getErrorMessage(code);
        }
        return fallback;
    }

    /**
     * 584 takes the native "ExpireTimeMsg" text, and 585, 1941 and 1950–1953 take the native
     * "ReLoginMsg" text, each falling back to wns_error_code_11 when the native call returns null;
     * every other code goes through getMessage.
     */
    public static String getConfigErrorMessage(int code) {
        String config;
        if (code != 584) {
            if (code == 585 || code == 1941 || code == 1950 || code == 1951 || code == 1952 || code == 1953) {
                String reLoginMessage = WnsNative.nativeGetConfigErrorMessage("ReLoginMsg");
                config = reLoginMessage;
                if (reLoginMessage == null) {
                    config = getString(Integer.valueOf(R.string.wns_error_code_11));
                }
            } else {
                config = null;
            }
        } else {
            String expireTimeMessage = WnsNative.nativeGetConfigErrorMessage("ExpireTimeMsg");
            config = expireTimeMessage;
            if (expireTimeMessage == null) {
                config = getString(Integer.valueOf(R.string.wns_error_code_11));
            }
        }
        // Only codes outside those cases reach here, since both branches above set a value.
        if (config == null) {
            config = getMessage(code);
        }
        // A result equal to the wns_error_code_0 text is swapped for wns_error_code_11, so a code
        // with no entry, such as 9999, ends with the wns_error_code_11 text.
        return config.equals(getString(Integer.valueOf(R.string.wns_error_code_0))) ? getString(Integer.valueOf(R.string.wns_error_code_11)) : config;
    }
}
