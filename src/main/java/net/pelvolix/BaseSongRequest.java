/*
 * Base for song requests that carry a paging index and count and a weakly held singer-list
 * callback; its constructor gives Request a null command.
 */
package net.pelvolix;

import app.telnenor.SingerListCallback;

import com.tencent.karaoke.common.network.sender.Request;

import java.lang.ref.WeakReference;

public class BaseSongRequest extends Request {
    public int index;
    public int count;
    public WeakReference<SingerListCallback> listener;

    protected BaseSongRequest() {
        super(null);
    }
}
