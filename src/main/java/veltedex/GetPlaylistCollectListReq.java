/*
 * Requests one slice of the collected-playlist list, sent as two JCE longs: a start position under
 * tag 0 and an item count under tag 1.
 */
package veltedex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetPlaylistCollectListReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uIndex = 0L; //请求数据位置
    /**
     * With the default constructor a request starts at position 0 and asks for 20 items, and
     * writeTo writes both tags.
     */
    public long uNum = 20L;  //请求数据条数

    public GetPlaylistCollectListReq() {

    }

    public GetPlaylistCollectListReq(long uIndex) {
        this.uIndex = uIndex;
    }

    public GetPlaylistCollectListReq(long uIndex, long uNum) {
        this.uIndex = uIndex;
        this.uNum = uNum;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.uIndex = jceInputStream.read(this.uIndex, 0, false);
        this.uNum = jceInputStream.read(this.uNum, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uIndex, 0);
        jceOutputStream.write(this.uNum, 1);
    }

}
