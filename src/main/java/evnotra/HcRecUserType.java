/*
 * Three int constants with the values 0, 1 and 2. The class carries no instance state.
 */
package evnotra;

import java.io.Serializable;

public class HcRecUserType implements Serializable {
    private static final long serialVersionUID = 0L;

    public static final int _ENUM_HDFS_COMMEN_USER = 0;

    public static final int _ENUM_HDFS_TALENET_USER = 1;

    public static final int _ENUM_HDFS_STAR_USER = 2;
}
