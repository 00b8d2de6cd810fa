/*
 * Holds a callback request (one long id, three nested upload structures and a URL string) and
 * moves it to and from a tagged stream under tags 0 to 4, in field order. readFrom and writeTo use
 * the same tag numbers, so a tag changed in one must be changed in the other. writeTo skips each
 * reference field that is null but always writes uUID. readFrom passes a static shared instance
 * for each nested structure.
 */
package norrevex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class QnuCallBackReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * The three caches are public static instances, one per nested field type. They are created
     * once in the static block and shared by every QnuCallBackReq, and readFrom passes them for
     * tags 1, 2 and 3.
     */
    public static QnuUploadBussinessInfo cache_stBiz;
    public static QnuUploadFileInfo cache_stFile;
    public static QnuUploadCommonInfo cache_stComm;

    /**
     * 调用方业务UUID
     */
    public long uUID;

    /**
     * 一些标识数据
     */
    public QnuUploadBussinessInfo stBiz;

    /**
     * 上传文件属性
     */
    public QnuUploadFileInfo stFile;

    /**
     * 通用请求
     */
    public QnuUploadCommonInfo stComm;

    /**
     * 上传完成后返回的url
     */
    public String sUrl;

    /**
     * Each constructor sets the fields it is not given to 0, null or the empty string. A default
     * request therefore writes only tag 0 and an empty sUrl at tag 4.
     */
    public QnuCallBackReq()
    {
        this.uUID = 0L;
        this.stBiz = null;
        this.stFile = null;
        this.stComm = null;
        this.sUrl = "";
    }

    public QnuCallBackReq(final long uUID)
    {
        this.stBiz = null;
        this.stFile = null;
        this.stComm = null;
        this.sUrl = "";
        this.uUID = uUID;
    }

    public QnuCallBackReq(final long uUID, final QnuUploadBussinessInfo stBiz)
    {
        this.stFile = null;
        this.stComm = null;
        this.sUrl = "";
        this.uUID = uUID;
        this.stBiz = stBiz;
    }

    public QnuCallBackReq(final long uUID, final QnuUploadBussinessInfo stBiz, final QnuUploadFileInfo stFile)
    {
        this.stComm = null;
        this.sUrl = "";
        this.uUID = uUID;
        this.stBiz = stBiz;
        this.stFile = stFile;
    }

    public QnuCallBackReq(final long uUID, final QnuUploadBussinessInfo stBiz, final QnuUploadFileInfo stFile, final QnuUploadCommonInfo stComm)
    {
        this.sUrl = "";
        this.uUID = uUID;
        this.stBiz = stBiz;
        this.stFile = stFile;
        this.stComm = stComm;
    }

    public QnuCallBackReq(final long uUID, final QnuUploadBussinessInfo stBiz, final QnuUploadFileInfo stFile, final QnuUploadCommonInfo stComm, final String sUrl)
    {
        this.uUID = uUID;
        this.stBiz = stBiz;
        this.stFile = stFile;
        this.stComm = stComm;
        this.sUrl = sUrl;
    }

    @Override
    public void readFrom(final c_2 jceInputStream) {
        // The current uUID is passed with tag 0, so the value the object already holds goes into
        // the read call.
        this.uUID = jceInputStream.f(this.uUID, 0, false);
        // These casts throw ClassCastException if the returned object is not of the field's type.
        this.stBiz = (QnuUploadBussinessInfo)jceInputStream.g(QnuCallBackReq.cache_stBiz, 1, false);
        this.stFile = (QnuUploadFileInfo)jceInputStream.g(QnuCallBackReq.cache_stFile, 2, false);
        this.stComm = (QnuUploadCommonInfo)jceInputStream.g(QnuCallBackReq.cache_stComm, 3, false);
        // sUrl is read with no prior value passed, unlike the long at tag 0.
        this.sUrl = jceInputStream.y(4, false);
    }

    @Override
    public void writeTo(final d_2 jceOutputStream) {
        jceOutputStream.j(this.uUID, 0);
        // Null nested structures are left out rather than written, so a reader finds no tag 1 to 3
        // for them.
        if (this.stBiz != null) {
            jceOutputStream.k(this.stBiz, 1);
        }
        if (this.stFile != null) {
            jceOutputStream.k(this.stFile, 2);
        }
        if (this.stComm != null) {
            jceOutputStream.k(this.stComm, 3);
        }
        if (this.sUrl != null) {
            jceOutputStream.m(this.sUrl, 4);
        }
    }

    static {
        // Runs once at class load, before any readFrom can use the cache fields.
        QnuCallBackReq.cache_stBiz = new QnuUploadBussinessInfo();
        QnuCallBackReq.cache_stFile = new QnuUploadFileInfo();
        QnuCallBackReq.cache_stComm = new QnuUploadCommonInfo();
    }
}
