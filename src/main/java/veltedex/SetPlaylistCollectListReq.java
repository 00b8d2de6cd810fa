/*
 * A request for the collected-playlist list: a command type under JCE tag 0 and a list of Integer
 * playlist ids under tag 1. Unlike the song requests, the ids are integers rather than strings,
 * and the cache template below sets that type for decoding.
 */
package veltedex;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

// 添加、删除、列出收藏歌单
public class SetPlaylistCollectListReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uCmdType = 0L; //请求类型
    /**
     * Null is allowed here, and writeTo then emits only tag 0.
     */
    public ArrayList<Integer> vctPlaylistId = null; //歌单列表

    public SetPlaylistCollectListReq() {

    }

    public SetPlaylistCollectListReq(long uCmdType) {
        this.uCmdType = uCmdType;
    }

    public SetPlaylistCollectListReq(long uCmdType, ArrayList<Integer> vctPlaylistId) {
        this.uCmdType = uCmdType;
        this.vctPlaylistId = vctPlaylistId;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.uCmdType = jceInputStream.read(this.uCmdType, 0, false);
        this.vctPlaylistId = (ArrayList) jceInputStream.read(cache_vctPlaylistId, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uCmdType, 0);
        if (this.vctPlaylistId != null) {
            jceOutputStream.write(this.vctPlaylistId, 1);
        }
    }

    public static ArrayList<Integer> cache_vctPlaylistId = new ArrayList<Integer>();

    static {
        // This single Integer entry is the element-type template passed to the reader in readFrom.
        cache_vctPlaylistId.add(0);
    }
}
