// Stands in for the component SDK's com.tencent.base.os.info.ServiceProvider: the carrier of the SIM card.
package com.tencent.base.os.info;

public enum ServiceProvider {
    NONE,
    CHINA_MOBILE,
    CHINA_UNICOM,
    CHINA_TELECOM,
    NEVER_HEARD;

    /** The carrier of a SIM operator code (MCC and MNC, e.g. "46000"); NONE when there is no code. */
    public static ServiceProvider fromOperator(String operator) {
        if (operator == null || operator.length() < 5) {
            return NONE;
        }
        switch (operator) {
            case "46000":
            case "46002":
            case "46004":
            case "46007":
            case "46008":
                return CHINA_MOBILE;
            case "46001":
            case "46006":
            case "46009":
                return CHINA_UNICOM;
            case "46003":
            case "46005":
            case "46011":
                return CHINA_TELECOM;
            default:
                return NEVER_HEARD;
        }
    }
}
