/*
 * View callback that receives singer infos and a center title string, plus error reporting.
 */
package app.view.callback;

import java.util.List;

import base.ErrorListener;
import braneno.SingerInfo;

public interface SingerView extends ErrorListener{
    void showSingers(List<SingerInfo> singerInfoList,String centerTitle);
}
