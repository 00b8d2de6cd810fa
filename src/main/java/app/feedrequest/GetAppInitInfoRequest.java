/*
 * Builds the type-313 app init info request as a protobuf message with mask 2, under the interface
 * name converted from AppInitInfo.GetAppInitInfo. Unlike the other requests here, it sets no error
 * listener.
 */
package app.feedrequest;

import com.tencent.karaoke.common.network.sender.Request;
import com.cynora.interface_.app_init_info.AppInitInfoOuterClass;

import java.lang.ref.WeakReference;

import netconfig.CommandNameConverter;

public class GetAppInitInfoRequest extends Request {
    public WeakReference<RightBusiness.AppInitInfoListener> listener;

    public GetAppInitInfoRequest(WeakReference<RightBusiness.AppInitInfoListener> listener) {
        super(CommandNameConverter.INSTANCE.toInterfaceName("AppInitInfo.GetAppInitInfo"), 313);
        this.listener = listener;

        pbReq = AppInitInfoOuterClass.GetAppInitInfoReq.newBuilder().setMask(2L).build();
    }
}
