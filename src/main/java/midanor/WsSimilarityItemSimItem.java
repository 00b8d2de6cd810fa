/*
 * Describes one similar item with a string id, a float score, a string name and two ints, and
 * moves them through the JCE struct contract under numbers 0 to 4. The constructors take the
 * fields as a prefix in that order and set the rest to zero or an empty string.
 */
package midanor;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class WsSimilarityItemSimItem extends JceStruct {
    private static final long serialVersionUID = 0L;

    public WsSimilarityItemSimItem() {
        this.itemid = "";
        this.sim_score = 0.0F;
        this.item_name = "";
        this.area = 0;
        this.lang_id = 0;

    }
    public WsSimilarityItemSimItem(String itemid) {
        this.sim_score = 0.0F;
        this.item_name = "";
        this.area = 0;
        this.lang_id = 0;

        this.itemid = itemid;
    }

    public WsSimilarityItemSimItem(String itemid, float sim_score) {
        this.item_name = "";
        this.area = 0;
        this.lang_id = 0;

        this.itemid = itemid;
        this.sim_score = sim_score;
    }

    public WsSimilarityItemSimItem(String itemid, float sim_score, String item_name) {
        this.area = 0;
        this.lang_id = 0;

        this.itemid = itemid;
        this.sim_score = sim_score;
        this.item_name = item_name;
    }

    public WsSimilarityItemSimItem(String itemid, float sim_score, String item_name, int area) {
        this.lang_id = 0;

        this.itemid = itemid;
        this.sim_score = sim_score;
        this.item_name = item_name;
        this.area = area;
    }

    public WsSimilarityItemSimItem(String itemid, float sim_score, String item_name, int area, int lang_id) {
        this.itemid = itemid;
        this.sim_score = sim_score;
        this.item_name = item_name;
        this.area = area;
        this.lang_id = lang_id;
    }

    /**
     * 物品id
     */
    public String itemid;


    /**
     * 相似度得分
     */
    public float sim_score;


    /**
     * 物品名字
     */
    public String item_name;


    /**
     * 省份id地区id
     */
    public int area;


    /**
     * 语言id
     */
    public int lang_id;


    @Override
    public void readFrom(c_2 jceInputStream) {
        // Here the id is a string under number 0, so unlike the long-keyed structs it is read
        // without a current value and takes whatever the reader returns.
        itemid = jceInputStream.y(0, false);
        sim_score = jceInputStream.d(sim_score, 1, false);
        item_name = jceInputStream.y(2, false);
        area = jceInputStream.e(area, 3, false);
        lang_id = jceInputStream.e(lang_id, 4, false);
    }


    @Override
    public void writeTo(d_2 jceOutputStream) {
        // A null itemid or item_name is skipped, while the score and both ints are always written,
        // so numbers 1, 3 and 4 appear in every output.
        if (null != itemid) {
            jceOutputStream.m(itemid, 0);
        }
        jceOutputStream.h(sim_score, 1);
        if (null != item_name) {
            jceOutputStream.m(item_name, 2);
        }
        jceOutputStream.i(area, 3);
        jceOutputStream.i(lang_id, 4);
    }
}
