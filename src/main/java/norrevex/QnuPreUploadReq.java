/*
 * Bundles the common, business and file info structures as tags 0, 1 and 2. Its layout matches
 * QnuPostUploadReq field for field, so the two differ only by class type. writeTo leaves out each
 * null field, and readFrom passes a static instance for each tag.
 */
package norrevex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class QnuPreUploadReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Three static instances, set once in the static block and shared by every QnuPreUploadReq.
     * They are separate objects from the caches in QnuPostUploadReq, even though the types match.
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

    /**
     * All three fields start null, so a default request writes no tags at all.
     */
    public QnuPreUploadReq() {
        this.stComm = null;
        this.stBiz = null;
        this.stFile = null;
    }

    public QnuPreUploadReq(final QnuUploadCommonInfo stComm) {
        this.stBiz = null;
        this.stFile = null;
        this.stComm = stComm;
    }

    public QnuPreUploadReq(final QnuUploadCommonInfo stComm, final QnuUploadBussinessInfo stBiz) {
        this.stFile = null;
        this.stComm = stComm;
        this.stBiz = stBiz;
    }

    public QnuPreUploadReq(final QnuUploadCommonInfo stComm, final QnuUploadBussinessInfo stBiz, final QnuUploadFileInfo stFile) {
        this.stComm = stComm;
        this.stBiz = stBiz;
        this.stFile = stFile;
    }

    @Override
    public void readFrom(final c_2 jceInputStream) {
        // Tag numbers here must match writeTo. The casts throw ClassCastException if a returned
        // object is not of the field's type.
        this.stComm = (QnuUploadCommonInfo)jceInputStream.g(QnuPreUploadReq.cache_stComm, 0, false);
        this.stBiz = (QnuUploadBussinessInfo)jceInputStream.g(QnuPreUploadReq.cache_stBiz, 1, false);
        this.stFile = (QnuUploadFileInfo)jceInputStream.g(QnuPreUploadReq.cache_stFile, 2, false);
    }

    @Override
    public void writeTo(final d_2 jceOutputStream) {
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
        // Runs once at class load, so the caches exist before readFrom first uses them.
        QnuPreUploadReq.cache_stComm = new QnuUploadCommonInfo();
        QnuPreUploadReq.cache_stBiz = new QnuUploadBussinessInfo();
        QnuPreUploadReq.cache_stFile = new QnuUploadFileInfo();
    }
}
