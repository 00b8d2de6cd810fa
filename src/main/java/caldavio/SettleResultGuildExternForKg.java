package caldavio;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

/**
 * 公会额外信息 kg场景
 */
public final class SettleResultGuildExternForKg extends JceStruct {
    /**
     * Fields are declared alphabetically, but wire tags follow the constructor order:
     * strBaseLayerAmount is tag 0 and strBaseCheckAmount is tag 6. Renumber by tag, never by
     * declaration position.
     */
    public String strBaseCheckAmount;
    public String strBaseLayerAmount;
    public String strMakeupAmt;
    public String strManualAmt;
    public String strMidasBaseLayerAmount;
    public String strSpecialSettleAmount;
    public String strTaskLayerAmount;

    public SettleResultGuildExternForKg() {
        this.strBaseLayerAmount = "";
        this.strTaskLayerAmount = "";
        this.strSpecialSettleAmount = "";
        this.strManualAmt = "";
        this.strMakeupAmt = "";
        this.strMidasBaseLayerAmount = "";
        this.strBaseCheckAmount = "";
    }

    /**
     * Argument order matches tags 0 to 6. All seven parameters are Strings, so swapping two of
     * them still compiles and puts an amount under the wrong tag.
     */
    public SettleResultGuildExternForKg(String strBaseLayerAmount, String strTaskLayerAmount, String strSpecialSettleAmount, String strManualAmt, String strMakeupAmt, String strMidasBaseLayerAmount, String strBaseCheckAmount) {
        this.strBaseLayerAmount = strBaseLayerAmount;
        this.strTaskLayerAmount = strTaskLayerAmount;
        this.strSpecialSettleAmount = strSpecialSettleAmount;
        this.strManualAmt = strManualAmt;
        this.strMakeupAmt = strMakeupAmt;
        this.strMidasBaseLayerAmount = strMidasBaseLayerAmount;
        this.strBaseCheckAmount = strBaseCheckAmount;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(c_2 jceInputStream) {
        this.strBaseLayerAmount = jceInputStream.y(0, false);
        this.strTaskLayerAmount = jceInputStream.y(1, false);
        this.strSpecialSettleAmount = jceInputStream.y(2, false);
        this.strManualAmt = jceInputStream.y(3, false);
        this.strMakeupAmt = jceInputStream.y(4, false);
        this.strMidasBaseLayerAmount = jceInputStream.y(5, false);
        this.strBaseCheckAmount = jceInputStream.y(6, false);
    }

    /**
     * Each amount is written only when non-null. Every field holds text, and no numeric parsing or
     * checking happens in this class.
     */
    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(d_2 jceOutputStream) {
        String strBaseLayerAmount = this.strBaseLayerAmount;
        if (strBaseLayerAmount != null) {
            jceOutputStream.m(strBaseLayerAmount, 0);
        }
        String strTaskLayerAmount = this.strTaskLayerAmount;
        if (strTaskLayerAmount != null) {
            jceOutputStream.m(strTaskLayerAmount, 1);
        }
        String strSpecialSettleAmount = this.strSpecialSettleAmount;
        if (strSpecialSettleAmount != null) {
            jceOutputStream.m(strSpecialSettleAmount, 2);
        }
        String strManualAmt = this.strManualAmt;
        if (strManualAmt != null) {
            jceOutputStream.m(strManualAmt, 3);
        }
        String strMakeupAmt = this.strMakeupAmt;
        if (strMakeupAmt != null) {
            jceOutputStream.m(strMakeupAmt, 4);
        }
        String strMidasBaseLayerAmount = this.strMidasBaseLayerAmount;
        if (strMidasBaseLayerAmount != null) {
            jceOutputStream.m(strMidasBaseLayerAmount, 5);
        }
        String strBaseCheckAmount = this.strBaseCheckAmount;
        if (strBaseCheckAmount != null) {
            jceOutputStream.m(strBaseCheckAmount, 6);
        }
    }
}
