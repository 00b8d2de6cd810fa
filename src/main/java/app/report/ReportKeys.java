package app.report;

/**
 * The preferences file of the security report and the keys of the flags that record whether each
 * of its reports has been sent.
 */
public final class ReportKeys {
    public static final String PREFS_NAME = "security_report";
    public static final String KEY_EMUA = "emua_reported";
    public static final String KEY_EMUA_EX = "emua_ex_reported";

    private ReportKeys() {
    }
}
