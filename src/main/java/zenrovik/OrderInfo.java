/*
 * Order record struct holding order id, user id, prize id, prize name, prize image URL and order
 * time, encoded as JCE tags 0, 1, 2, 4, 5 and 6. Tags 0, 1, 2 and 4 are required on read, and 5
 * and 6 are optional; no field uses tag 3. Constructors take leading fields in that order and give
 * the rest empty strings or zeros. GetUserOrderListRsp decodes its list entries into this type.
 */
package zenrovik;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class OrderInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String order_id;
    public long uid;
    public String prize_main_img_url;
    public int order_time;
    public String prize_name;
    public int prize_id;

    public OrderInfo() {
        this.order_id = "";
        this.uid = 0L;
        this.prize_id = 0;
        this.prize_name = "";
        this.prize_main_img_url = "";
        this.order_time = 0;
    }

    /**
     * Each shorter constructor sets the fields it is not given to empty strings or 0, so an
     * instance built from just an order id still has non-null strings at tags 4 and 5.
     */
    public OrderInfo(String order_id) {
        this.uid = 0L;
        this.prize_id = 0;
        this.prize_name = "";
        this.prize_main_img_url = "";
        this.order_time = 0;
        this.order_id = order_id;
    }

    public OrderInfo(String order_id, long uid) {
        this.prize_id = 0;
        this.prize_name = "";
        this.prize_main_img_url = "";
        this.order_time = 0;
        this.order_id = order_id;
        this.uid = uid;
    }

    public OrderInfo(String order_id, long uid, int prize_id) {
        this.prize_name = "";
        this.prize_main_img_url = "";
        this.order_time = 0;
        this.order_id = order_id;
        this.uid = uid;
        this.prize_id = prize_id;
    }

    public OrderInfo(String order_id, long uid, int prize_id, String prize_name) {
        this.prize_main_img_url = "";
        this.order_time = 0;
        this.order_id = order_id;
        this.uid = uid;
        this.prize_id = prize_id;
        this.prize_name = prize_name;
    }

    public OrderInfo(String order_id, long uid, int prize_id, String prize_name, String prize_main_img_url) {
        this.order_time = 0;
        this.order_id = order_id;
        this.uid = uid;
        this.prize_id = prize_id;
        this.prize_name = prize_name;
        this.prize_main_img_url = prize_main_img_url;
    }

    public OrderInfo(String order_id, long uid, int prize_id, String prize_name, String prize_main_img_url,
            int order_time) {
        this.order_id = order_id;
        this.uid = uid;
        this.prize_id = prize_id;
        this.prize_name = prize_name;
        this.prize_main_img_url = prize_main_img_url;
        this.order_time = order_time;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.order_id = jceInputStream.readString(0, true);
        this.uid = jceInputStream.read(this.uid, 1, true);
        this.prize_id = jceInputStream.read(this.prize_id, 2, true);
        this.prize_name = jceInputStream.readString(4, true);
        // readString takes no fallback argument, so its result replaces prize_main_img_url
        // outright; the int reads instead fall back to the value passed in.
        this.prize_main_img_url = jceInputStream.readString(5, false);
        // order_time is optional, so an absent tag 6 leaves the value passed in, which is 0 for a
        // freshly built instance.
        this.order_time = jceInputStream.read(this.order_time, 6, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.order_id, 0);
        jceOutputStream.write(this.uid, 1);
        jceOutputStream.write(this.prize_id, 2);
        jceOutputStream.write(this.prize_name, 4);

        // A null image URL is skipped, leaving tag 5 absent, which the optional read of tag 5
        // tolerates; the required string tags have no such guard.
        String prizeMainImgUrl = this.prize_main_img_url;
        if (prizeMainImgUrl != null) {
            jceOutputStream.write(prizeMainImgUrl, 5);
        }
        jceOutputStream.write(this.order_time, 6);
    }
}
