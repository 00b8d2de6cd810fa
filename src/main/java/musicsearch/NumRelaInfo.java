/*
 * Holds one query factor as an int field number, a float weight and a float exponent, written
 * under numbers 0 to 2 and read back with false.
 */
package musicsearch;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

/**
 * 查询因子
 */
public class NumRelaInfo extends JceStruct {

    private static final long serialVersionUID = 0L;

    public int field_no = 0;//因子编号 
    public float field_factor = 0.0f;//因子权重 
    public float power = 0.0f;//因子次方 
    
    public NumRelaInfo() {
    }
    
    public NumRelaInfo(int field_no) {
        this.field_no = field_no;
    }

    /**
     * Fields that are not passed stay at 0, so new NumRelaInfo(5, 1.5f) leaves power at 0.0f.
     */
    public NumRelaInfo(int field_no, float field_factor) {
        this.field_no = field_no;
        this.field_factor = field_factor;
    }

    public NumRelaInfo(int field_no, float field_factor, float power) {
        this.field_no = field_no;
        this.field_factor = field_factor;
        this.power = power;
    }

    @Override
    public void readFrom(c_2 stream) {
        // Each read passes in the field's current value, so a factor from new NumRelaInfo(5)
        // passes 0.0f for both floats.
        this.field_no = stream.e(this.field_no, 0, false);
        this.field_factor = stream.d(this.field_factor, 1, false);
        this.power = stream.d(this.power, 2, false);
    }

    @Override
    public void writeTo(d_2 stream) {
        stream.i(this.field_no, 0);
        stream.h(this.field_factor, 1);
        stream.h(this.power, 2);
    }
    
}
