/*
 * View callback that receives a list of RankCharConfigCacheData entries to show, plus error
 * reporting from ErrorListener.
 */
package app.view.callback;

import com.tencent.ralroza.vodservice_interface.model.RankCharConfigCacheData;

import java.util.List;

import base.ErrorListener;

public interface RankCharView extends ErrorListener {

    void showRankChars(List<RankCharConfigCacheData> list);
}
