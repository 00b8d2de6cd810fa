/*
 * Response struct with a result value under tag 0 and a gift count under tag 1, both longs that
 * writeTo always emits.
 */
package welrofen;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class GetGiftCountRsp extends JceStruct {
    private static final long serialVersionUID = 0L;

    public long result = 0L;

    public long gift_count = 0L;

    public GetGiftCountRsp() {
    }

    public GetGiftCountRsp(long result) {
        this.result = result;
    }

    public GetGiftCountRsp(long result, long gift_count) {
        this.result = result;
        this.gift_count = gift_count;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Both reads fall back to the field's current value, so decoding a message that lacks tag
        // 1 into a fresh instance gives gift_count 0.
        this.result = jceInputStream.read(this.result, 0, false);
        this.gift_count = jceInputStream.read(this.gift_count, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.result, 0);
        jceOutputStream.write(this.gift_count, 1);
    }
}
