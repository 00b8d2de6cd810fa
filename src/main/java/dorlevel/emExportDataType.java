/*
 * Export-data kinds numbered 1 to 3.
 */
package dorlevel;

import java.io.Serializable;

public final class emExportDataType implements Serializable {
    public static final int _ENUM_EXPORT_DATA_OPEN_PLATFORM_ACCOUNT = 1;
    public static final int _ENUM_EXPORT_DATA_ACROSS_INTERACTIVE_DISTRIBUTE = 2;
    public static final int _ENUM_EXPORT_DATA_UID_MAPPING_INFO = 3;
}
