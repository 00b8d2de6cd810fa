/*
 * Fetches lucky-gift jackpot data over the protobuf channel. The constructor builds an empty
 * GetJackpotReq under the converted "LuckyGift.GetJackpot" name, and send() dispatches it through
 * KaraokeProvider's network sender. Replies reach the caller's Consumer only while it is still
 * strongly reachable elsewhere.
 */
package app.gift.business;

import androidx.core.util.Consumer;

import com.tencent.karaoke.KaraokeProvider;
import com.tencent.karaoke.common.network.sender.Request;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.cynora.interface_.lucky_gift.LuckyGiftOuterClass;

import java.lang.ref.WeakReference;

import net.alrotra.ProtobufResponseHandler;
import netconfig.CommandNameConverter;

/**
 * 获取奖池信息
 */
public class JackpotRequest extends Request {
    /**
     * Weak, so a callback held only by this request can be collected and its reply silently
     * dropped.
     */
    public final WeakReference<Consumer<LuckyGiftOuterClass.GetJackpotRsp>> listener;

    public JackpotRequest(Consumer<LuckyGiftOuterClass.GetJackpotRsp> callback) {
        super(CommandNameConverter.INSTANCE.toInterfaceName("LuckyGift.GetJackpot"));
        this.listener = new WeakReference<>(callback);
        // The request body is built with no fields set.
        this.pbReq = LuckyGiftOuterClass.GetJackpotReq.newBuilder().build();
    }

    public void send() {
        byte[] bArr = SwordSwitches.switches18;
        // Bit test: if byte 58 is 0x80, it promotes to -128, shifting by 7 gives -1 and & 1 gives
        // 1, so the proxy is consulted; if that reports isSupported, nothing is sent.
        if (bArr != null && ((bArr[58] >> 7) & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg((Object) null, this, 41272);
            if (proxyOneArg.isSupported) {
                return;
            }
        }
        KaraokeProvider.getNetworkSender().sendRequest(this, new ProtobufResponseHandler<LuckyGiftOuterClass.GetJackpotRsp>() {
            @Override
            public boolean onResponse(Request request, LuckyGiftOuterClass.GetJackpotRsp getJackpotRsp) {
                byte[] bArr2 = SwordSwitches.switches18;
                if (bArr2 != null && ((bArr2[55] >> 1) & 1) > 0) {
                    SwordProxyResult proxyMoreArgs = SwordProxy.proxyMoreArgs(new Object[]{request, getJackpotRsp}, this, 41242);
                    if (proxyMoreArgs.isSupported) {
                        return ((Boolean) proxyMoreArgs.result).booleanValue();
                    }
                }
                // The weak referent is read once into a local, so it cannot be cleared between the
                // null check and accept.
                Consumer consumer = null;
                if (JackpotRequest.this.listener != null) {
                    consumer = (Consumer) JackpotRequest.this.listener.get();
                }
                if (consumer != null) {
                    consumer.accept(getJackpotRsp);
                }
                // Returns true even when the consumer is gone.
                return true;
            }

            @Override
            public boolean onError(Request request, int i2, String str) {
                byte[] bArr2 = SwordSwitches.switches18;
                if (bArr2 != null && ((bArr2[53] >> 7) & 1) > 0) {
                    SwordProxyResult proxyMoreArgs = SwordProxy.proxyMoreArgs(new Object[]{request, Integer.valueOf(i2), str}, this, 41232);
                    if (proxyMoreArgs.isSupported) {
                        return ((Boolean) proxyMoreArgs.result).booleanValue();
                    }
                }
                // Errors go to the handler's default onError, and the consumer is never called on
                // failure.
                return super.onError(request, i2, str);
            }
        });
    }
}
