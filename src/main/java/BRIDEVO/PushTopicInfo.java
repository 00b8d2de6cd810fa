/*
 * Carries a topic string and two int fields under tags 0, 1 and 2, which readFrom and writeTo both
 * handle in that tag order. writeTo skips the string when it is null, but always passes both ints,
 * even at 0.
 */
package BRIDEVO;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class PushTopicInfo extends JceStruct {
    public String mTopics;
    public int vType;
    public int topicType;
    public static int cache_vType;
    private static final long serialVersionUID = 0L;

    public PushTopicInfo() {
        this.mTopics = "";
        this.vType = 0;
        this.topicType = 0;
    }

    /**
     * Both int fields start at 0 here; the three constructors differ only in how many fields they
     * take from the caller.
     */
    public PushTopicInfo(String mTopics) {
        this.vType = 0;
        this.topicType = 0;
        this.mTopics = mTopics;
    }

    public PushTopicInfo(String mTopics, int vType) {
        this.topicType = 0;
        this.mTopics = mTopics;
        this.vType = vType;
    }

    public PushTopicInfo(String mTopics, int vType, int topicType) {
        this.mTopics = mTopics;
        this.vType = vType;
        this.topicType = topicType;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.mTopics = jceInputStream.y(0, false);
        // The current field value goes into the stream call along with its tag, so vType and
        // topicType are handed to the stream before being replaced.
        this.vType = jceInputStream.e(this.vType, 1, false);
        this.topicType = jceInputStream.e(this.topicType, 2, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        String mTopics = this.mTopics;
        if (mTopics != null) {
            jceOutputStream.m(mTopics, 0);
        }
        jceOutputStream.i(this.vType, 1);
        jceOutputStream.i(this.topicType, 2);
    }
}
