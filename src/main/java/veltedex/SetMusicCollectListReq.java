/*
 * A request that carries a command type under JCE tag 0 and a list of song identifier strings
 * under tag 1. The command is always written, and the list is written only when it is set.
 */
package veltedex;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

// 添加、删除、列出收藏的单曲
public class SetMusicCollectListReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uCmdType = 0L; //请求类型
    /**
     * The list can be left null by using the one-argument constructor. writeTo then omits tag 1.
     */
    public ArrayList<String> vctStrPriviNixMid = null; //歌曲列表

    public SetMusicCollectListReq() {

    }

    public SetMusicCollectListReq(long uCmdType) {
        this.uCmdType = uCmdType;
    }

    public SetMusicCollectListReq(long uCmdType, ArrayList<String> vctStrPriviNixMid) {
        this.uCmdType = uCmdType;
        this.vctStrPriviNixMid = vctStrPriviNixMid;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.uCmdType = jceInputStream.read(this.uCmdType, 0, false);
        this.vctStrPriviNixMid = (ArrayList) jceInputStream.read(cache_vctStrPriviNixMid, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uCmdType, 0);
        if (this.vctStrPriviNixMid != null) {
            jceOutputStream.write(this.vctStrPriviNixMid, 1);
        }
    }

    /**
     * Its single String entry only tells the JCE reader the element type for tag 1.
     */
    public static ArrayList<String> cache_vctStrPriviNixMid = new ArrayList<String>();

    static {
        cache_vctStrPriviNixMid.add("");
    }
}
