/*
 * Holds a list of TipsInfo entries and a long limit as a JCE struct, with the list under tag 0 and
 * the long under tag 1. readFrom passes the static cache_vctTipsInfo list to the stream as the
 * template for the element type, and writeTo uses the same tag numbers.
 */
package mimevik;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetAllTipConfRsp extends JceStruct {
    public static ArrayList<TipsInfo> cache_vctTipsInfo;
    private static final long serialVersionUID = 0;
    public long uMaxPopupNumPerAppForeground = 0;
    public ArrayList<TipsInfo> vctTipsInfo = null;

    public GetAllTipConfRsp() {
    }

    public GetAllTipConfRsp(ArrayList<TipsInfo> vctTipsInfo) {
        this.vctTipsInfo = vctTipsInfo;
    }

    public GetAllTipConfRsp(ArrayList<TipsInfo> vctTipsInfo, long uMaxPopupNumPerAppForeground) {
        this.vctTipsInfo = vctTipsInfo;
        this.uMaxPopupNumPerAppForeground = uMaxPopupNumPerAppForeground;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.vctTipsInfo = (ArrayList) jceInputStream.read(cache_vctTipsInfo, 0, false);
        this.uMaxPopupNumPerAppForeground = jceInputStream.read(this.uMaxPopupNumPerAppForeground, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        ArrayList<TipsInfo> arrayList = this.vctTipsInfo;
        // Only a non-null list is written, so a null list leaves tag 0 out, while tag 1 is written
        // on every call.
        if (arrayList != null) {
            jceOutputStream.write(arrayList, 0);
        }
        jceOutputStream.write(this.uMaxPopupNumPerAppForeground, 1);
    }

    static {
        // The template gets one TipsInfo so that read has an element to take the element type
        // from; an empty template would give it none.
        ArrayList<TipsInfo> arrayList = new ArrayList<>();
        cache_vctTipsInfo = arrayList;
        arrayList.add(new TipsInfo());
    }
}
