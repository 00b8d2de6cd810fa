/*
 * Callbacks for lyric display: a flag and controller setter, animation stop, player events, range
 * changes and menu closing.
 */
package com.tencent.karaoke.module.live.ui;

import com.tencent.karaoke.module.live.lyirc.AVLyricControl;

import lyric3.ImSongInfo;

public interface LyricControlListener {

    void setLyricFlag2(int flag);

    void setLyricController2(AVLyricControl controller);

    void stopLayerAnimation();

    void onPlayerEvent(ImSongInfo info);

    void onRangeChanged(int s, int e);

    void closeMenu2();
}
