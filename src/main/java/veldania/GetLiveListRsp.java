/*
 * Response message that wraps at most one LiveList. readFrom fills list using the shared
 * cache_list instance and index 0. writeTo emits the list at the same index only when it is
 * present.
 */
package veldania;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class GetLiveListRsp extends JceStruct {

    private static final long serialVersionUID = 0L;
    /**
     * A single static LiveList that every readFrom call hands to the stream, so all instances
     * share this one object.
     */
    public static LiveList cache_list = new LiveList();
    public LiveList list = null;

    public GetLiveListRsp() {
    }

    public GetLiveListRsp(LiveList list) {
        this.list = list;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.list = (LiveList) jceInputStream.g(cache_list, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        LiveList liveList = this.list;
        // A null list writes nothing at all; the null check guards the call to the stream rather
        // than passing null to it.
        if (liveList != null) {
            jceOutputStream.k(liveList, 0);
        }
    }
}
