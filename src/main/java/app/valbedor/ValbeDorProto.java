package app.valbedor;

import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessageV3;

public final class ValbeDorProto {
    public static final Descriptors.Descriptor skinDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable skinFieldAccessors;
    public static final Descriptors.Descriptor skinInfoReqDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable skinInfoReqFieldAccessors;
    public static final Descriptors.Descriptor skinInfoRspDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable skinInfoRspFieldAccessors;
    public static final Descriptors.Descriptor skinPassbackDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable skinPassbackFieldAccessors;
    public static final Descriptors.Descriptor typeSkinListReqDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable typeSkinListReqFieldAccessors;
    public static final Descriptors.Descriptor typeSkinListRspDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable typeSkinListRspFieldAccessors;
    public static Descriptors.FileDescriptor fileDescriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{"\n*wesing/interface/sing_skin/sing_skin.proto\u0012\u001awesing.interface.sing_skin\"\u0097\u0002\n\u0004Skin\u0012\u000e\n\u0006skinid\u0018\u0001 \u0001(\u0005\u0012\u0011\n\tskin_name\u0018\u0002 \u0001(\t\u0012\u0010\n\bfile_url\u0018\u0003 \u0001(\t\u0012\u0011\n\tfile_size\u0018\u0004 \u0001(\u0005\u0012\u0011\n\tcover_url\u0018\u0005 \u0001(\t\u0012\u0011\n\tvideo_url\u0018\u0006 \u0001(\t\u0012\u0012\n\nvideo_size\u0018\u0007 \u0001(\u0005\u0012\u000b\n\u0003tag\u0018\b \u0001(\t\u0012\u0012\n\ntemplateid\u0018\t \u0001(\u0005\u0012\u0017\n\u000fstatic_back_url\u0018\n \u0001(\t\u0012\u0018\n\u0010dynamic_back_url\u0018\u000b \u0001(\t\u0012\u0016\n\u000efile_timestamp\u0018\f \u0001(\u0005\u0012\u000e\n\u0006is_vip\u0018\r \u0001(\u0005\u0012\u0011\n\tis_enable\u0018\u000e \u0001(\u0005\" \n\u000eGetSkinInfoReq\u0012\u000e\n\u0006skinid\u0018\u0001 \u0001(\u0005\"D\n\u000eGetSkinInfoRsp\u00122\n\bskininfo\u0018\u0001 \u0001(\u000b2 .wesing.interface.sing_skin.Skin\".\n\fSkinPassback\u0012\r\n\u0005index\u0018\u0001 \u0001(\u0005\u0012\u000f\n\u0007skinids\u0018\u0002 \u0003(\u0005\"\u0091\u0001\n\u0012GetTypeSkinListReq\u0012\u000b\n\u0003uid\u0018\u0001 \u0001(\r\u0012\u000e\n\u0006typeid\u0018\u0002 \u0001(\u0005\u0012\u0010\n\bpage_len\u0018\u0003 \u0001(\u0005\u0012\u0010\n\bpassback\u0018\u0004 \u0001(\t\u0012\u000b\n\u0003qua\u0018\u0005 \u0001(\t\u0012\u001c\n\u0014android_ladder_score\u0018\u0006 \u0001(\u0005\u0012\u000f\n\u0007skinids\u0018\u0007 \u0003(\u0005\"l\n\u0012GetTypeSkinListRsp\u00123\n\tskin_list\u0018\u0001 \u0003(\u000b2 .wesing.interface.sing_skin.Skin\u0012\u0010\n\bpassback\u0018\u0002 \u0001(\t\u0012\u000f\n\u0007hasmore\u0018\u0003 \u0001(\u00052\u00e6\u0001\n\bSingSkin\u0012g\n\rGetSkinDetail\u0012*.wesing.interface.sing_skin.GetSkinInfoReq\u001a*.wesing.interface.sing_skin.GetSkinInfoRsp\u0012q\n\u000fGetTypeSkinList\u0012..wesing.interface.sing_skin.GetTypeSkinListReq\u001a..wesing.interface.sing_skin.GetTypeSkinListRspB\u0086\u0001\n\"com.wesingapp.interface_.sing_skinP\u0001ZNsrcrepo.example/sample-server/service/pkg/gen/proto/wesing/interface/sing_skin\u00a2\u0002\rWSI_SING_SKINb\u0006proto3"}, new Descriptors.FileDescriptor[0]);

    static {
        Descriptors.Descriptor skin = getFileDescriptor().getMessageTypes().get(0);
        skinDescriptor = skin;
        GeneratedMessageV3.FieldAccessorTable skinTable = new GeneratedMessageV3.FieldAccessorTable(skin, new String[]{"Skinid", "SkinName", "FileUrl", "FileSize", "CoverUrl", "VideoUrl", "VideoSize", "Tag", "Templateid", "StaticBackUrl", "DynamicBackUrl", "FileTimestamp", "IsVip", "IsEnable"});
        skinFieldAccessors = skinTable;
        Descriptors.Descriptor skinInfoReq = getFileDescriptor().getMessageTypes().get(1);
        skinInfoReqDescriptor = skinInfoReq;
        GeneratedMessageV3.FieldAccessorTable skinInfoReqTable = new GeneratedMessageV3.FieldAccessorTable(skinInfoReq, new String[]{"Skinid"});
        skinInfoReqFieldAccessors = skinInfoReqTable;
        Descriptors.Descriptor skinInfoRsp = getFileDescriptor().getMessageTypes().get(2);
        skinInfoRspDescriptor = skinInfoRsp;
        GeneratedMessageV3.FieldAccessorTable skinInfoRspTable = new GeneratedMessageV3.FieldAccessorTable(skinInfoRsp, new String[]{"Skininfo"});
        skinInfoRspFieldAccessors = skinInfoRspTable;
        Descriptors.Descriptor skinPassback = getFileDescriptor().getMessageTypes().get(3);
        skinPassbackDescriptor = skinPassback;
        GeneratedMessageV3.FieldAccessorTable skinPassbackTable = new GeneratedMessageV3.FieldAccessorTable(skinPassback, new String[]{"Index", "Skinids"});
        skinPassbackFieldAccessors = skinPassbackTable;
        Descriptors.Descriptor typeSkinListReq = getFileDescriptor().getMessageTypes().get(4);
        typeSkinListReqDescriptor = typeSkinListReq;
        GeneratedMessageV3.FieldAccessorTable typeSkinListReqTable = new GeneratedMessageV3.FieldAccessorTable(typeSkinListReq, new String[]{"Uid", "Typeid", "PageLen", "Passback", "Qua", "AndroidLadderScore", "Skinids"});
        typeSkinListReqFieldAccessors = typeSkinListReqTable;
        Descriptors.Descriptor typeSkinListRsp = getFileDescriptor().getMessageTypes().get(5);
        typeSkinListRspDescriptor = typeSkinListRsp;
        GeneratedMessageV3.FieldAccessorTable typeSkinListRspTable = new GeneratedMessageV3.FieldAccessorTable(typeSkinListRsp, new String[]{"SkinList", "Passback", "Hasmore"});
        typeSkinListRspFieldAccessors = typeSkinListRspTable;
    }

    public static Descriptors.FileDescriptor getFileDescriptor() {
        return fileDescriptor;
    }
}
