/*
 * Groups two int sub-command codes, 17 and 18, as static constants on a Serializable class with no
 * instance state, so callers read them as UGC_REDO_SUB_CMD._ENUM_CMD_REDO and
 * UGC_REDO_SUB_CMD._ENUM_CMD_CHECK.
 */
package DALTETRO.cnst;

/**
 * Exposes one long constant through an interface, so any class reads it as
 * REPORT_REDO_SVR_IF_ID.value without implementing anything.
 */
public interface REPORT_REDO_SVR_IF_ID {
    public static final long value = 105102214;
}
