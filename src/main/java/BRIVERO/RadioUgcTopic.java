/*
 * Wraps a UgcTopic with a city string, image and share strings and two int counters, each tied to
 * a tag from 0 to 6. readFrom replaces the fields from the c_2 argument in tag order. It uses the
 * static cache_topic for the nested topic and passes the current counter values in for tags 3 and
 * 6. writeTo sends the same tags to the d_2 argument, skipping null references but always writing
 * both counters.
 */
package BRIVERO;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class RadioUgcTopic extends JceStruct {
    private static final long serialVersionUID = 0L;

    /**
     * Shared by every instance; it is the first argument when reading tag 0, and the result is
     * cast to UgcTopic.
     */
    public static UgcTopic cache_topic = new UgcTopic();

    public UgcTopic topic = null;

    public String strCity = "";

    public String anonymous_img_url_prefix = "";

    /**
     * Tag 3; media_comment_count at tag 6 goes through the same pair of stream calls.
     */
    public int audio_comment_count = 0;

    public String share_description = "";

    public String anonymous_img_topic_owner_id = "";

    public int media_comment_count = 0;

    /**
     * The overloads add one argument each in tag order; fields a constructor does not take keep
     * their initializers: topic null, strings empty, counters 0.
     */
    public RadioUgcTopic() {
    }

    public RadioUgcTopic(UgcTopic topic) {
        this.topic = topic;
    }

    public RadioUgcTopic(UgcTopic topic, String strCity) {
        this.topic = topic;
        this.strCity = strCity;
    }

    public RadioUgcTopic(UgcTopic topic, String strCity, String anonymous_img_url_prefix) {
        this.topic = topic;
        this.strCity = strCity;
        this.anonymous_img_url_prefix = anonymous_img_url_prefix;
    }

    public RadioUgcTopic(UgcTopic topic, String strCity, String anonymous_img_url_prefix, int audio_comment_count) {
        this.topic = topic;
        this.strCity = strCity;
        this.anonymous_img_url_prefix = anonymous_img_url_prefix;
        this.audio_comment_count = audio_comment_count;
    }

    public RadioUgcTopic(UgcTopic topic, String strCity, String anonymous_img_url_prefix, int audio_comment_count, String share_description) {
        this.topic = topic;
        this.strCity = strCity;
        this.anonymous_img_url_prefix = anonymous_img_url_prefix;
        this.audio_comment_count = audio_comment_count;
        this.share_description = share_description;
    }

    public RadioUgcTopic(UgcTopic topic, String strCity, String anonymous_img_url_prefix, int audio_comment_count, String share_description, String anonymous_img_topic_owner_id) {
        this.topic = topic;
        this.strCity = strCity;
        this.anonymous_img_url_prefix = anonymous_img_url_prefix;
        this.audio_comment_count = audio_comment_count;
        this.share_description = share_description;
        this.anonymous_img_topic_owner_id = anonymous_img_topic_owner_id;
    }

    public RadioUgcTopic(UgcTopic topic, String strCity, String anonymous_img_url_prefix, int audio_comment_count, String share_description, String anonymous_img_topic_owner_id,
                         int media_comment_count) {
        this.topic = topic;
        this.strCity = strCity;
        this.anonymous_img_url_prefix = anonymous_img_url_prefix;
        this.audio_comment_count = audio_comment_count;
        this.share_description = share_description;
        this.anonymous_img_topic_owner_id = anonymous_img_topic_owner_id;
        this.media_comment_count = media_comment_count;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.topic = (UgcTopic) jceInputStream.g(cache_topic, 0, false);
        this.strCity = jceInputStream.y(1, false);
        this.anonymous_img_url_prefix = jceInputStream.y(2, false);
        this.audio_comment_count = jceInputStream.e(this.audio_comment_count, 3, false);
        this.share_description = jceInputStream.y(4, false);
        this.anonymous_img_topic_owner_id = jceInputStream.y(5, false);
        this.media_comment_count = jceInputStream.e(this.media_comment_count, 6, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // A null topic writes nothing for tag 0.
        UgcTopic topic = this.topic;
        if (topic != null) {
            jceOutputStream.k(topic, 0);
        }
        String strCity = this.strCity;
        if (strCity != null) {
            jceOutputStream.m(strCity, 1);
        }
        String anonymous_img_url_prefix = this.anonymous_img_url_prefix;
        if (anonymous_img_url_prefix != null) {
            jceOutputStream.m(anonymous_img_url_prefix, 2);
        }
        // Counters are written even when 0, unlike the reference fields around them.
        jceOutputStream.i(this.audio_comment_count, 3);
        String share_description = this.share_description;
        if (share_description != null) {
            jceOutputStream.m(share_description, 4);
        }
        String anonymous_img_topic_owner_id = this.anonymous_img_topic_owner_id;
        if (anonymous_img_topic_owner_id != null) {
            jceOutputStream.m(anonymous_img_topic_owner_id, 5);
        }
        jceOutputStream.i(this.media_comment_count, 6);
    }
}
