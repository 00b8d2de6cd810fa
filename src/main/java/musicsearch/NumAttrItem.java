/*
 * Pairs an int attribute number with its long value. Both are read with true and written under
 * numbers 0 and 1.
 */
package musicsearch;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

/**
 * 搜索数据项的数值型属性
 */
public class NumAttrItem extends JceStruct {

    private static final long serialVersionUID = 0L;

    public int fieldno = 0;//属性编号
    public long val = 0;//属性值
    
    public NumAttrItem() {
    }

    public NumAttrItem(int fieldno) {
        this.fieldno = fieldno;
    }

    public NumAttrItem(int fieldno, long val) {
        this.fieldno = fieldno;
        this.val = val;
    }

    @Override
    public void readFrom(c_2 stream) {
        // fieldno and val use different read calls, matching their int and long types, and each
        // passes in its current value.
        this.fieldno = stream.e(this.fieldno, 0, true);
        this.val = stream.f(this.val, 1, true);
    }

    @Override
    public void writeTo(d_2 stream) {
        stream.i(this.fieldno, 0);
        stream.j(this.val, 1);
    }

}
