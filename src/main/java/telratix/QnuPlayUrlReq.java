/*
 * JCE struct for a single-file play-address request. Each field has a fixed tag, uid 0, business
 * id 1, file id 2, address type 3, URL format 4, expiry 5, and readFrom and writeTo walk them in
 * that same order. The tag layout differs from the batch request, where tag 1 is the file list and
 * tag 2 the business id. All fields are optional on read, and the two string fields are skipped on
 * write when null.
 */
package telratix;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * 拉取播放地址
 */
public class QnuPlayUrlReq extends JceStruct {
    /**
     * 用于序列化
     */
    private static final long serialVersionUID = 0L;

    /**
     * 请求用户Uid
     */
    public long uUid = 0L;

    /**
     * 业务ID
     */
    public int iBizid = 0;

    /**
     * 文件唯一ID
     */
    public String sFileID = "";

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
     * Overloads add one trailing field at a time; anything not passed keeps its declared default.
     */
    public QnuPlayUrlReq()
    {

    }

    public QnuPlayUrlReq(long uUid)
    {
        this.uUid = uUid;
    }

    public QnuPlayUrlReq(long uUid, int iBizid)
    {
        this.uUid = uUid;
        this.iBizid = iBizid;
    }

    public QnuPlayUrlReq(long uUid, int iBizid, String sFileID)
    {
        this.uUid = uUid;
        this.iBizid = iBizid;
        this.sFileID = sFileID;
    }

    public QnuPlayUrlReq(long uUid, int iBizid, String sFileID, int iAddrType)
    {
        this.uUid = uUid;
        this.iBizid = iBizid;
        this.sFileID = sFileID;
        this.iAddrType = iAddrType;
    }

    public QnuPlayUrlReq(long uUid, int iBizid, String sFileID, int iAddrType, String sFmt)
    {
        this.uUid = uUid;
        this.iBizid = iBizid;
        this.sFileID = sFileID;
        this.iAddrType = iAddrType;
        this.sFmt = sFmt;
    }

    public QnuPlayUrlReq(long uUid, int iBizid, String sFileID, int iAddrType, String sFmt,
                         long lExpireTime)
    {
        this.uUid = uUid;
        this.iBizid = iBizid;
        this.sFileID = sFileID;
        this.iAddrType = iAddrType;
        this.sFmt = sFmt;
        this.lExpireTime = lExpireTime;
    }

    @Override
    public void readFrom(JceInputStream _os)
    {
        // Each primitive read passes the field's current value as the default, so a tag missing
        // from the stream leaves that field unchanged.
        this.uUid = _os.read(this.uUid, 0, false);
        this.iBizid = _os.read(this.iBizid, 1, false);
        this.sFileID = _os.readString(2, false);
        this.iAddrType = _os.read(this.iAddrType, 3, false);
        this.sFmt = _os.readString(4, false);
        this.lExpireTime = _os.read(this.lExpireTime, 5, false);
    }

    @Override
    public void writeTo(JceOutputStream _os)
    {
        _os.write(this.uUid, 0);
        _os.write(this.iBizid, 1);
        if (this.sFileID != null)
            _os.write(this.sFileID, 2);
        _os.write(this.iAddrType, 3);
        if (this.sFmt != null)
            _os.write(this.sFmt, 4);
        _os.write(this.lExpireTime, 5);
    }
}
