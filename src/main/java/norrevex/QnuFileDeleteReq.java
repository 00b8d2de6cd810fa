/*
 * Describes a file deletion request by three long ids and a file id string, serialized as tags 0
 * to 3. Every long is written each time, and sFileID only when it is not null. A default instance
 * therefore produces tags 0, 1 and 2 with zeros, plus an empty sFileID at tag 3.
 */
package norrevex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class QnuFileDeleteReq extends JceStruct {
    private static final long serialVersionUID = 0L;

    /**
     * 调度方业务UUID
     */
    public long uUID;

    /**
     * 标识数据：业务ID
     */
    public long uBizID;

    /**
     * 文件类型，默认0
     */
    public long uFileType;

    /**
     * String id at tag 3. Constructors leave it empty unless the four-argument form is used.
     */
    public String sFileID;

    public QnuFileDeleteReq()
    {
        this.uUID = 0L;
        this.uBizID = 0L;
        this.uFileType = 0L;
        this.sFileID = "";
    }
    public QnuFileDeleteReq(final long uUID)
    {
        this.uBizID = 0L;
        this.uFileType = 0L;
        this.sFileID = "";
        this.uUID = uUID;
    }
    public QnuFileDeleteReq(final long uUID, final long uBizID)
    {
        this.uFileType = 0L;
        this.sFileID = "";
        this.uUID = uUID;
        this.uBizID = uBizID;
    }

    public QnuFileDeleteReq(final long uUID, final long uBizID, final long uFileType)
    {
        this.sFileID = "";
        this.uUID = uUID;
        this.uBizID = uBizID;
        this.uFileType = uFileType;
    }
    public QnuFileDeleteReq(final long uUID, final long uBizID, final long uFileType, final String sFileID)
    {
        this.uUID = uUID;
        this.uBizID = uBizID;
        this.uFileType = uFileType;
        this.sFileID = sFileID;
    }

    @Override
    public void readFrom(final c_2 jceInputStream) {
        // Each long passes its current value with its tag, in declaration order.
        this.uUID = jceInputStream.f(this.uUID, 0, false);
        this.uBizID = jceInputStream.f(this.uBizID, 1, false);
        this.uFileType = jceInputStream.f(this.uFileType, 2, false);
        this.sFileID = jceInputStream.y(3, false);
    }

    @Override
    public void writeTo(final d_2 jceOutputStream) {
        jceOutputStream.j(this.uUID, 0);
        jceOutputStream.j(this.uBizID, 1);
        jceOutputStream.j(this.uFileType, 2);
        if (this.sFileID != null) {
            jceOutputStream.m(this.sFileID, 3);
        }
    }
}
