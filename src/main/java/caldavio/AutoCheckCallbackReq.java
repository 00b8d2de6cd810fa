/*
 * JCE request carrying an int settlement code at tag 0, a list of CallbackData at tag 1 and an int
 * month at tag 2. The list is the only field written conditionally, and decoding it depends on the
 * template list that the static block fills once when the class loads.
 */
package caldavio;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class AutoCheckCallbackReq extends JceStruct {
    public static int cache_eSettleId;
    /**
     * Decoding template for tag 1; the one default CallbackData it holds tells the reader which
     * struct type each list element is.
     */
    public static ArrayList<CallbackData> cache_vecCallbackData;
    public int eSettleId;
    public ArrayList<CallbackData> vecCallbackData;
    public int iMonth;

    public AutoCheckCallbackReq() {
        this.eSettleId = 0;
        this.vecCallbackData = null;
        this.iMonth = 0;
    }

    public AutoCheckCallbackReq(final int eSettleId, final ArrayList<CallbackData> vecCallbackData, final int iMonth) {
        this.eSettleId = eSettleId;
        this.vecCallbackData = vecCallbackData;
        this.iMonth = iMonth;
    }

    @Override
    public void readFrom(final JceInputStream jceInputStream) {
        this.eSettleId = jceInputStream.read(this.eSettleId, 0, false);
        // The decoded list replaces vecCallbackData through an unchecked cast that relies on the
        // template's element type.
        this.vecCallbackData = (ArrayList<CallbackData>) jceInputStream.read(AutoCheckCallbackReq.cache_vecCallbackData, 1,
                false);
        this.iMonth = jceInputStream.read(this.iMonth, 2, false);
    }

    @Override
    public void writeTo(final JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.eSettleId, 0);
        if (this.vecCallbackData != null) {
            jceOutputStream.write(this.vecCallbackData, 1);
        }
        jceOutputStream.write(this.iMonth, 2);
    }

    static {
        // One default element is added so the template carries its element type at runtime.
        AutoCheckCallbackReq.cache_vecCallbackData = new ArrayList<CallbackData>();
        final CallbackData callbackData = new CallbackData();
        AutoCheckCallbackReq.cache_vecCallbackData.add(callbackData);
    }
}
