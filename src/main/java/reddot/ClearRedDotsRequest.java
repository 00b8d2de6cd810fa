/*
 * Sends the extra.clear_index_red_dots command with a user id and a type; the second constructor
 * also sends a count.
 */
package reddot;

import com.tencent.karaoke.common.network.sender.Request;

import draravan.ClearIndexRedDotsReq;

/**
 * 清空小红点的请求
 */
public class ClearRedDotsRequest extends Request {

    public ClearRedDotsRequest(long uid, long type){
        super("extra.clear_index_red_dots");
        req = new ClearIndexRedDotsReq(uid, type);
    }

    public ClearRedDotsRequest(long uid, long type,long num){
        super("extra.clear_index_red_dots");
        req = new ClearIndexRedDotsReq(uid, type,num);
    }
}
