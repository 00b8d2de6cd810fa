/*
 * Wraps one page of RightRoomInfo entries with paging data: a more-results flag, the next start
 * index and a total count. writeTo and readFrom map the four fields to tags 0 through 3. readFrom
 * relies on the static cache_vctRightRoomInfos prototype to learn the element type of the list.
 */
package renvolin;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class RightRoomList extends JceStruct {
    private static final long serialVersionUID = 0L;
    public ArrayList<RightRoomInfo> vctRightRoomInfos;
    public boolean bHasMore;
    public long uNewStartIndex;
    public long uTotalNum;

    public RightRoomList()
    {
        // The list starts as null rather than empty, so a default object writes no tag 0.
        vctRightRoomInfos = null;
        bHasMore = false;
        uNewStartIndex = 0;
        uTotalNum = 0;
    }

    public RightRoomList(ArrayList<RightRoomInfo> vctRightRoomInfos)
    {
        bHasMore = false;
        uNewStartIndex = 0;
        uTotalNum = 0;
        this.vctRightRoomInfos = vctRightRoomInfos;
    }

    public RightRoomList(ArrayList<RightRoomInfo> vctRightRoomInfos, boolean bHasMore)
    {
        uNewStartIndex = 0;
        uTotalNum = 0;
        this.vctRightRoomInfos = vctRightRoomInfos;
        this.bHasMore = bHasMore;
    }

    public RightRoomList(ArrayList<RightRoomInfo> vctRightRoomInfos, boolean bHasMore, long uNewStartIndex)
    {
        uTotalNum = 0;
        this.vctRightRoomInfos = vctRightRoomInfos;
        this.bHasMore = bHasMore;
        this.uNewStartIndex = uNewStartIndex;
    }

    public RightRoomList(ArrayList<RightRoomInfo> vctRightRoomInfos, boolean bHasMore, long uNewStartIndex, long uTotalNum)
    {
        this.vctRightRoomInfos = vctRightRoomInfos;
        this.bHasMore = bHasMore;
        this.uNewStartIndex = uNewStartIndex;
        this.uTotalNum = uTotalNum;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream)
    {
        // The one-element prototype list tells the stream which element type to decode. The
        // unchecked cast assumes the decoded value is a list of RightRoomInfo.
        vctRightRoomInfos = (ArrayList<RightRoomInfo>) jceInputStream.read(cache_vctRightRoomInfos, 0, false);
        bHasMore = jceInputStream.read(bHasMore, 1, false);
        uNewStartIndex = jceInputStream.read(uNewStartIndex, 2, false);
        uTotalNum = jceInputStream.read(uTotalNum, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream)
    {
        if (null != vctRightRoomInfos) {
            jceOutputStream.write(vctRightRoomInfos, 0);
        }
        jceOutputStream.write(bHasMore, 1);
        jceOutputStream.write(uNewStartIndex, 2);
        jceOutputStream.write(uTotalNum, 3);
    }

    public static ArrayList<RightRoomInfo> cache_vctRightRoomInfos;

    /**
     * Runs once at class load, before any readFrom call, so the prototype already holds its single
     * default element whenever decoding starts.
     */
    static
    {
        cache_vctRightRoomInfos = new ArrayList<RightRoomInfo>();
        RightRoomInfo info = new RightRoomInfo();
        cache_vctRightRoomInfos.add(info);
    }
}
