/*
 * Builds the room.conf request (command 821). It tells the server which config versions are cached
 * locally, one RoomContent per record key, and always asks for full data.
 */
package com.tencent.karaoke.module.live.business;

import com.tencent.karaoke.common.network.sender.Request;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;

import app.db2.RoomContentRecord;
import ralvibex.RoomConfReq;
import ralvibex.RoomContent;

public class RoomConfRequest extends Request {
    public WeakReference<MelviZo.RoomConfListener> listener;
    public RoomConfRequest(WeakReference<MelviZo.RoomConfListener> listener, List<RoomContentRecord> localRoomContent) {
        super("room.conf", 821);
        this.listener = listener;
        setErrorListener(new WeakReference<>(listener.get()));
        HashMap<Integer, RoomContent> confArray = new HashMap<>();
        if (localRoomContent != null && !localRoomContent.isEmpty()) {
            for (RoomContentRecord record : localRoomContent) {
                if (record != null) {
                    RoomContent content = new RoomContent();
                    content.strVersion = record.version;
                    // Only the version is copied into the RoomContent. Null records are skipped,
                    // and a later record with the same key replaces the earlier one.
                    confArray.put((int) record.key, content);
                }
            }
        }
        // Key 1 is always present. With no local records the map is just {1: empty RoomContent}.
        // With keys 2 and 5 it becomes {1, 2, 5}. An existing key 1 keeps its cached version.
        if (!confArray.containsKey(1)) {
            confArray.put(1, new RoomContent());
        }
        boolean needFullData = true;
        req = new RoomConfReq(confArray, 1, needFullData);
    }
}
