/*
 * Carries one export entry made of four long fields and two strings. readFrom and writeTo pair the
 * fields with numbers 0 through 5 in declaration order. The longs are always written; the strings
 * are written only when they are not null.
 */
package galvifen;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

@SuppressWarnings(value={"unchecked", "unused"} )
public final class ExportDataRecordItem
    extends JceStruct
{

    @Override
    public void readFrom(c_2 _is) {
        this.strExportType = _is.f(this.strExportType, 0, false);
        // String reads take only the number and a flag, unlike the long reads around them, which
        // also pass the field's current value.
        this.strReqJson = _is.y(1, false);
        this.lOperateUid = _is.f(this.lOperateUid, 2, false);
        this.uCurSize = _is.f(this.uCurSize, 3, false);
        this.uIsFinished = _is.f(this.uIsFinished, 4, false);
        this.strExportUrl = _is.y(5, false);
    }

    @Override
    public void writeTo(d_2 _os) {
        _os.j(this.strExportType, 0);
        if (null != this.strReqJson) {
            _os.m(this.strReqJson, 1);
        }
        _os.j(this.lOperateUid, 2);
        _os.j(this.uCurSize, 3);
        _os.j(this.uIsFinished, 4);
        if (null != this.strExportUrl) {
            _os.m(this.strExportUrl, 5);
        }
    }

    //导出类型
    public long strExportType;
    //请求json串
    public String strReqJson;
    //请求操作者uid
    public long lOperateUid;
    //当前已经导出数据条数
    public long uCurSize;
    //是否导出结束
    public long uIsFinished;
    //导出链接
    public String strExportUrl;

    // Both strings start as empty text rather than null, so an item built by this constructor
    // writes all six numbers.
    public ExportDataRecordItem() {
        this.strExportType = 0L;
        this.strReqJson = "";
        this.lOperateUid = 0L;
        this.uCurSize = 0L;
        this.uIsFinished = 0L;
        this.strExportUrl = "";
    }

    public ExportDataRecordItem(long strExportType, String strReqJson, long lOperateUid, long uCurSize, long uIsFinished, String strExportUrl) {
        this.strExportType = strExportType;
        this.strReqJson = strReqJson;
        this.lOperateUid = lOperateUid;
        this.uCurSize = uCurSize;
        this.uIsFinished = uIsFinished;
        this.strExportUrl = strExportUrl;
    }
}
