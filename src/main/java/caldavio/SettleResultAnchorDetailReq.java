/*
 * Carries a paged query for anchor settlement details under JCE tags 0 to 5. It holds the month
 * and platform, a page index and page size, a list of QueryParam filters and one OrderItem.
 * readFrom decodes the list and the order struct using the static templates cache_params and
 * cache_stOrder, which are filled once in the static block. writeTo emits the same tags and skips
 * any null string, list or struct.
 */
package caldavio;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SettleResultAnchorDetailReq extends JceStruct {
    /**
     * Holds one QueryParam sample so the stream can tell the element type of the tag 4 list.
     */
    public static ArrayList<QueryParam> cache_params = new ArrayList<>();
    public static OrderItem cache_stOrder;
    public long lMonth = 0;
    public String strPlatform = "";
    /**
     * Index and size are sent as given; nothing here checks that they are positive or fixes
     * whether the index counts from 0 or 1.
     */
    public int iPageIndex = 0;
    public int iPageSize = 0;
    /**
     * params and stOrder default to null, and writeTo then leaves out tags 4 and 5; an empty list,
     * by contrast, is still written.
     */
    public ArrayList<QueryParam> params = null;
    public OrderItem stOrder = null;

    public SettleResultAnchorDetailReq() {
    }

    public SettleResultAnchorDetailReq(long lMonth, String strPlatform, int iPageIndex, int iPageSize, ArrayList<QueryParam> params, OrderItem stOrder) {
        this.lMonth = lMonth;
        this.strPlatform = strPlatform;
        this.iPageIndex = iPageIndex;
        this.iPageSize = iPageSize;
        this.params = params;
        this.stOrder = stOrder;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.lMonth = jceInputStream.read(this.lMonth, 0, false);
        this.strPlatform = jceInputStream.readString(1, false);
        this.iPageIndex = jceInputStream.read(this.iPageIndex, 2, false);
        this.iPageSize = jceInputStream.read(this.iPageSize, 3, false);
        // The unchecked cast assumes the list decoded from tag 4 holds QueryParam elements, as the
        // template sample indicates.
        this.params = (ArrayList) jceInputStream.read(cache_params, 4, false);
        this.stOrder = (OrderItem) jceInputStream.read(cache_stOrder, 5, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.lMonth, 0);
        String strPlatform = this.strPlatform;
        if (strPlatform != null) {
            jceOutputStream.write(strPlatform, 1);
        }
        jceOutputStream.write(this.iPageIndex, 2);
        jceOutputStream.write(this.iPageSize, 3);
        ArrayList<QueryParam> arrayList = this.params;
        if (arrayList != null) {
            jceOutputStream.write(arrayList, 4);
        }
        OrderItem orderItem = this.stOrder;
        if (orderItem != null) {
            jceOutputStream.write(orderItem, 5);
        }
    }

    static {
        // Runs at class load, so both templates exist before readFrom first uses them.
        cache_params.add(new QueryParam());
        cache_stOrder = new OrderItem();
    }
}
