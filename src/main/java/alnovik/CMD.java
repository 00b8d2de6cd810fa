/*
 * Groups integer command codes as static int constants: one top-level code, 99, and four
 * sub-command codes numbered 1 to 4. The class has no instance state.
 */
package alnovik;

import java.io.Serializable;

public class CMD implements Serializable {
    public static final int _E_CMD_LOCALIZATION_ADAPTER = 99;
    public static final int _E_CMD_LOCALIZATION_ADAPTER_GET_USER_COUNTRY = 1;
    public static final int _E_CMD_LOCALIZATION_ADAPTER_BATCH_GET_USER_COUNTRY = 2;
    public static final int _E_CMD_LOCALIZATION_ADAPTER_LIST_COUNTRIES = 3;
    public static final int _E_CMD_LOCALIZATION_ADAPTER_BATCH_GET_USER_LANGUAGES = 4;
    private static final long serialVersionUID = 0L;
}
