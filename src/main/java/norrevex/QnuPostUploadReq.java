/*
 * Bundles three nested structures (common, business and file info) as tags 0, 1 and 2. It has the
 * same field and tag layout as QnuPreUploadReq. QnuCallBackReq places the same three types at
 * different tags: common at 3, business at 1 and file at 2. writeTo skips each nested field that
 * is null, so a default instance writes nothing.
 */
package norrevex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class QnuPostUploadReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Static instances created once in the static block and shared across all objects of this
     * class. readFrom passes one per tag.
     */
    public static QnuUploadCommonInfo cache_stComm;
    public static QnuUploadBussinessInfo cache_stBiz;
    public static QnuUploadFileInfo cache_stFile;


    /**
     * 通用请求
     */
    public QnuUploadCommonInfo stComm;

    /**
     * 标识数据：调用方业务ID
     */
    public QnuUploadBussinessInfo stBiz;

    /**
     * 上传文件属性
     */
    public QnuUploadFileInfo stFile;

    public QnuPostUploadReq() {
        this.stComm = null;
        this.stBiz = null;
        this.stFile = null;
    }

    public QnuPostUploadReq(final QnuUploadCommonInfo stComm) {
        this.stBiz = null;
        this.stFile = null;
        this.stComm = stComm;
    }

    public QnuPostUploadReq(final QnuUploadCommonInfo stComm, final QnuUploadBussinessInfo stBiz) {
        this.stFile = null;
        this.stComm = stComm;
        this.stBiz = stBiz;
    }

    public QnuPostUploadReq(final QnuUploadCommonInfo stComm, final QnuUploadBussinessInfo stBiz, final QnuUploadFileInfo stFile) {
        this.stComm = stComm;
        this.stBiz = stBiz;
        this.stFile = stFile;
    }

    @Override
    public void readFrom(final c_2 jceInputStream) {
        // The casts throw ClassCastException if the returned object is not of the field's type.
        this.stComm = (QnuUploadCommonInfo)jceInputStream.g(QnuPostUploadReq.cache_stComm, 0, false);
        this.stBiz = (QnuUploadBussinessInfo)jceInputStream.g(QnuPostUploadReq.cache_stBiz, 1, false);
        this.stFile = (QnuUploadFileInfo)jceInputStream.g(QnuPostUploadReq.cache_stFile, 2, false);
    }

    @Override
    public void writeTo(final d_2 jceOutputStream) {
        // Null fields produce no tag, so a reader of a partly filled request gets only the tags
        // present.
        if (this.stComm != null) {
            jceOutputStream.k(this.stComm, 0);
        }
        if (this.stBiz != null) {
            jceOutputStream.k(this.stBiz, 1);
        }
        if (this.stFile != null) {
            jceOutputStream.k(this.stFile, 2);
        }
    }

    static {
        QnuPostUploadReq.cache_stComm = new QnuUploadCommonInfo();
        QnuPostUploadReq.cache_stBiz = new QnuUploadBussinessInfo();
        QnuPostUploadReq.cache_stFile = new QnuUploadFileInfo();
    }
}
