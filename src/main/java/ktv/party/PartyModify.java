/*
 * Builds and sends a request that changes the settings of a party room. A caller gets a Builder
 * from newBuilder and calls setters that each write one FriendKtvModifyReq field and OR one bit
 * into lFieldMask. It then calls build(roomId), which wraps the builder in a PartyModify; send
 * posts the request as a "friend_ktv.modify" call and registers the callback. PartyModify reads
 * the builder's request only when send runs, so setters called after build still change what is
 * sent. Each method first checks a SwordSwitches bit, and when it is set and SwordProxy reports
 * the call supported, the proxy's result is returned instead.
 */
package ktv.party;

import android.text.TextUtils;

import com.tencent.component.utils.LogUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.lordaren.module.network.core.NetClientHolder;

import net.ResponseCallback;

import zenriza.FriendKtvModifyReq;

public class PartyModify {
    /**
     * This is the same builder object that build was called on, not a copy, so later edits through
     * it are visible here.
     */
    public Builder builder;

    public PartyModify(Builder builder) {
        this.builder = builder;
    }

    public static Builder newBuilder() {
        byte[] switches = SwordSwitches.switches6;
        // Without the switch bit the builder is created directly. With it, the proxy may supply
        // one, and a plain new Builder is the fallback when it declines.
        if (switches == null || ((switches[173] >> 5) & 1) <= 0) {
            return new Builder();
        }
        SwordProxyResult swordProxyResult = SwordProxy.proxyOneArg(null, null, 13390);
        return swordProxyResult.isSupported ? (Builder) swordProxyResult.result : new Builder();
    }

    public void send(ResponseCallback responseCallback) {
        byte[] switches = SwordSwitches.switches6;
        if (switches == null || ((switches[173] >> 3) & 1) <= 0 || !SwordProxy.proxyOneArg(responseCallback, this, 13388).isSupported) {
            // The request is fetched at this moment, so it carries every field set before send.
            // Each call issues a new network call for the same request object.
            NetClientHolder.getClient().createJceCall("friend_ktv.modify", Builder.getRequest(this.builder)).register(responseCallback);
        }
    }

    public static class Builder {
        /**
         * There is one request per builder, and lFieldMask accumulates a bit per setter: cover 1,
         * name 2, announcement 16, password 32, member logo 1024. For example, setRoomName
         * followed by setRoomRight leaves 2 | 32 = 34.
         */
        public FriendKtvModifyReq request = new FriendKtvModifyReq();

        public static FriendKtvModifyReq getRequest(Builder builder) {
            return builder.request;
        }

        public Builder setRoomCover(String faceUrl) {
            byte[] switches = SwordSwitches.switches6;
            if (switches != null && ((switches[179] >> 6) & 1) > 0) {
                SwordProxyResult swordProxyResult = SwordProxy.proxyOneArg(faceUrl, this, 13439);
                if (swordProxyResult.isSupported) {
                    return (Builder) swordProxyResult.result;
                }
            }
            FriendKtvModifyReq friendKtvModifyReq = this.request;
            friendKtvModifyReq.strFaceUrl = faceUrl;
            // OR keeps bits from earlier setters. Calling this twice overwrites strFaceUrl while
            // bit 1 simply stays set.
            friendKtvModifyReq.lFieldMask = 1 | friendKtvModifyReq.lFieldMask;
            LogUtil.d("PartyModify", "setRoomCover " + faceUrl);
            return this;
        }

        public Builder setRoomName(String name) {
            byte[] switches = SwordSwitches.switches6;
            if (switches != null && ((switches[176] >> 2) & 1) > 0) {
                SwordProxyResult swordProxyResult = SwordProxy.proxyOneArg(name, this, 13411);
                if (swordProxyResult.isSupported) {
                    return (Builder) swordProxyResult.result;
                }
            }
            FriendKtvModifyReq friendKtvModifyReq = this.request;
            friendKtvModifyReq.strName = name;
            // Bit 2 flags the name, and null is stored as given.
            friendKtvModifyReq.lFieldMask = 2 | friendKtvModifyReq.lFieldMask;
            LogUtil.d("PartyModify", "setRoomName " + name);
            return this;
        }

        public Builder setRoomAnnouncement(String notification) {
            byte[] switches = SwordSwitches.switches6;
            if (switches != null && ((switches[178] >> 1) & 1) > 0) {
                SwordProxyResult swordProxyResult = SwordProxy.proxyOneArg(notification, this, 13426);
                if (swordProxyResult.isSupported) {
                    return (Builder) swordProxyResult.result;
                }
            }
            FriendKtvModifyReq friendKtvModifyReq = this.request;
            friendKtvModifyReq.strNotification = notification;
            // Bit 16 flags the announcement.
            friendKtvModifyReq.lFieldMask = 16 | friendKtvModifyReq.lFieldMask;
            LogUtil.d("PartyModify", "setRoomAnnouncement " + notification);
            return this;
        }

        public Builder setRoomMemberLogo(String memberLogo) {
            byte[] switches = SwordSwitches.switches6;
            if (switches != null && ((switches[178] >> 6) & 1) > 0) {
                SwordProxyResult swordProxyResult = SwordProxy.proxyOneArg(memberLogo, this, 13431);
                if (swordProxyResult.isSupported) {
                    return (Builder) swordProxyResult.result;
                }
            }
            FriendKtvModifyReq friendKtvModifyReq = this.request;
            friendKtvModifyReq.strMemberLogo = memberLogo;
            // Bit 1024 flags the member logo. setMemberLogo and setDesc both land here.
            friendKtvModifyReq.lFieldMask = 1024 | friendKtvModifyReq.lFieldMask;
            LogUtil.d("PartyModify", "setRoomMemberLogo " + memberLogo);
            return this;
        }

        public Builder setRoomRight(String password, boolean clearAudience) {
            byte[] switches = SwordSwitches.switches6;
            if (switches != null && ((switches[177] >> 0) & 1) > 0) {
                SwordProxyResult swordProxyResult = SwordProxy.proxyMoreArgs(new Object[]{password, Boolean.valueOf(clearAudience)}, this, 13417);
                if (swordProxyResult.isSupported) {
                    return (Builder) swordProxyResult.result;
                }
            }
            FriendKtvModifyReq friendKtvModifyReq = this.request;
            friendKtvModifyReq.strPassword = password;
            friendKtvModifyReq.lFieldMask = 32 | friendKtvModifyReq.lFieldMask;
            // A null or empty password gives authority type 1, and any other string gives 2. For
            // example, setRoomRight("", true) stores "", type 1 and isForceOutAudience 1.
            friendKtvModifyReq.iEnterRoomAuthorityType = !TextUtils.isEmpty(password) ? 2 : 1;
            // The boolean is stored as a long flag, 1 or 0.
            this.request.isForceOutAudience = clearAudience ? 1L : 0L;
            LogUtil.d("PartyModify", "setRoomRight " + password + ", clearAudience=" + clearAudience);
            return this;
        }

        /**
         * The setters under the names the party manage and create pages call them: name, cover,
         * announcement, member logo (its description), the entry password, and the room id, which
         * builds the request.
         */
        public Builder setName(String name) {
            return setRoomName(name);
        }

        public Builder setFaceUrl(String faceUrl) {
            // Each wrapper returns the delegate's result, so a value supplied by the proxy passes
            // through unchanged.
            return setRoomCover(faceUrl);
        }

        public Builder setNotification(String notification) {
            return setRoomAnnouncement(notification);
        }

        public Builder setMemberLogo(String memberLogo) {
            return setRoomMemberLogo(memberLogo);
        }

        public Builder setDesc(String memberLogo) {
            return setRoomMemberLogo(memberLogo);
        }

        public Builder setPassword(String password, boolean clearAudience) {
            return setRoomRight(password, clearAudience);
        }

        public PartyModify setRoomId(String roomId) {
            // This ends the setter chain, because it returns a PartyModify rather than the
            // builder.
            return build(roomId);
        }

        /**
         * Each call stores roomId in the shared request and returns a new PartyModify around this
         * same builder. So two PartyModify objects built from one builder send the same request
         * state. roomId is not checked, and null is stored as is.
         */
        public PartyModify build(String roomId) {
            byte[] switches = SwordSwitches.switches6;
            if (switches != null && ((switches[180] >> 3) & 1) > 0) {
                SwordProxyResult swordProxyResult = SwordProxy.proxyOneArg(roomId, this, 13444);
                if (swordProxyResult.isSupported) {
                    return (PartyModify) swordProxyResult.result;
                }
            }
            this.request.strRoomId = roomId;
            LogUtil.d("PartyModify", "build roomId:" + roomId);
            return new PartyModify(this);
        }
    }
}
