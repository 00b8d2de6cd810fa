/*
 * Builds the diange.get_songs_by_theme request for one page of a theme from an index, count,
 * timestamp and theme id, with a fresh CommonReqData.
 */
package net.pelvolix;

import app.telnenor.ThemeSongsCallback;

import com.tencent.karaoke.common.network.sender.Request;

import java.lang.ref.WeakReference;

import braneno.CommonReqData;
import braneno.GetSongsByThemeReq;

public class SongsByThemeRequest extends Request {
    public WeakReference<ThemeSongsCallback> listener;

    public SongsByThemeRequest( WeakReference<ThemeSongsCallback> listener,
                               int index, int count, long timeStamp, int themeId) {
        super("diange.get_songs_by_theme");
        CommonReqData mCommonReqData = new CommonReqData();
        this.listener = listener;
        // listener must be non-null; the error listener wraps the same callback in a separate weak
        // reference.
        setErrorListener(new WeakReference<>(listener.get()));
        req = new GetSongsByThemeReq(mCommonReqData, index, count, timeStamp, themeId);
    }
}
