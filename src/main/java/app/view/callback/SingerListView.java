/*
 * View callback given a singer list and a band list with two default flags, plus its own
 * error-string method beside ErrorListener's hook.
 */
package app.view.callback;

import java.util.List;

import base.ErrorListener;
import braneno.SingerInfo;

public interface SingerListView  extends ErrorListener {
    void setSingerListInfoData(List<SingerInfo> singerSingerList, List<SingerInfo> singerBandList,boolean bDefaultBand,boolean bDefaultSinger);

    void setSingerListInfoError(String err);
}
