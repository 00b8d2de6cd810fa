/*
 * Holds a summary record made of an optional nested UgcTopic at tag 0 and four long counters at
 * tags 1 to 4, and converts it to and from a tagged JCE stream. readFrom decodes the nested topic
 * by passing a shared static UgcTopic to the stream. writeTo writes the topic only when it is
 * non-null, so a default instance emits just the four counters.
 */
package GALMELIX;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class UserGeneralInfo extends JceStruct {

    private static final long serialVersionUID = 0;
    public UgcTopic latest_topic;
    public long total_comment;
    public long total_flower_recved;
    public long total_topic;
    public long has_update;
    /**
     * Shared by all instances. Creating it at class load also initializes UgcTopic and runs that
     * class's static block. readFrom passes it for tag 0 instead of this.latest_topic.
     */
    public static UgcTopic cache_latest_topic = new UgcTopic();

    public UserGeneralInfo() {
        this.latest_topic = null;
        this.total_comment = 0;
        this.total_flower_recved = 0;
        this.total_topic = 0;
        this.has_update = 0;
    }

    /**
     * Like the other constructors, resets all five fields and then copies its arguments over the
     * leading fields in tag order, storing latest_topic by reference. For example, new
     * UserGeneralInfo(null, 3) yields an object whose writeTo emits only tags 1 to 4, with
     * total_comment 3.
     */
    public UserGeneralInfo(UgcTopic latest_topic) {
        this.latest_topic = null;
        this.total_comment = 0;
        this.total_flower_recved = 0;
        this.total_topic = 0;
        this.has_update = 0;
        this.latest_topic = latest_topic;
    }

    public UserGeneralInfo(UgcTopic latest_topic, long total_comment) {
        this.latest_topic = null;
        this.total_comment = 0;
        this.total_flower_recved = 0;
        this.total_topic = 0;
        this.has_update = 0;
        this.latest_topic = latest_topic;
        this.total_comment = total_comment;
    }

    public UserGeneralInfo(UgcTopic latest_topic, long total_comment, long total_flower_recved) {
        this.latest_topic = null;
        this.total_comment = 0;
        this.total_flower_recved = 0;
        this.total_topic = 0;
        this.has_update = 0;
        this.latest_topic = latest_topic;
        this.total_comment = total_comment;
        this.total_flower_recved = total_flower_recved;
    }

    public UserGeneralInfo(UgcTopic latest_topic, long total_comment, long total_flower_recved, long total_topic) {
        this.latest_topic = null;
        this.total_comment = 0;
        this.total_flower_recved = 0;
        this.total_topic = 0;
        this.has_update = 0;
        this.latest_topic = latest_topic;
        this.total_comment = total_comment;
        this.total_flower_recved = total_flower_recved;
        this.total_topic = total_topic;
    }

    public UserGeneralInfo(UgcTopic latest_topic, long total_comment, long total_flower_recved, long total_topic, long has_update) {
        this.latest_topic = null;
        this.total_comment = 0;
        this.total_flower_recved = 0;
        this.total_topic = 0;
        this.has_update = 0;
        this.latest_topic = latest_topic;
        this.total_comment = total_comment;
        this.total_flower_recved = total_flower_recved;
        this.total_topic = total_topic;
        this.has_update = has_update;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // The shared object goes in, and the returned one, cast to UgcTopic, becomes latest_topic;
        // the counters at tags 1 to 4 each pass their current value.
        this.latest_topic = (UgcTopic) jceInputStream.g(cache_latest_topic, 0, false);
        this.total_comment = jceInputStream.f(this.total_comment, 1, false);
        this.total_flower_recved = jceInputStream.f(this.total_flower_recved, 2, false);
        this.total_topic = jceInputStream.f(this.total_topic, 3, false);
        this.has_update = jceInputStream.f(this.has_update, 4, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        UgcTopic ugcTopic = this.latest_topic;
        // A null topic leaves tag 0 out; the four counters below are always written.
        if (ugcTopic != null) {
            jceOutputStream.k(ugcTopic, 0);
        }
        jceOutputStream.j(this.total_comment, 1);
        jceOutputStream.j(this.total_flower_recved, 2);
        jceOutputStream.j(this.total_topic, 3);
        jceOutputStream.j(this.has_update, 4);
    }
}
