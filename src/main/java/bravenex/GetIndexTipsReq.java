/*
 * Carries one int, iPlaceholder, at tag 0; readFrom passes the field's current value into the
 * read, and writeTo always writes it because an int cannot be null.
 */
package bravenex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GetIndexTipsReq extends JceStruct {
    private static final long serialVersionUID = 0;
    public int iPlaceholder = 0;

    public GetIndexTipsReq() {
    }

    public GetIndexTipsReq(int i) {
        this.iPlaceholder = i;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.iPlaceholder = jceInputStream.e(this.iPlaceholder, 0, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.i(this.iPlaceholder, 0);
    }
}
