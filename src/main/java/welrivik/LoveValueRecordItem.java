/*
 * One day's love value: a day string at tag 0 and a long at tag 1, the same tag layout as
 * FlowerLoveValueRecordItem. The long is always written; the day string only when non-null.
 */
package welrivik;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class LoveValueRecordItem extends JceStruct {

    public String strDay = "";    // 日期
    public long lLoveValue = 0;

    public LoveValueRecordItem() {
    }

    public LoveValueRecordItem(String strDay, long lLoveValue) {
        this.strDay = strDay;
        this.lLoveValue = lLoveValue;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strDay = jceInputStream.y(0, false);
        this.lLoveValue = jceInputStream.f(this.lLoveValue, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String str = this.strDay;
        if (str != null) {
            jceOutputStream.m(str, 0);
        }
        // Written even when 0, so every serialized item carries tag 1.
        jceOutputStream.j(this.lLoveValue, 1);
    }
}
