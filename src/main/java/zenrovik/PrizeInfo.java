/*
 * Prize description struct with nine fields. Id, name, type and price sit at required JCE tags 0
 * to 3; image URL, stock, last stock, virtual prize type and virtual prize count sit at optional
 * tags 4 to 8. Ten constructors build it telescopically: each takes fields in that tag order up to
 * some point and sets the rest to an empty string or 0. GetPrizeInfoRsp decodes its list entries
 * into this type, with a default instance as the element template.
 */
package zenrovik;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class PrizeInfo extends JceStruct {
    public static int cache_prize_type;
    public static int cache_virtual_prize_type;
    private static final long serialVersionUID = 0L;
    public String prize_main_img_url;
    public String prize_name;
    public int prize_id;
    public int prize_last_stock;
    public int prize_price;
    public int prize_stock;
    public int prize_type;
    public int virtual_prize_num;
    public int virtual_prize_type;

    /**
     * Strings start empty rather than null, so a default instance writes tag 4 as well as tag 1.
     */
    public PrizeInfo() {
        this.prize_id = 0;
        this.prize_name = "";
        this.prize_type = 0;
        this.prize_price = 0;
        this.prize_main_img_url = "";
        this.prize_stock = 0;
        this.prize_last_stock = 0;
        this.virtual_prize_type = 0;
        this.virtual_prize_num = 0;
    }

    public PrizeInfo(int prize_id) {
        this.prize_name = "";
        this.prize_type = 0;
        this.prize_price = 0;
        this.prize_main_img_url = "";
        this.prize_stock = 0;
        this.prize_last_stock = 0;
        this.virtual_prize_type = 0;
        this.virtual_prize_num = 0;
        this.prize_id = prize_id;
    }

    /**
     * For example, new PrizeInfo(5, name) gives prize_id 5 and that name, with type, price, both
     * stocks and both virtual fields at 0 and the image URL empty.
     */
    public PrizeInfo(int prize_id, String prize_name) {
        this.prize_type = 0;
        this.prize_price = 0;
        this.prize_main_img_url = "";
        this.prize_stock = 0;
        this.prize_last_stock = 0;
        this.virtual_prize_type = 0;
        this.virtual_prize_num = 0;
        this.prize_id = prize_id;
        this.prize_name = prize_name;
    }

    public PrizeInfo(int prize_id, String prize_name, int prize_type) {
        this.prize_price = 0;
        this.prize_main_img_url = "";
        this.prize_stock = 0;
        this.prize_last_stock = 0;
        this.virtual_prize_type = 0;
        this.virtual_prize_num = 0;
        this.prize_id = prize_id;
        this.prize_name = prize_name;
        this.prize_type = prize_type;
    }

    public PrizeInfo(int prize_id, String prize_name, int prize_type, int prize_price) {
        this.prize_main_img_url = "";
        this.prize_stock = 0;
        this.prize_last_stock = 0;
        this.virtual_prize_type = 0;
        this.virtual_prize_num = 0;
        this.prize_id = prize_id;
        this.prize_name = prize_name;
        this.prize_type = prize_type;
        this.prize_price = prize_price;
    }

    public PrizeInfo(int prize_id, String prize_name, int prize_type, int prize_price, String prize_main_img_url) {
        this.prize_stock = 0;
        this.prize_last_stock = 0;
        this.virtual_prize_type = 0;
        this.virtual_prize_num = 0;
        this.prize_id = prize_id;
        this.prize_name = prize_name;
        this.prize_type = prize_type;
        this.prize_price = prize_price;
        this.prize_main_img_url = prize_main_img_url;
    }

    /**
     * From six arguments on, the constructors add the remaining int fields in order: prize_stock,
     * then prize_last_stock, then virtual_prize_type.
     */
    public PrizeInfo(int prize_id, String prize_name, int prize_type, int prize_price, String prize_main_img_url,
            int prize_stock) {
        this.prize_last_stock = 0;
        this.virtual_prize_type = 0;
        this.virtual_prize_num = 0;
        this.prize_id = prize_id;
        this.prize_name = prize_name;
        this.prize_type = prize_type;
        this.prize_price = prize_price;
        this.prize_main_img_url = prize_main_img_url;
        this.prize_stock = prize_stock;
    }

    public PrizeInfo(int prize_id, String prize_name, int prize_type, int prize_price, String prize_main_img_url,
            int prize_stock, int prize_last_stock) {
        this.virtual_prize_type = 0;
        this.virtual_prize_num = 0;
        this.prize_id = prize_id;
        this.prize_name = prize_name;
        this.prize_type = prize_type;
        this.prize_price = prize_price;
        this.prize_main_img_url = prize_main_img_url;
        this.prize_stock = prize_stock;
        this.prize_last_stock = prize_last_stock;
    }

    public PrizeInfo(int prize_id, String prize_name, int prize_type, int prize_price, String prize_main_img_url,
            int prize_stock, int prize_last_stock, int virtual_prize_type) {
        this.virtual_prize_num = 0;
        this.prize_id = prize_id;
        this.prize_name = prize_name;
        this.prize_type = prize_type;
        this.prize_price = prize_price;
        this.prize_main_img_url = prize_main_img_url;
        this.prize_stock = prize_stock;
        this.prize_last_stock = prize_last_stock;
        this.virtual_prize_type = virtual_prize_type;
    }

    /**
     * The full constructor sets all nine fields and is the only one that sets virtual_prize_num.
     */
    public PrizeInfo(int prize_id, String prize_name, int prize_type, int prize_price, String prize_main_img_url,
            int prize_stock, int prize_last_stock, int virtual_prize_type, int virtual_prize_num) {
        this.prize_id = prize_id;
        this.prize_name = prize_name;
        this.prize_type = prize_type;
        this.prize_price = prize_price;
        this.prize_main_img_url = prize_main_img_url;
        this.prize_stock = prize_stock;
        this.prize_last_stock = prize_last_stock;
        this.virtual_prize_type = virtual_prize_type;
        this.virtual_prize_num = virtual_prize_num;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // Tags 0 to 3 are required, so a prize missing any of id, name, type or price fails to
        // decode.
        this.prize_id = jceInputStream.read(this.prize_id, 0, true);
        this.prize_name = jceInputStream.readString(1, true);
        this.prize_type = jceInputStream.read(this.prize_type, 2, true);
        this.prize_price = jceInputStream.read(this.prize_price, 3, true);
        // readString has no fallback argument, so the result for tag 4 replaces prize_main_img_url
        // outright, unlike the int reads below.
        this.prize_main_img_url = jceInputStream.readString(4, false);
        // Optional int tags 5 to 8 keep the value passed in when absent, so a freshly constructed
        // instance decoded without stock data reports 0 stock.
        this.prize_stock = jceInputStream.read(this.prize_stock, 5, false);
        this.prize_last_stock = jceInputStream.read(this.prize_last_stock, 6, false);
        this.virtual_prize_type = jceInputStream.read(this.virtual_prize_type, 7, false);
        this.virtual_prize_num = jceInputStream.read(this.virtual_prize_num, 8, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        // Writes follow ascending tag order 0 to 8, the same order readFrom reads them in; both
        // methods must change together if a tag is added or renumbered.
        jceOutputStream.write(this.prize_id, 0);
        jceOutputStream.write(this.prize_name, 1);
        jceOutputStream.write(this.prize_type, 2);
        jceOutputStream.write(this.prize_price, 3);
        // Only the image URL is null-guarded; a null leaves tag 4 out, which the optional read of
        // tag 4 accepts.
        String prizeMainImgUrl = this.prize_main_img_url;
        if (prizeMainImgUrl != null) {
            jceOutputStream.write(prizeMainImgUrl, 4);
        }
        // Tags 5 to 8 are always written, even when 0; only their reading is optional.
        jceOutputStream.write(this.prize_stock, 5);
        jceOutputStream.write(this.prize_last_stock, 6);
        jceOutputStream.write(this.virtual_prize_type, 7);
        jceOutputStream.write(this.virtual_prize_num, 8);
    }
}
