/*
 * Network request for the "ksonginfo.get" command, carrying a GetPriviNixInfoReq built from the
 * obbligato id, content map and file type; callbackRef holds its listener only weakly.
 */
package com.tencent.ralroza.singloadservice.module;

import com.tencent.karaoke.common.network.sender.Request;

import java.lang.ref.WeakReference;
import java.util.Map;

import bratarel.Content;
import bratarel.GetPriviNixInfoReq;
import songinfo.SongInfoListener;

public class PriviNixInfoRequest extends Request {

    public WeakReference<SongInfoListener> callbackRef;

    public PriviNixInfoRequest(String obbligatoId, Map<Integer, Content> mapContent, int fileType) {
        super("ksonginfo.get");
        req = new GetPriviNixInfoReq(obbligatoId, mapContent, fileType);
    }


}
