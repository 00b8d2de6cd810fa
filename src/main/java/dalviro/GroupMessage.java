/*
 * Holds a group chat's message queues: a map from Integer to a list of CmemMessage, moved under
 * the number 0. readFrom passes the static cache_mapMsgQueue, and writeTo skips the map when it is
 * null.
 */
package dalviro;

import dravanix.CmemMessage;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

/** 群聊消息队列 */
public class GroupMessage extends JceStruct {

    private static final long serialVersionUID = 0;

    public Map<Integer, ArrayList<CmemMessage>> mapMsgQueue;

    public GroupMessage() {
        this.mapMsgQueue = null;
    }

    public GroupMessage(Map<Integer, ArrayList<CmemMessage>> mapMsgQueue) {
        this.mapMsgQueue = mapMsgQueue;
    }


    @Override
    public void readFrom(c_2 jceInputStream) {
        // Casts the result to the nested map-of-lists type. The cast is unchecked, so mismatched
        // contents would only fail later, on use.
        this.mapMsgQueue = (Map<Integer, ArrayList<CmemMessage>>) jceInputStream.h(cache_mapMsgQueue, 0, false);
    }


    @Override
    public void writeTo(d_2 jceOutputStream) {
        if (null != this.mapMsgQueue) {
            jceOutputStream.o(this.mapMsgQueue, 0);
        }
    }


    /**
     * Built at class load as key 0 mapped to a one-element list holding a default CmemMessage. The
     * list is named cachePassBack but holds messages.
     */
    public static Map<Integer, ArrayList<CmemMessage>> cache_mapMsgQueue;

    static {
        cache_mapMsgQueue = new HashMap<Integer, ArrayList<CmemMessage>>();
        int slot = 0;
        ArrayList<CmemMessage> cachePassBack = new ArrayList<CmemMessage>();
        CmemMessage cmemMessage = new CmemMessage();
        cachePassBack.add(cmemMessage);
        cache_mapMsgQueue.put(slot,cachePassBack);
    }
}
