/*
 * Describes one season award by name, icon URL and integer weight, encoded as JCE tags 0 to 2.
 */
package galnevel;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class SeasonAwardItem extends JceStruct {
    /**
     * 名称
     */
    public String strName = "";
    /**
     * icon url
     */
    public String strIconURL = "";
    /**
     * 权重
     */
    public int iWeight = 0;

    public SeasonAwardItem() {
    }

    public SeasonAwardItem(String strName, String strIconURL, int iWeight) {
        this.strName = strName;
        this.strIconURL = strIconURL;
        this.iWeight = iWeight;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The two string tags are read without a fallback, while the weight keeps its current
        // value when tag 2 is missing.
        this.strName = jceInputStream.readString(0, false);
        this.strIconURL = jceInputStream.readString(1, false);
        this.iWeight = jceInputStream.read(this.iWeight, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (null != this.strName) {
            jceOutputStream.write(this.strName, 0);
        }
        if (null != this.strIconURL) {
            jceOutputStream.write(this.strIconURL, 1);
        }
        // The weight is always written, so a weight of 0 still appears in the output as tag 2.
        jceOutputStream.write(this.iWeight, 2);
    }
}
