/*
 * Callback receiving a GetPriviNixInfoRsp, with error reporting inherited from ErrorListener.
 */
package songinfo;

import bratarel.GetPriviNixInfoRsp;

import base.ErrorListener;

public interface SongInfoListener extends ErrorListener {
   void onPriviNixInfoReceived(GetPriviNixInfoRsp rsp);
}
