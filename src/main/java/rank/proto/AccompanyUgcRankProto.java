package rank.proto;

import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessageV3;
import com.cynora.common_.accompany_ugc_rank.Common_2;
import com.cynora.common_.accompany_ugc_rank.ExtraInfo;

public final class AccompanyUgcRankProto {

    public static Descriptors.FileDescriptor getFileDescriptor() {
        return fileDescriptor;
    }

    public static final Descriptors.Descriptor getNewPowerRankReqDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable getNewPowerRankReqTable;
    public static final Descriptors.Descriptor getNewPowerRankRspDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable getNewPowerRankRspTable;

    public static Descriptors.FileDescriptor fileDescriptor;
    public static final Descriptors.Descriptor getFriendRankReqDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable getFriendRankReqTable;
    public static final Descriptors.Descriptor getFriendRankRspDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable getFriendRankRspTable;
    public static final Descriptors.Descriptor getRankConfigReqDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable getRankConfigReqTable;
    public static final Descriptors.Descriptor getRankConfigRspDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable getRankConfigRspTable;
    public static final Descriptors.Descriptor getSingleRankReqDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable getSingleRankReqTable;
    public static final Descriptors.Descriptor getSingleRankRspDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable getSingleRankRspTable;
    public static final Descriptors.Descriptor getSingleDiamondRankReqDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable getSingleDiamondRankReqTable;
    public static final Descriptors.Descriptor getSingleDiamondRankRspDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable getSingleDiamondRankRspTable;
    static {
        String[] descriptorData = {"\n<wesing/interface/accompany_ugc_rank/accompany_ugc_rank.proto\u0012#wesing.interface.accompany_ugc_rank\u001a-wesing/common/accompany_ugc_rank/common.proto\u001a1wesing/common/accompany_ugc_rank/extra_info.proto\"G\n\u0012GetNewPowerRankReq\u0012\u0010\n\bsong_mid\u0018\u0001 \u0001(\t\u0012\r\n\u0005limit\u0018\u0002 \u0001(\r\u0012\u0010\n\bpassback\u0018\u0003 \u0001(\t\"\u0094\u0002\n\u0012GetNewPowerRankRsp\u0012\u0010\n\bsong_mid\u0018\u0001 \u0001(\t\u0012>\n\nrank_items\u0018\u0002 \u0003(\u000b2*.wesing.common.accompany_ugc_rank.RankItem\u0012\u0010\n\bhas_more\u0018\u0003 \u0001(\b\u0012\u0010\n\bpassback\u0018\u0004 \u0001(\t\u0012M\n\u0011extra_information\u0018\u0005 \u0001(\u000b22.wesing.common.accompany_ugc_rank.ExtraInformation\u00129\n\u0007my_rank\u0018\u0006 \u0001(\u000b2(.wesing.common.accompany_ugc_rank.MyRank\"$\n\u0010GetFriendRankReq\u0012\u0010\n\bsong_mid\u0018\u0001 \u0001(\t\"\u00b3\u0001\n\u0010GetFriendRankRsp\u0012\u0010\n\bsong_mid\u0018\u0001 \u0001(\t\u0012>\n\nrank_items\u0018\u0002 \u0003(\u000b2*.wesing.common.accompany_ugc_rank.RankItem\u0012M\n\u0011extra_information\u0018\u0003 \u0001(\u000b22.wesing.common.accompany_ugc_rank.ExtraInformation\"$\n\u0010GetRankConfigReq\u0012\u0010\n\bsong_mid\u0018\u0001 \u0001(\t\"\u0083\u0001\n\u0010GetRankConfigRsp\u0012\u0010\n\bsong_mid\u0018\u0001 \u0001(\t\u0012D\n\rranking_types\u0018\u0002 \u0003(\u000e2-.wesing.common.accompany_ugc_rank.RankingType\u0012\u0017\n\u000fhas_friend_rank\u0018\u0003 \u0001(\b\"E\n\u0010GetSingleRankReq\u0012\u0010\n\bsong_mid\u0018\u0001 \u0001(\t\u0012\r\n\u0005limit\u0018\u0002 \u0001(\r\u0012\u0010\n\bpassback\u0018\u0003 \u0001(\t\"\u0092\u0002\n\u0010GetSingleRankRsp\u0012\u0010\n\bsong_mid\u0018\u0001 \u0001(\t\u0012>\n\nrank_items\u0018\u0002 \u0003(\u000b2*.wesing.common.accompany_ugc_rank.RankItem\u0012\u0010\n\bhas_more\u0018\u0003 \u0001(\b\u0012\u0010\n\bpassback\u0018\u0004 \u0001(\t\u0012M\n\u0011extra_information\u0018\u0005 \u0001(\u000b22.wesing.common.accompany_ugc_rank.ExtraInformation\u00129\n\u0007my_rank\u0018\u0006 \u0001(\u000b2(.wesing.common.accompany_ugc_rank.MyRank\"L\n\u0017GetSingleDiamondRankReq\u0012\u0010\n\bsong_mid\u0018\u0001 \u0001(\t\u0012\r\n\u0005limit\u0018\u0002 \u0001(\r\u0012\u0010\n\bpassback\u0018\u0003 \u0001(\t\"\u0099\u0002\n\u0017GetSingleDiamondRankRsp\u0012\u0010\n\bsong_mid\u0018\u0001 \u0001(\t\u0012>\n\nrank_items\u0018\u0002 \u0003(\u000b2*.wesing.common.accompany_ugc_rank.RankItem\u0012\u0010\n\bhas_more\u0018\u0003 \u0001(\b\u0012\u0010\n\bpassback\u0018\u0004 \u0001(\t\u0012M\n\u0011extra_information\u0018\u0005 \u0001(\u000b22.wesing.common.accompany_ugc_rank.ExtraInformation\u00129\n\u0007my_rank\u0018\u0006 \u0001(\u000b2(.wesing.common.accompany_ugc_rank.MyRank2\u00c9\u0007\n\u0010AccompanyUgcRank\u0012\u0089\u0001\n\u0015GetNewPowerGlobalRank\u00127.wesing.interface.accompany_ugc_rank.GetNewPowerRankReq\u001a7.wesing.interface.accompany_ugc_rank.GetNewPowerRankRsp\u0012\u0089\u0001\n\u0015GetNewPowerRegionRank\u00127.wesing.interface.accompany_ugc_rank.GetNewPowerRankReq\u001a7.wesing.interface.accompany_ugc_rank.GetNewPowerRankRsp\u0012}\n\rGetFriendRank\u00125.wesing.interface.accompany_ugc_rank.GetFriendRankReq\u001a5.wesing.interface.accompany_ugc_rank.GetFriendRankRsp\u0012}\n\rGetRankConfig\u00125.wesing.interface.accompany_ugc_rank.GetRankConfigReq\u001a5.wesing.interface.accompany_ugc_rank.GetRankConfigRsp\u0012\u0084\u0001\n\u0014GetSingleMonthlyRank\u00125.wesing.interface.accompany_ugc_rank.GetSingleRankReq\u001a5.wesing.interface.accompany_ugc_rank.GetSingleRankRsp\u0012\u0082\u0001\n\u0012GetSingleTotalRank\u00125.wesing.interface.accompany_ugc_rank.GetSingleRankReq\u001a5.wesing.interface.accompany_ugc_rank.GetSingleRankRsp\u0012\u0092\u0001\n\u0014GetSingleDiamondRank\u0012<.wesing.interface.accompany_ugc_rank.GetSingleDiamondRankReq\u001a<.wesing.interface.accompany_ugc_rank.GetSingleDiamondRankRspB\u00a1\u0001\n+com.wesingapp.interface_.accompany_ugc_rankP\u0001ZWsrc.xyz.example/example-team/backend/generated/protobuf/api/ranking/song_ranking_api_v1\u00a2\u0002\u0016WSI_ACCOMPANY_UGC_RANKb\u0006proto3"};
        fileDescriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[]{Common_2.t(), ExtraInfo.c()});
        getNewPowerRankReqDescriptor = getFileDescriptor().getMessageTypes().get(0);
        String[] strArr = {"SongMid", "Limit", "Passback"};
        getNewPowerRankReqTable = new GeneratedMessageV3.FieldAccessorTable(getNewPowerRankReqDescriptor, strArr);
        getNewPowerRankRspDescriptor = getFileDescriptor().getMessageTypes().get(1);
        String[] strArr2 = {"SongMid", "RankItems", "HasMore", "Passback", "ExtraInformation", "MyRank"};
        getNewPowerRankRspTable = new GeneratedMessageV3.FieldAccessorTable(getNewPowerRankRspDescriptor, strArr2);
        getFriendRankReqDescriptor = getFileDescriptor().getMessageTypes().get(2);
        String[] strArr3 = {"SongMid"};
        getFriendRankReqTable = new GeneratedMessageV3.FieldAccessorTable(getFriendRankReqDescriptor, strArr3);
        getFriendRankRspDescriptor = getFileDescriptor().getMessageTypes().get(3);
        String[] strArr4 = {"SongMid", "RankItems", "ExtraInformation"};
        getFriendRankRspTable = new GeneratedMessageV3.FieldAccessorTable(getFriendRankRspDescriptor, strArr4);
        getRankConfigReqDescriptor = getFileDescriptor().getMessageTypes().get(4);
        String[] strArr5 = {"SongMid"};
        getRankConfigReqTable = new GeneratedMessageV3.FieldAccessorTable(getRankConfigReqDescriptor, strArr5);
        getRankConfigRspDescriptor = getFileDescriptor().getMessageTypes().get(5);
        String[] strArr6 = {"SongMid", "RankingTypes", "HasFriendRank"};
        getRankConfigRspTable = new GeneratedMessageV3.FieldAccessorTable(getRankConfigRspDescriptor, strArr6);
        getSingleRankReqDescriptor = getFileDescriptor().getMessageTypes().get(6);
        String[] strArr7 = {"SongMid", "Limit", "Passback"};
        getSingleRankReqTable = new GeneratedMessageV3.FieldAccessorTable(getSingleRankReqDescriptor, strArr7);
        getSingleRankRspDescriptor = getFileDescriptor().getMessageTypes().get(7);
        String[] strArr8 = {"SongMid", "RankItems", "HasMore", "Passback", "ExtraInformation", "MyRank"};
        getSingleRankRspTable = new GeneratedMessageV3.FieldAccessorTable(getSingleRankRspDescriptor, strArr8);
        getSingleDiamondRankReqDescriptor = getFileDescriptor().getMessageTypes().get(8);
        String[] strArr9 = {"SongMid", "Limit", "Passback"};
        getSingleDiamondRankReqTable = new GeneratedMessageV3.FieldAccessorTable(getSingleDiamondRankReqDescriptor, strArr9);
        getSingleDiamondRankRspDescriptor = getFileDescriptor().getMessageTypes().get(9);
        String[] strArr10 = {"SongMid", "RankItems", "HasMore", "Passback", "ExtraInformation", "MyRank"};
        getSingleDiamondRankRspTable = new GeneratedMessageV3.FieldAccessorTable(getSingleDiamondRankRspDescriptor, strArr10);
        Common_2.t();
        ExtraInfo.c();
    }
}
