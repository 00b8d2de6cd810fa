/*
 * Fetches gift panel status bar data over the protobuf channel. The constructor builds an empty
 * GetQuadeLioStatusBarReq under the converted "Gift.GetQuadeLioStatusBar" name, and send() hands
 * it to KaraokeProvider's network sender with a handler that forwards the reply to a weakly held
 * Consumer.
 */
package app.gift.business;

import androidx.core.util.Consumer;

import com.tencent.karaoke.KaraokeProvider;
import com.tencent.karaoke.common.network.sender.Request;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.cynora.interface_.gift.GiftOuterClass;

import java.lang.ref.WeakReference;

import net.alrotra.ProtobufResponseHandler;
import netconfig.CommandNameConverter;

/**
 * 获取礼物面板状态栏数据
 *
 */
public class QuadeLioStatusBarRequest extends Request {
    /**
     * The caller must keep its own strong reference to the callback, or it may be collected and
     * the reply dropped.
     */
    public final WeakReference<Consumer<GiftOuterClass.GetQuadeLioStatusBarRsp>> listener;

    public QuadeLioStatusBarRequest(Consumer<GiftOuterClass.GetQuadeLioStatusBarRsp> callback) {
        super(CommandNameConverter.INSTANCE.toInterfaceName("Gift.GetQuadeLioStatusBar"));
        this.listener = new WeakReference<>(callback);
        this.pbReq = GiftOuterClass.GetQuadeLioStatusBarReq.newBuilder().build();
    }

    public void send() {
        byte[] bArr = SwordSwitches.switches18;
        // Tests bit 5 of byte 50; for example, 0x20 gives (32 >> 5) & 1 = 1. A supported proxy
        // result then makes send() return without sending.
        if (bArr != null && ((bArr[50] >> 5) & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg((Object) null, this, 41206);
            if (proxyOneArg.isSupported) {
                return;
            }
        }
        KaraokeProvider.getNetworkSender().sendRequest(this, new ProtobufResponseHandler<GiftOuterClass.GetQuadeLioStatusBarRsp>() {
            @Override
            public boolean onResponse(Request request, GiftOuterClass.GetQuadeLioStatusBarRsp getQuadeLioStatusBarRsp) {
                byte[] bArr2 = SwordSwitches.switches18;
                // When the proxy handles the response, its Boolean result is returned in place of
                // the normal delivery.
                if (bArr2 != null && ((bArr2[52] >> 3) & 1) > 0) {
                    SwordProxyResult proxyMoreArgs = SwordProxy.proxyMoreArgs(new Object[]{request, getQuadeLioStatusBarRsp}, this, 41220);
                    if (proxyMoreArgs.isSupported) {
                        return ((Boolean) proxyMoreArgs.result).booleanValue();
                    }
                }
                // Reads the referent into one local, so the null check and accept see the same
                // object.
                Consumer consumer = null;
                if (QuadeLioStatusBarRequest.this.listener != null) {
                    consumer = (Consumer) QuadeLioStatusBarRequest.this.listener.get();
                }
                if (consumer != null) {
                    consumer.accept(getQuadeLioStatusBarRsp);
                }
                // true is returned whether or not a consumer was still alive.
                return true;
            }

            @Override
            public boolean onError(Request request, int i2, String str) {
                byte[] bArr2 = SwordSwitches.switches18;
                if (bArr2 != null && ((bArr2[50] >> 7) & 1) > 0) {
                    SwordProxyResult proxyMoreArgs = SwordProxy.proxyMoreArgs(new Object[]{request, Integer.valueOf(i2), str}, this, 41208);
                    if (proxyMoreArgs.isSupported) {
                        return ((Boolean) proxyMoreArgs.result).booleanValue();
                    }
                }
                // Failures fall to the inherited onError, and the consumer receives nothing on
                // error.
                return super.onError(request, i2, str);
            }
        });
    }
}
