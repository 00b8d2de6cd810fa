/*
 * Describes a key range query on a table: a topic, an optional table name, a table type, start and
 * end bounds, and a row limit, at JCE tags 0 to 5. topic, table_type, start and end are required
 * on read, while table_name and limit are optional. All constructors but the full one set limit to
 * 1000, and readFrom keeps the current limit when tag 5 is absent.
 */
package obnolor;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class KeyRange extends JceStruct {

    // 表格名称
    public String topic;
    // T_Table 表格名称
    public String table_name;
    public int table_type;
    // 范围的起始、结束
    public long start;
    public long end;
    // 限定最多返回数据条数，默认为1000条
    public int limit;

    // Constructors
    public KeyRange() {
        this.topic = "";
        this.table_name = "";
        this.table_type = 0;
        this.start = 0L;
        this.end = 0L;
        // This default is the value readFrom falls back on when tag 5 is missing.
        this.limit = 1000;
    }

    public KeyRange(String topic) {
        this.table_name = "";
        this.table_type = 0;
        this.start = 0L;
        this.end = 0L;
        this.limit = 1000;
        this.topic = topic;
    }

    public KeyRange(String topic, String table_name) {
        this.table_type = 0;
        this.start = 0L;
        this.end = 0L;
        this.limit = 1000;
        this.topic = topic;
        this.table_name = table_name;
    }

    public KeyRange(String topic, String table_name, int table_type) {
        this.start = 0L;
        this.end = 0L;
        this.limit = 1000;
        this.topic = topic;
        this.table_name = table_name;
        this.table_type = table_type;
    }

    public KeyRange(String topic, String table_name, int table_type, long start) {
        this.end = 0L;
        this.limit = 1000;
        this.topic = topic;
        this.table_name = table_name;
        this.table_type = table_type;
        this.start = start;
    }

    public KeyRange(String topic, String table_name, int table_type, long start, long end) {
        this.limit = 1000;
        this.topic = topic;
        this.table_name = table_name;
        this.table_type = table_type;
        this.start = start;
        this.end = end;
    }

    /**
     * Only this constructor sets limit. For example, new KeyRange("t", "n", 1, 10L, 20L) keeps
     * limit at 1000.
     */
    public KeyRange(String topic, String table_name, int table_type, long start, long end, int limit) {
        this.topic = topic;
        this.table_name = table_name;
        this.table_type = table_type;
        this.start = start;
        this.end = end;
        this.limit = limit;
    }

    // Serialization / Java serialization
    private static final long serialVersionUID = 0L;

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.topic = jceInputStream.readString(0, true);
        // table_name is the only optional string, so it alone may come back null from a read.
        this.table_name = jceInputStream.readString(1, false);
        this.table_type = jceInputStream.read(this.table_type, 2, true);
        this.start = jceInputStream.read(this.start, 3, true);
        this.end = jceInputStream.read(this.end, 4, true);
        // this.limit is passed as the fallback, so a stream without tag 5 leaves limit at its
        // constructed value, for example 1000 for new KeyRange().
        this.limit = jceInputStream.read(this.limit, 5, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.topic, 0);
        // table_name is skipped when null, while topic is written with no check because tag 0 is
        // required.
        if (this.table_name != null) {
            jceOutputStream.write(this.table_name, 1);
        }
        jceOutputStream.write(this.table_type, 2);
        jceOutputStream.write(this.start, 3);
        jceOutputStream.write(this.end, 4);
        // limit is always written, even though readFrom treats tag 5 as optional.
        jceOutputStream.write(this.limit, 5);
    }
}
