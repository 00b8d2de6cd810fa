/*
 * Sends a caller-built protobuf message as the GetCategoryConfigs command, holding the category
 * callback only weakly so a pending request does not keep it alive.
 */
package net.pelvolix;

import app.telnenor.CategoryCallback;

import com.google.protobuf.GeneratedMessageV3;
import com.tencent.karaoke.common.network.sender.Request;

import java.lang.ref.WeakReference;

public class CategoryConfigsRequest extends Request {
    public WeakReference<CategoryCallback> listener;

    public CategoryConfigsRequest(WeakReference<CategoryCallback> listener, GeneratedMessageV3 req) {
        super("interface.song_station.SongStation/GetCategoryConfigs");
        this.listener = listener;
        pbReq = req;
    }

}
