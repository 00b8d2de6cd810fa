// Stand-in for the ZEGO real-time audio/video SDK (ZegoExpress; the SDK can't be had): the result of starting a mixer task.
package im.zego.zegoexpress.callback;

import org.json.JSONObject;

public interface IZegoMixerStartCallback {
    void onMixerStartResult(int errorCode, JSONObject extendedData);
}
