/*
 * Holds a ten-field record of eight numbers and two strings, encoded as JCE tags 0 through 9.
 * readFrom and writeTo walk the tags in the same ascending order, binding each field to a fixed
 * tag. Each constructor sets one more field than the previous one, following declaration order,
 * and leaves the rest at zero or the empty string. The two strings are the only fields that can
 * drop out of an encoded record.
 */
package privonor;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * K歌信息
 */
public class TKInfo extends JceStruct {
    private static final long serialVersionUID = 0L;

    public long iPriviNixId = 0;	//PriviNixId
    public int iHasCp = 0;		//版权
    public int iHasQrc = 0;		//qrc_type
    public int iHasRoma = 0;	//是否有罗马音
    public int iHasLrc = 0;		//歌词加载类型
    public int iFrom = 0;		//来源
    public int iChorusVersion = 0;	//主次版本
    public String strWarrantArea = "";	//版权地区
    /**
     * A long, like iPriviNixId. The other numeric fields are ints.
     */
    public long uFromUid = 0;			//歌曲录入者
    public String strAreaCtrl = "";		//区域版权

    /**
     * The no-argument constructor leaves every field at its initializer: all numbers at 0 and both
     * strings empty.
     */
    public TKInfo() {
    }

    public TKInfo(long iPriviNixId) {
        this.iPriviNixId = iPriviNixId;
    }

    public TKInfo(long iPriviNixId, int iHasCp) {
        this.iPriviNixId = iPriviNixId;
        this.iHasCp = iHasCp;
    }

    public TKInfo(long iPriviNixId, int iHasCp, int iHasQrc) {
        this.iPriviNixId = iPriviNixId;
        this.iHasCp = iHasCp;
        this.iHasQrc = iHasQrc;
    }

    public TKInfo(long iPriviNixId, int iHasCp, int iHasQrc, int iHasRoma) {
        this.iPriviNixId = iPriviNixId;
        this.iHasCp = iHasCp;
        this.iHasQrc = iHasQrc;
        this.iHasRoma = iHasRoma;
    }

    public TKInfo(long iPriviNixId, int iHasCp, int iHasQrc, int iHasRoma, int iHasLrc) {
        this.iPriviNixId = iPriviNixId;
        this.iHasCp = iHasCp;
        this.iHasQrc = iHasQrc;
        this.iHasRoma = iHasRoma;
        this.iHasLrc = iHasLrc;
    }

    public TKInfo(long iPriviNixId, int iHasCp, int iHasQrc, int iHasRoma, int iHasLrc, int iFrom) {
        this.iPriviNixId = iPriviNixId;
        this.iHasCp = iHasCp;
        this.iHasQrc = iHasQrc;
        this.iHasRoma = iHasRoma;
        this.iHasLrc = iHasLrc;
        this.iFrom = iFrom;
    }

    public TKInfo(long iPriviNixId, int iHasCp, int iHasQrc, int iHasRoma, int iHasLrc, int iFrom, int iChorusVersion) {
        this.iPriviNixId = iPriviNixId;
        this.iHasCp = iHasCp;
        this.iHasQrc = iHasQrc;
        this.iHasRoma = iHasRoma;
        this.iHasLrc = iHasLrc;
        this.iFrom = iFrom;
        this.iChorusVersion = iChorusVersion;
    }

    public TKInfo(long iPriviNixId, int iHasCp, int iHasQrc, int iHasRoma, int iHasLrc, int iFrom, int iChorusVersion, String strWarrantArea) {
        this.iPriviNixId = iPriviNixId;
        this.iHasCp = iHasCp;
        this.iHasQrc = iHasQrc;
        this.iHasRoma = iHasRoma;
        this.iHasLrc = iHasLrc;
        this.iFrom = iFrom;
        this.iChorusVersion = iChorusVersion;
        this.strWarrantArea = strWarrantArea;
    }

    public TKInfo(long iPriviNixId, int iHasCp, int iHasQrc, int iHasRoma, int iHasLrc, int iFrom, int iChorusVersion, String strWarrantArea, long uFromUid) {
        this.iPriviNixId = iPriviNixId;
        this.iHasCp = iHasCp;
        this.iHasQrc = iHasQrc;
        this.iHasRoma = iHasRoma;
        this.iHasLrc = iHasLrc;
        this.iFrom = iFrom;
        this.iChorusVersion = iChorusVersion;
        this.strWarrantArea = strWarrantArea;
        this.uFromUid = uFromUid;
    }

    /**
     * The full constructor stores both string arguments as given, including null, in which case
     * writeTo leaves their tags out.
     */
    public TKInfo(long iPriviNixId, int iHasCp, int iHasQrc, int iHasRoma, int iHasLrc, int iFrom, int iChorusVersion, String strWarrantArea, long uFromUid, String strAreaCtrl) {
        this.iPriviNixId = iPriviNixId;
        this.iHasCp = iHasCp;
        this.iHasQrc = iHasQrc;
        this.iHasRoma = iHasRoma;
        this.iHasLrc = iHasLrc;
        this.iFrom = iFrom;
        this.iChorusVersion = iChorusVersion;
        this.strWarrantArea = strWarrantArea;
        this.uFromUid = uFromUid;
        this.strAreaCtrl = strAreaCtrl;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.iPriviNixId = jceInputStream.read(this.iPriviNixId, 0, false);
        this.iHasCp = jceInputStream.read(this.iHasCp, 1, false);
        this.iHasQrc = jceInputStream.read(this.iHasQrc, 2, false);
        this.iHasRoma = jceInputStream.read(this.iHasRoma, 3, false);
        this.iHasLrc = jceInputStream.read(this.iHasLrc, 4, false);
        this.iFrom = jceInputStream.read(this.iFrom, 5, false);
        this.iChorusVersion = jceInputStream.read(this.iChorusVersion, 6, false);
        this.strWarrantArea = jceInputStream.readString(7, false);
        // uFromUid sits at tag 8 between the two strings, so numeric and string tags interleave; a
        // new field needs tag 10 or higher, since renumbering would read previously encoded data
        // into the wrong fields.
        this.uFromUid = jceInputStream.read(this.uFromUid, 8, false);
        this.strAreaCtrl = jceInputStream.readString(9, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Numbers are written unconditionally, so tags 0 to 6 and 8 appear in every encoded
        // record.
        jceOutputStream.write(this.iPriviNixId, 0);
        jceOutputStream.write(this.iHasCp, 1);
        jceOutputStream.write(this.iHasQrc, 2);
        jceOutputStream.write(this.iHasRoma, 3);
        jceOutputStream.write(this.iHasLrc, 4);
        jceOutputStream.write(this.iFrom, 5);
        jceOutputStream.write(this.iChorusVersion, 6);
        // strWarrantArea and strAreaCtrl are each written only when non-null; a null one leaves
        // tag 7 or 9 absent while the surrounding numeric tags are still emitted.
        String strWarrantArea = this.strWarrantArea;
        if (strWarrantArea != null) {
            jceOutputStream.write(strWarrantArea, 7);
        }
        jceOutputStream.write(this.uFromUid, 8);
        String strAreaCtrl = this.strAreaCtrl;
        if (strAreaCtrl != null) {
            jceOutputStream.write(strAreaCtrl, 9);
        }
    }
}
