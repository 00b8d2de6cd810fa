/*
 * Response struct that returns two int values, gift_type and gift_template, under tags 0 and 1,
 * and a cover URL string under tag 2. writeTo always writes both ints and skips the URL when it is
 * null. readFrom reads the three tags back in the same order.
 */
package welrofen;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class GetGiftTemplateRsp extends JceStruct {
    private static final long serialVersionUID = 0L;

    public int gift_type = 0;

    public int gift_template = 0;

    public String gift_cover_url = "";

    public GetGiftTemplateRsp() {
    }

    public GetGiftTemplateRsp(int gift_type) {
        this.gift_type = gift_type;
    }

    public GetGiftTemplateRsp(int gift_type, int gift_template) {
        this.gift_type = gift_type;
        this.gift_template = gift_template;
    }

    public GetGiftTemplateRsp(int gift_type, int gift_template, String gift_cover_url) {
        this.gift_type = gift_type;
        this.gift_template = gift_template;
        this.gift_cover_url = gift_cover_url;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // A missing tag 0 or 1 leaves the int at its current value, which is 0 for a new instance.
        this.gift_type = jceInputStream.read(this.gift_type, 0, false);
        this.gift_template = jceInputStream.read(this.gift_template, 1, false);
        this.gift_cover_url = jceInputStream.readString(2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.gift_type, 0);
        jceOutputStream.write(this.gift_template, 1);
        if (this.gift_cover_url != null)
            jceOutputStream.write(this.gift_cover_url, 2);
    }
}
