package com.tencent.ralroza.singloadservice.module;

import com.tencent.karaoke.common.network.sender.Request;

import java.util.Map;

import bratarel.Content;
import bratarel.GetPriviNixInfoReq;
import bratarel.PriviNixGetFileInfoAndUrlReq;
import bratarel.PriviNixGetUrlReq;

/**
 * The multi-file load's request: a song's file info and its download urls in one call, answered by
 * a PriviNixGetFileInfoAndUrlRsp. cacheSize is the song cache's size at the time of the request.
 */
public class CacheManager extends Request {

    public final long cacheSize;

    public CacheManager(String obbligatoId, Map<Integer, Content> mapContent, int hitedSong, long cacheSize,
                        int getUrlReqType, int reqScene, boolean isDirectDataRate) {
        super("ksonginfo.get_file_info_and_url");
        this.cacheSize = cacheSize;
        PriviNixGetUrlReq urlReq = new PriviNixGetUrlReq();
        urlReq.privinix_mid = obbligatoId;
        urlReq.iGetUrlReqType = getUrlReqType;
        urlReq.iDirectDataRate = isDirectDataRate ? 1 : 0;
        req = new PriviNixGetFileInfoAndUrlReq(
                new GetPriviNixInfoReq(obbligatoId, mapContent, hitedSong, reqScene), urlReq);
    }
}
