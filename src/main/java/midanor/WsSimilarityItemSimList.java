/*
 * Describes one queried item together with its list of WsSimilarityItemSimItem entries, a long
 * update_time, a name and two ints, and moves them through the JCE struct contract under numbers 0
 * to 5. The list comes first, so every constructor takes it as the first parameter and fills the
 * fields after the given prefix with zero or an empty string. A static sample list, built once at
 * class load, is handed to the reader for the list field.
 */
package midanor;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class WsSimilarityItemSimList extends JceStruct {
    private static final long serialVersionUID = 0L;

    /**
     * The default leaves sim_list null rather than empty, so writing a new object skips number 0
     * entirely.
     */
    public WsSimilarityItemSimList() {
        this.sim_list = null;
        this.itemid = "";
        this.update_time = 0L;
        this.item_name = "";
        this.area = 0;
        this.lang_id = 0;

    }
    public WsSimilarityItemSimList(ArrayList<WsSimilarityItemSimItem> sim_list) {
        this.itemid = "";
        this.update_time = 0L;
        this.item_name = "";
        this.area = 0;
        this.lang_id = 0;

        this.sim_list = sim_list;
    }

    public WsSimilarityItemSimList(ArrayList<WsSimilarityItemSimItem> sim_list, String itemid) {
        this.update_time = 0L;
        this.item_name = "";
        this.area = 0;
        this.lang_id = 0;

        this.sim_list = sim_list;
        this.itemid = itemid;
    }

    public WsSimilarityItemSimList(ArrayList<WsSimilarityItemSimItem> sim_list, String itemid, long update_time) {
        this.item_name = "";
        this.area = 0;
        this.lang_id = 0;

        this.sim_list = sim_list;
        this.itemid = itemid;
        this.update_time = update_time;
    }

    public WsSimilarityItemSimList(ArrayList<WsSimilarityItemSimItem> sim_list, String itemid, long update_time, String item_name) {
        this.area = 0;
        this.lang_id = 0;

        this.sim_list = sim_list;
        this.itemid = itemid;
        this.update_time = update_time;
        this.item_name = item_name;
    }

    public WsSimilarityItemSimList(ArrayList<WsSimilarityItemSimItem> sim_list, String itemid, long update_time, String item_name, int area) {
        this.lang_id = 0;

        this.sim_list = sim_list;
        this.itemid = itemid;
        this.update_time = update_time;
        this.item_name = item_name;
        this.area = area;
    }

    public WsSimilarityItemSimList(ArrayList<WsSimilarityItemSimItem> sim_list, String itemid, long update_time, String item_name, int area, int lang_id) {
        this.sim_list = sim_list;
        this.itemid = itemid;
        this.update_time = update_time;
        this.item_name = item_name;
        this.area = area;
        this.lang_id = lang_id;
    }

    /**
     * 相似物品列表
     */
    public ArrayList<WsSimilarityItemSimItem> sim_list;


    /**
     * 查询物品建
     */
    public String itemid;


    /**
     * 更新时间
     */
    public long update_time;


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
        // The list is cast back to its element type after the reader returns it; the sample list
        // passed in holds one default item, built in the static block below.
        sim_list = (ArrayList<WsSimilarityItemSimItem>) jceInputStream.h(cache_sim_list, 0, false);
        itemid = jceInputStream.y(1, false);
        update_time = jceInputStream.f(update_time, 2, false);
        item_name = jceInputStream.y(3, false);
        area = jceInputStream.e(area, 4, false);
        lang_id = jceInputStream.e(lang_id, 5, false);
    }


    @Override
    public void writeTo(d_2 jceOutputStream) {
        // A null sim_list, itemid or item_name is each skipped, while update_time, area and
        // lang_id are always written under numbers 2, 4 and 5.
        if (null != sim_list) {
            jceOutputStream.n(sim_list, 0);
        }
        if (null != itemid) {
            jceOutputStream.m(itemid, 1);
        }
        jceOutputStream.j(update_time, 2);
        if (null != item_name) {
            jceOutputStream.m(item_name, 3);
        }
        jceOutputStream.i(area, 4);
        jceOutputStream.i(lang_id, 5);
    }

    /**
     * Shared by every instance and filled with one default item in the static block that follows,
     * before any readFrom call can use it.
     */
    public static ArrayList<WsSimilarityItemSimItem> cache_sim_list = new ArrayList<WsSimilarityItemSimItem>();

    static {
        WsSimilarityItemSimItem tmp1 = new WsSimilarityItemSimItem();
        cache_sim_list.add(tmp1);
    }
}
