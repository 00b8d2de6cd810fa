/*
 * JCE struct for a batch play-address request: user id, a list of file ids, business id, address
 * type, URL format and expiry time. writeTo emits each field under a fixed tag from 0 to 5 and
 * readFrom reads the same tags back, so the two methods must keep identical tag numbers and types.
 * Every field is read as optional, and the two reference fields, the list and the format string,
 * are left out on write when null.
 */
package telratix;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * 批量拉取播放地址
 */
public class QnuBatchPlayUrlReq extends JceStruct {

    private static final long serialVersionUID = 0L;
    /**
     * Static template holding one empty string; readFrom passes it to the list read so the decoder
     * has a String element to take the element type from.
     */
    public static ArrayList<String> cache_vctFileID;
    /**
     * 请求用户Uid
     */
    public long uUid = 0L;

    /**
     * 文件唯一ID
     */
    public ArrayList<String> vctFileID = null;

    /**
     * 业务ID
     */
    public int iBizid = 0;

    /**
     * 域名类型
     */
    public int iAddrType = 0;

    /**
     * urlFmt
     */
    public String sFmt = "";

    /**
     * 播放时间到ts
     */
    public long lExpireTime = 0L;

    /**
     * Each overload sets one more leading field than the last; fields not passed keep their
     * declared defaults, e.g. the two-argument form leaves iBizid 0 and sFmt empty.
     */
    public QnuBatchPlayUrlReq() {

    }

    public QnuBatchPlayUrlReq(long uUid) {
        this.uUid = uUid;
    }

    public QnuBatchPlayUrlReq(long uUid, ArrayList<String> vctFileID) {
        this.uUid = uUid;
        this.vctFileID = vctFileID;
    }

    public QnuBatchPlayUrlReq(long uUid, ArrayList<String> vctFileID, int iBizid) {
        this.uUid = uUid;
        this.vctFileID = vctFileID;
        this.iBizid = iBizid;
    }

    public QnuBatchPlayUrlReq(long uUid, ArrayList<String> vctFileID, int iBizid,
                              int iAddrType) {
        this.uUid = uUid;
        this.vctFileID = vctFileID;
        this.iBizid = iBizid;
        this.iAddrType = iAddrType;
    }

    public QnuBatchPlayUrlReq(long uUid, ArrayList<String> vctFileID, int iBizid,
                              int iAddrType, String sFmt) {
        this.uUid = uUid;
        this.vctFileID = vctFileID;
        this.iBizid = iBizid;
        this.iAddrType = iAddrType;
        this.sFmt = sFmt;
    }

    public QnuBatchPlayUrlReq(long uUid, ArrayList<String> vctFileID, int iBizid,
                              int iAddrType, String sFmt, long lExpireTime) {
        this.uUid = uUid;
        this.vctFileID = vctFileID;
        this.iBizid = iBizid;
        this.iAddrType = iAddrType;
        this.sFmt = sFmt;
        this.lExpireTime = lExpireTime;
    }

    @Override
    public void readFrom(JceInputStream _os) {
        this.uUid = _os.read(this.uUid, 0, false);
        // Unchecked cast of whatever list is decoded at tag 1, with cache_vctFileID used only as
        // the type template.
        this.vctFileID = (ArrayList<String>) _os.read(cache_vctFileID, 1, false);
        this.iBizid = _os.read(this.iBizid, 2, false);
        this.iAddrType = _os.read(this.iAddrType, 3, false);
        this.sFmt = _os.readString(4, false);
        this.lExpireTime = _os.read(this.lExpireTime, 5, false);
    }


    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.uUid, 0);
        // A null list is skipped, so tag 1 is simply absent from the encoded struct.
        if (this.vctFileID != null)
            _os.write(this.vctFileID, 1);
        _os.write(this.iBizid, 2);
        _os.write(this.iAddrType, 3);
        if (this.sFmt != null)
            _os.write(this.sFmt, 4);
        _os.write(this.lExpireTime, 5);
    }
    /**
     * Runs once at class load, so the template exists before the first readFrom.
     */
    static
    {
        cache_vctFileID = new ArrayList<String>();
        cache_vctFileID.add("");
    }
}
