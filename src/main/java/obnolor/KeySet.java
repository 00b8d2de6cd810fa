/*
 * Describes one table access in a batch: a topic, an optional table name, a table type, a required
 * list of long keys, optional string values, a sequence number and optional long scores. Fields
 * use JCE tags 0 to 5 and 7; neither readFrom nor writeTo uses tag 6. readFrom decodes the three
 * lists through static templates that each hold one sample element. writeTo always writes topic,
 * table_type, keys and seq, and skips table_name, values or scores when null.
 */
package obnolor;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class KeySet extends JceStruct {

    // 表格名称
    public String topic;
    // T_Table 表格名称
    public String table_name;
    public int table_type;
    public ArrayList<Long> keys;
    public ArrayList<String> values;
    public int seq;
    public ArrayList<Long> scores;

    /**
     * These static lists are templates shared by every instance. Each one's single element tells
     * the reader the list's element type.
     */
    public static ArrayList<Long> cache_keys;
    public static ArrayList<String> cache_values;
    public static ArrayList<Long> cache_scores;

    static {
        cache_keys = new ArrayList<Long>();
        cache_keys.add(0L);
        cache_values = new ArrayList<String>();
        cache_values.add("");
        cache_scores = new ArrayList<Long>();
        cache_scores.add(0L);
    }

    // Constructors
    public KeySet() {
        topic = "";
        table_name = "";
        table_type = 0;
        // keys starts null and, unlike values and scores, has no null check in writeTo.
        keys = null;
        values = null;
        seq = 0;
        scores = null;
    }

    /**
     * Each constructor sets one more field than the last. For example, new KeySet("t", "n", 2)
     * leaves keys, values and scores null and seq at 0.
     */
    public KeySet(String topic) {
        table_name = "";
        table_type = 0;
        keys = null;
        values = null;
        seq = 0;
        scores = null;
        this.topic = topic;
    }

    public KeySet(String topic, String table_name) {
        table_type = 0;
        keys = null;
        values = null;
        seq = 0;
        scores = null;
        this.topic = topic;
        this.table_name = table_name;
    }

    public KeySet(String topic, String table_name, int table_type) {
        keys = null;
        values = null;
        seq = 0;
        scores = null;
        this.topic = topic;
        this.table_name = table_name;
        this.table_type = table_type;
    }

    public KeySet(String topic, String table_name, int table_type, ArrayList<Long> keys) {
        values = null;
        seq = 0;
        scores = null;
        this.topic = topic;
        this.table_name = table_name;
        this.table_type = table_type;
        this.keys = keys;
    }

    public KeySet(String topic, String table_name, int table_type, ArrayList<Long> keys, ArrayList<String> values) {
        seq = 0;
        scores = null;
        this.topic = topic;
        this.table_name = table_name;
        this.table_type = table_type;
        this.keys = keys;
        this.values = values;
    }

    public KeySet(String topic, String table_name, int table_type, ArrayList<Long> keys, ArrayList<String> values, int seq) {
        scores = null;
        this.topic = topic;
        this.table_name = table_name;
        this.table_type = table_type;
        this.keys = keys;
        this.values = values;
        this.seq = seq;
    }

    /**
     * The lists are stored by reference, so later changes by the caller appear in the next
     * writeTo.
     */
    public KeySet(String topic, String table_name, int table_type, ArrayList<Long> keys, ArrayList<String> values, int seq, ArrayList<Long> scores) {
        this.topic = topic;
        this.table_name = table_name;
        this.table_type = table_type;
        this.keys = keys;
        this.values = values;
        this.seq = seq;
        this.scores = scores;
    }

    // Serialization / Java serialization
    private static final long serialVersionUID = 0L;

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.topic = jceInputStream.readString(0, true);
        this.table_name = jceInputStream.readString(1, false);
        this.table_type = jceInputStream.read(this.table_type, 2, true);
        // keys is required at tag 3, unlike the optional values and scores lists.
        this.keys = (ArrayList<Long>) jceInputStream.read(cache_keys, 3, true);
        this.values = (ArrayList<String>) jceInputStream.read(cache_values, 4, false);
        // seq falls back to its current value when tag 5 is absent.
        this.seq = jceInputStream.read(this.seq, 5, false);
        // scores lives at tag 7, not 6, and writeTo uses the same tag.
        this.scores = (ArrayList<Long>) jceInputStream.read(cache_scores, 7, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.topic, 0);
        if (this.table_name != null) {
            jceOutputStream.write(this.table_name, 1);
        }
        jceOutputStream.write(this.table_type, 2);
        jceOutputStream.write(this.keys, 3);
        if (this.values != null) {
            jceOutputStream.write(this.values, 4);
        }
        // seq is written even when it is 0, while the optional lists are left out when null.
        jceOutputStream.write(this.seq, 5);
        if (this.scores != null) {
            jceOutputStream.write(this.scores, 7);
        }
    }
}
