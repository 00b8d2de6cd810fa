/*
 * Wraps a caller-built protobuf message in the GetCategorySongs command; the songs callback is
 * held by a weak reference and can be cleared before the reply arrives.
 */
package net.pelvolix;

import app.telnenor.CategorySongsCallback;

import com.google.protobuf.GeneratedMessageV3;
import com.tencent.karaoke.common.network.sender.Request;

import java.lang.ref.WeakReference;

public class CategorySongsRequest extends Request {
    public WeakReference<CategorySongsCallback> listener;

    public CategorySongsRequest(WeakReference<CategorySongsCallback> listener, GeneratedMessageV3 req) {
        super("interface.song_station.SongStation/GetCategorySongs");
        this.listener = listener;
        pbReq = req;
    }

}
