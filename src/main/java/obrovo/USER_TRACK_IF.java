/*
 * Groups sixteen public int constants under _IF_ names, with no methods or instance fields. The
 * values are only declared here, each as a distinct number, so any two can be compared or switched
 * on without collision.
 */
package obrovo;

import java.io.Serializable;

public class USER_TRACK_IF implements Serializable {
    public static final int _IF_KLYRIC_SELECT = 112700127;
    public static final int _IF_TLIST_ADD = 112700054;
    public static final int _IF_TLIST_DEL = 112700058;
    public static final int _IF_TLIST_GET = 112700055;
    public static final int _IF_UKLYRIC_INSERT = 112700052;
    public static final int _IF_UKMUSICFILE_INSERT = 112700049;
    public static final int _IF_UKMUSICFILE_SELECT = 112839373;
    public static final int _IF_UKMUSICFILE_UPDATE = 114000105;
    public static final int _IF_UKREDO_INSERT = 112700057;
    public static final int _IF_UKSECTION_INSERT = 112700053;
    public static final int _IF_UKTRACK_INSERT = 112700050;
    public static final int _IF_UKTRACK_SELECT = 114000025;
    public static final int _IF_UKTRACK_UPDATE = 112700051;
    public static final int _IF_USER_TRACK_SVR_DELETE = 112600043;
    public static final int _IF_USER_TRACK_SVR_GETLIST = 112600042;
    public static final int _IF_USER_TRACK_SVR_UPLOAD = 112600044;
    /**
     * Fixed at 0; because the class has no instance fields, a serialized instance carries no data
     * beyond its class identity.
     */
    private static final long serialVersionUID = 0;
}
