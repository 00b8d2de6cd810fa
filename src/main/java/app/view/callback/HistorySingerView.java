/*
 * View callback that receives history singer entries with a message string, plus error reporting.
 */
package app.view.callback;

import java.util.List;

import base.ErrorListener;
import braneno.SingerInfo;

public interface HistorySingerView extends ErrorListener {

    void setHistorySingerInfoData(List<SingerInfo> list, String msg);
}
