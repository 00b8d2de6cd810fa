/*
 * Holds one ranked value with its update time and data type as a JCE struct. SimpleRankItem
 * decodes its list elements into this type.
 */
package renlaria;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class SingleRankItem extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long dataType;
    public long updateTime;
    public double value;

    public SingleRankItem() {
        this.updateTime = 0;
        this.dataType = 0;
        this.value = 0.0d;
    }

    public SingleRankItem(long updateTime) {
        this.dataType = 0;
        this.value = 0.0d;
        this.updateTime = updateTime;
    }

    public SingleRankItem(long updateTime, long dataType) {
        this.value = 0.0d;
        this.updateTime = updateTime;
        this.dataType = dataType;
    }

    public SingleRankItem(long updateTime, long dataType, double value) {
        this.updateTime = updateTime;
        this.dataType = dataType;
        this.value = value;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream _jce_is) {
        // The tags follow constructor order, not field declaration order: updateTime is 0,
        // dataType 1 and value 2. Each read falls back to the current value when its tag is
        // absent.
        this.updateTime = _jce_is.read(this.updateTime, 0, false);
        this.dataType = _jce_is.read(this.dataType, 1, false);
        this.value = _jce_is.read(this.value, 2, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream _jce_os) {
        // All three fields are primitives and are written on every call, so each encoded item
        // carries tags 0 to 2.
        _jce_os.write(this.updateTime, 0);
        _jce_os.write(this.dataType, 1);
        _jce_os.write(this.value, 2);
    }
}
