/*
 * Callback that receives a list of SongInfo, with error reporting inherited from ErrorListener.
 */
package app.task3;

import base.ErrorListener;

import java.util.List;

import braneno.SongInfo;

public interface SongInfoListCallback extends ErrorListener {
    public void setSongInfoList(List<SongInfo> songInfoList);
}
