/*
 * Response carrying a user's orders as a list of OrderInfo at required JCE tag 0.
 */
package zenrovik;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetUserOrderListRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static ArrayList<OrderInfo> cache_order_list;
    public ArrayList<OrderInfo> order_list;

    static {
        // A static one-element list, shared by every instance, whose default OrderInfo tells the
        // reader how to decode each entry.
        cache_order_list = new ArrayList<>();
        cache_order_list.add(new OrderInfo());
    }

    public GetUserOrderListRsp() {
        this.order_list = null;
    }

    public GetUserOrderListRsp(ArrayList<OrderInfo> order_list) {
        this.order_list = order_list;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // Tag 0 is required, so an encoded response must contain the list, even if it is empty.
        this.order_list = (ArrayList) jceInputStream.read(cache_order_list, 0, true);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.order_list, 0);
    }
}
