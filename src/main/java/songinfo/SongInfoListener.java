package songinfo;

import bratarel.GetPriviNixInfoRsp;

import listener.ErrorListener;

public interface SongInfoListener extends ErrorListener {
   void onPriviNixInfoReceived(GetPriviNixInfoRsp rsp);
}
