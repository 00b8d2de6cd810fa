/*
 * Holds a request serialized through JceStruct, with a sequence number, an app id, a list of
 * Element objects, a topics string and two integer type fields, tagged 0 to 5 in that order. Each
 * constructor sets the fields it is given and defaults the rest to zero, null or an empty string.
 * readFrom and writeTo must use matching tags. Elements is skipped on write when it is null, while
 * vType and topicType are always written.
 */
package ZALRELIA;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class WnsTopicProviderReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int Seq;
    public int Appid;
    public ArrayList<Element> Elements;
    public String mTopics;
    public int vType;
    public int topicType;

    public WnsTopicProviderReq() {
        this.Seq = 0;
        this.Appid = 0;
        this.Elements = null;
        this.mTopics = "";
        this.vType = 0;
        this.topicType = 0;
    }

    public WnsTopicProviderReq(int Seq) {
        this.Appid = 0;
        this.Elements = null;
        this.mTopics = "";
        this.vType = 0;
        this.topicType = 0;
        this.Seq = Seq;
    }

    public WnsTopicProviderReq(int Seq, int Appid) {
        this.Elements = null;
        this.mTopics = "";
        this.vType = 0;
        this.topicType = 0;
        this.Seq = Seq;
        this.Appid = Appid;
    }

    public WnsTopicProviderReq(int Seq, int Appid, ArrayList<Element> Elements) {
        this.mTopics = "";
        this.vType = 0;
        this.topicType = 0;
        this.Seq = Seq;
        this.Appid = Appid;
        this.Elements = Elements;
    }

    public WnsTopicProviderReq(int Seq, int Appid, ArrayList<Element> Elements, String mTopics) {
        this.vType = 0;
        this.topicType = 0;
        this.Seq = Seq;
        this.Appid = Appid;
        this.Elements = Elements;
        this.mTopics = mTopics;
    }

    public WnsTopicProviderReq(int Seq, int Appid, ArrayList<Element> Elements, String mTopics, int vType) {
        this.topicType = 0;
        this.Seq = Seq;
        this.Appid = Appid;
        this.Elements = Elements;
        this.mTopics = mTopics;
        this.vType = vType;
    }

    public WnsTopicProviderReq(int Seq, int Appid, ArrayList<Element> Elements, String mTopics, int vType, int topicType) {
        this.Seq = Seq;
        this.Appid = Appid;
        this.Elements = Elements;
        this.mTopics = mTopics;
        this.vType = vType;
        this.topicType = topicType;
    }

    @Override
    public void readFrom(c_2 inputStream) {
        this.Seq = inputStream.e(this.Seq, 0, false);
        this.Appid = inputStream.e(this.Appid, 1, false);
        this.Elements = (ArrayList)inputStream.h(cache_Elements, 2, false);
        // Only mTopics is read with the flag set to true, which mirrors writeTo, where tag 3 is
        // always emitted.
        this.mTopics = inputStream.y(3, true);
        this.vType = inputStream.e(this.vType, 4, false);
        this.topicType = inputStream.e(this.topicType, 5, false);
    }

    @Override
    public void writeTo(d_2 outputStream) {
        outputStream.i(this.Seq, 0);
        outputStream.i(this.Appid, 1);
        if(null != this.Elements) {
            outputStream.n(this.Elements, 2);
        }
        // mTopics is passed without a null check; the constructors that don't take it set it to an
        // empty string.
        outputStream.m(this.mTopics, 3);
        outputStream.i(this.vType, 4);
        outputStream.i(this.topicType, 5);
    }

    /**
     * One default Element, shared by all instances and passed to the stream when tag 2 is read in
     * readFrom.
     */
    public static ArrayList<Element> cache_Elements = new ArrayList();
    public static int cache_vType = 0;
    static{
        Element element = new Element();
        cache_Elements.add(element);
        cache_vType = 0;
    }
}
