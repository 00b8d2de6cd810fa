/*
 * Wraps a list of RightRoomInfo entries, a boolean and two long fields as a JCE struct, written
 * under tags 0 through 3 and read back from the same tags. The list is decoded against a static
 * one-element template list that is built when the class loads.
 */
package ralvibex;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class RightRoomList extends JceStruct {
    public ArrayList<RightRoomInfo> vctRightRoomInfos;
    public boolean bHasMore;
    public long uNewStartIndex;
    public long uTotalNum;
    /**
     * Shared decoding template whose single RightRoomInfo element tells the stream what type the
     * list elements are; the static block below fills it, and readFrom only reads it.
     */
    public static ArrayList<RightRoomInfo> cache_vctRightRoomInfos;
    private static final long serialVersionUID = 0;

    public RightRoomList() {
        // The list defaults to null rather than an empty list, so a default instance writes no tag
        // 0.
        this.vctRightRoomInfos = null;
        this.bHasMore = false;
        this.uNewStartIndex = 0;
        this.uTotalNum = 0;
    }

    public RightRoomList(ArrayList<RightRoomInfo> vctRightRoomInfos) {
        this.bHasMore = false;
        this.uNewStartIndex = 0;
        this.uTotalNum = 0;
        this.vctRightRoomInfos = vctRightRoomInfos;
    }

    public RightRoomList(ArrayList<RightRoomInfo> vctRightRoomInfos, boolean bHasMore) {
        this.uNewStartIndex = 0;
        this.uTotalNum = 0;
        this.vctRightRoomInfos = vctRightRoomInfos;
        this.bHasMore = bHasMore;
    }

    public RightRoomList(ArrayList<RightRoomInfo> vctRightRoomInfos, boolean bHasMore, long uNewStartIndex) {
        this.uTotalNum = 0;
        this.vctRightRoomInfos = vctRightRoomInfos;
        this.bHasMore = bHasMore;
        this.uNewStartIndex = uNewStartIndex;
    }

    public RightRoomList(ArrayList<RightRoomInfo> vctRightRoomInfos, boolean bHasMore, long uNewStartIndex, long uTotalNum) {
        this.vctRightRoomInfos = vctRightRoomInfos;
        this.bHasMore = bHasMore;
        this.uNewStartIndex = uNewStartIndex;
        this.uTotalNum = uTotalNum;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (this.vctRightRoomInfos != null) {
            _os.write(this.vctRightRoomInfos, 0);
        }
        _os.write(this.bHasMore, 1);
        _os.write(this.uNewStartIndex, 2);
        _os.write(this.uTotalNum, 3);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // Decodes tag 0 using the template list; the raw ArrayList cast is unchecked, so the
        // element type depends on the template matching the data.
        this.vctRightRoomInfos = (ArrayList) _is.read(cache_vctRightRoomInfos, 0, false);
        this.bHasMore = _is.read(this.bHasMore, 1, false);
        this.uNewStartIndex = _is.read(this.uNewStartIndex, 2, false);
        this.uTotalNum = _is.read(this.uTotalNum, 3, false);
    }

    static {
        // Runs once at class load, before any readFrom can use the template.
        cache_vctRightRoomInfos = new ArrayList();
        cache_vctRightRoomInfos.add(new RightRoomInfo());
    }
}
