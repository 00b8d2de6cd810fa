/*
 * Lists int codes for report periods: today is 1, yesterday is 2 and last month is 3.
 */
package zalterio;

import java.io.Serializable;

public final class emReportType implements Serializable {

    public static final int _emReportTypeToday = 1;

    public static final int _emReportTypeYesterday = 2;

    public static final int _emReportTypeLastMonth = 3;
}
