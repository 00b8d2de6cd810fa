/*
 * Pairs a uGiftId at tag 0 with a uNum at tag 1, both longs that readFrom and writeTo always
 * handle, so no field is ever left out. It serves as the element type of the list in ConsumeInfo.
 */
package LANDELIX;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class ConsumeItem extends JceStruct {
    private static final long serialVersionUID = 0;
    public long uGiftId = 0;
    public long uNum = 0;

    public ConsumeItem() {
    }

    public ConsumeItem(long uGiftId) {
        this.uGiftId = uGiftId;
    }

    public ConsumeItem(long uGiftId, long uNum) {
        this.uGiftId = uGiftId;
        this.uNum = uNum;
    }

    @Override
    public void readFrom(c_2 _os) {
        this.uGiftId = _os.f(this.uGiftId, 0, false);
        this.uNum = _os.f(this.uNum, 1, false);
    }

    @Override
    public void writeTo(d_2 _os) {
        _os.j(this.uGiftId, 0);
        _os.j(this.uNum, 1);
    }
}
