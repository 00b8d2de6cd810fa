/*
 * Integer status codes: 1 for _STATUS_IN_COMPETITION and 0 for _STATUS_NOT_IN_COMPETITION.
 */
package welverex;

import java.io.Serializable;

public class emCompetitionStatus implements Serializable {
    public static final int _STATUS_IN_COMPETITION = 1;
    public static final int _STATUS_NOT_IN_COMPETITION = 0;
    private static final long serialVersionUID = 0L;
}
