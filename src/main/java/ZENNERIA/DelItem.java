/*
 * Records one deletion as a JceStruct: host and owner uids, creation and deletion times, a topic
 * string and a client_ip long, under numbers 0 to 5 in that order. readFrom passes false for all
 * six fields. writeTo writes every long and skips topic only when it is null. Seven constructors
 * take a growing prefix of host_uid, owner_uid, create_time, delete_time, topic and client_ip, and
 * leave the rest at 0 or the empty string.
 */
package ZENNERIA;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class DelItem extends JceStruct {

    private static final long serialVersionUID = 0;
    public long client_ip;
    public long create_time;
    public long delete_time;
    public long host_uid;
    public long owner_uid;
    public String topic;

    /**
     * Every field gets a value here, including topic, so a default DelItem writes all six numbers.
     */
    public DelItem() {
        this.host_uid = 0L;
        this.owner_uid = 0L;
        this.create_time = 0L;
        this.delete_time = 0L;
        this.topic = "";
        this.client_ip = 0L;
    }

    public DelItem(long hostUid) {
        this.owner_uid = 0L;
        this.create_time = 0L;
        this.delete_time = 0L;
        this.topic = "";
        this.client_ip = 0L;
        this.host_uid = hostUid;
    }

    public DelItem(long hostUid, long ownerUid) {
        this.create_time = 0L;
        this.delete_time = 0L;
        this.topic = "";
        this.client_ip = 0L;
        this.host_uid = hostUid;
        this.owner_uid = ownerUid;
    }

    public DelItem(long hostUid, long ownerUid, long createTime) {
        this.delete_time = 0L;
        this.topic = "";
        this.client_ip = 0L;
        this.host_uid = hostUid;
        this.owner_uid = ownerUid;
        this.create_time = createTime;
    }

    public DelItem(long hostUid, long ownerUid, long createTime, long deleteTime) {
        this.topic = "";
        this.client_ip = 0L;
        this.host_uid = hostUid;
        this.owner_uid = ownerUid;
        this.create_time = createTime;
        this.delete_time = deleteTime;
    }

    public DelItem(long hostUid, long ownerUid, long createTime, long deleteTime, String topic) {
        this.client_ip = 0L;
        this.host_uid = hostUid;
        this.owner_uid = ownerUid;
        this.create_time = createTime;
        this.delete_time = deleteTime;
        this.topic = topic;
    }

    /**
     * Only this full form sets client_ip; its argument order follows numbers 0 to 5.
     */
    public DelItem(long hostUid, long ownerUid, long createTime, long deleteTime, String topic, long clientIp) {
        this.host_uid = hostUid;
        this.owner_uid = ownerUid;
        this.create_time = createTime;
        this.delete_time = deleteTime;
        this.topic = topic;
        this.client_ip = clientIp;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.host_uid = jceInputStream.f(this.host_uid, 0, false);
        this.owner_uid = jceInputStream.f(this.owner_uid, 1, false);
        this.create_time = jceInputStream.f(this.create_time, 2, false);
        this.delete_time = jceInputStream.f(this.delete_time, 3, false);
        // topic sits at number 4, between the longs, so the reads keep numeric order instead of
        // grouping the string last.
        this.topic = jceInputStream.y(4, false);
        this.client_ip = jceInputStream.f(this.client_ip, 5, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.j(this.host_uid, 0);
        jceOutputStream.j(this.owner_uid, 1);
        jceOutputStream.j(this.create_time, 2);
        jceOutputStream.j(this.delete_time, 3);
        String topic = this.topic;
        if (topic != null) {
            jceOutputStream.m(topic, 4);
        }
        // client_ip is written after the conditional topic, so a null topic drops only number 4
        // and number 5 is still written.
        jceOutputStream.j(this.client_ip, 5);
    }
}
