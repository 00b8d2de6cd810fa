package rte.common.codes;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;

public final class Codes {

    public static Descriptors.FileDescriptor getFileDescriptor() {
        return fileDescriptor;
    }


    public static Descriptors.FileDescriptor fileDescriptor;

    static {
        String[] descriptorData = {
                "\n\u001crte/common/codes/codes.proto\u0012\u0010rte.common.codes*\u0086\u0011\n\u0004" +
                        "Code\u0012\u0006\n\u0002OK\u0010\u0000\u0012\f\n\bCanceled\u0010\u0001\u0012\u000b" +
                        "\n\u0007Unknown\u0010\u0002\u0012\u0013\n\u000fInvalidArgument\u0010\u0003\u0012\u0014" +
                        "\n\u0010DeadlineExceeded\u0010\u0004\u0012\f\n\bNotFound\u0010\u0005\u0012\u0011" +
                        "\n\rAlreadyExists\u0010\u0006\u0012\u0014\n\u0010PermissionDenied\u0010\u0007\u0012" +
                        "\u0015\n\u0011ResourceExhausted\u0010\b\u0012\u0016\n\u0012FailedPrecondition\u0010" +
                        "\t\u0012\u000b\n\u0007Aborted\u0010\n\u0012\u000e\n\nOutOfRange\u0010\u000b\u0012\u0011\n" +
                        "\rUnimplemented\u0010\f\u0012\f\n\bInternal\u0010\r\u0012\u000f\n\u000bUnavailable" +
                        "\u0010\u000e\u0012\f\n\bDataLoss\u0010\u000f\u0012\u0013\n\u000fUnauthenticated\u0010\u0010" +
                        "\u0012\u0010\n\u000bCommonBegin\u0010\u0088'\u0012\u0017\n\u0012CommonUserNotLogi" +
                        "n\u0010\u0089'\u0012#\n\u001eCommonUserIsDarkIndustryBanned\u0010\u008a'\u0012\u001a\n" +
                        "\u0015CommonNoEnoughBalance\u0010\u008b'\u0012!\n\u001cCommonTargetUserSa" +
                        "fetyForbid\u0010\u008c'\u0012\u001a\n\u0015CommonRepeatedRequest\u0010\u008d'\u0012" +
                        "\u0019\n\u0014CommonHTTPBadRequest\u0010\u008e'\u0012\u0017\n\u0012CommonHTT" +
                        "PInternal\u0010\u008f'\u0012\u0014\n\u000fCommonHTTPOther\u0010\u0090'\u0012" +
                        "\u0015\n\u0010CommonVersionLow\u0010\u0091'\u0012\u001c\n\u0017CommonUserAsse" +
                        "tForbided\u0010\u0092'\u0012\u001a\n\u0015CommonWNSAppIDInval" +
                        "id\u0010\u0093'\u0012\u0015\n\u0010CommonUIDInvalid\u0010\u0094'\u0012\u0016" +
                        "\n\u0011CommonLangInvalid\u0010\u0095'\u0012\u0015\n\u0010CommonQu" +
                        "aInvalid\u0010\u0096'\u0012\u001a\n\u0015CommonClientIPIn" +
                        "valid\u0010\u0097'\u0012\u0019\n\u0014CommonUnSupportEvent\u0010" +
                        "\u0098'\u0012\u0017\n\u0012CommonParamInvalid\u0010\u0099'\u0012\u0011\n\f" +
                        "ProfileBegin\u0010\u00f0.\u0012\u000e\n\tMailBegin\u0010\u00d86\u0012\u0010\n" +
                        "\u000bMailInBlack\u0010\u00d96\u0012\u0014\n\u000fMailRateL" +
                        "imited\u0010\u00da6\u0012\u001c\n\u0017MailStrangerRateLi" +
                        "mited\u0010\u00db6\u0012\u0012\n\rGameRiskBegin\u0010\u00c0>\u0012\u0014\n" +
                        "\u000fGameRiskControl\u0010\u00c1>\u0012\u0015\n\u0010FreePresentBegin\u0010\u00a8" +
                        "F\u0012\u0017\n\u0012FreePresentAlready\u0010\u00a9F\u0012\u0019\n\u0014FreePres" +
                        "entTimeLimit\u0010\u00aaF\u0012\u001b\n\u0016FreePresentAmountLimit\u0010" +
                        "\u00abF\u0012\u001e\n\u0019FreePresentUserCountLimit\u0010\u00acF\u0012\u0017\n\u0012CoinD" +
                        "ozerNotOnline\u0010\u00f8U\u0012\u001f\n\u001aCoinDozerHeartBeatNo" +
                        "tExist\u0010\u00f9U\u0012\u0018\n\u0013CoinDozerNotPlaying\u0010\u00fa" +
                        "U\u0012\u0019\n\u0014CoinDozerRoundHadEnd\u0010\u00fbU\u0012\u0015\n\u0010P" +
                        "vpInvalidStatus\u0010\u00dcV\u0012\u0013\n\u000ePvpPlayerLimi" +
                        "t\u0010\u00ddV\u0012\u001a\n\u0015PvpPlayerAlreadyExist\u0010" +
                        "\u00deV\u0012\u0016\n\u0011PvpPlayerNotExist\u0010\u00dfV\u0012\u0019\n\u0014" +
                        "PvpGameAppidMismatch\u0010\u00e0V\u0012\u001a\n\u0015Pv" +
                        "pGameAlreadyCreated\u0010\u00e1V\u0012\u001c\n\u0017Pv" +
                        "pGameAlreadyDestroyed\u0010\u00e2V\u0012\u001b\n\u0016" +
                        "PvpGameAlreadySwitched\u0010\u00e3V\u0012\u001a\n\u0015Pv" +
                        "pGameGameInProgress\u0010\u00e4V\u0012\u0012\n\rPvpInv" +
                        "alidSeq\u0010\u00e5V\u0012\u0013\n\u000ePvpInvalidCode\u0010" +
                        "\u00e6V\u0012\u0017\n\u0012PvpRoundIDMismatch\u0010\u00e7V\u0012" +
                        "\u001a\n\u0015PvpPlayerNumTooLittle\u0010\u00e8V" +
                        "\u0012\u0018\n\u0013PvpPlayerReadyError\u0010\u00e9V\u0012\u0016\n\u0011PvpPlaye" +
                        "rNotReady\u0010\u00eaV\u0012\u001a\n\u0015PvpGameConfigNotExist\u0010" +
                        "\u00ebV\u0012\u0019\n\u0014PvpRequestIDRepeated\u0010\u00ecV" +
                        "\u0012\u0012\n\rPvpOrderExist\u0010\u00edV\u0012\u0015\n\u0010PvpOrd" +
                        "erNotExist\u0010\u00eeV\u0012\u0015\n\u0010PvpMatchNotExist\u0010" +
                        "\u00efV\u0012\u001b\n\u0015PvpOrderUnrelatedBill\u0010\u0090\u00e4\u0006\u0012\u0014\n\u000f" +
                        "GameMatchNoRoom\u0010\u00c0W\u0012\u001a\n\u0015SweetCrushNotBe" +
                        "tStage\u0010\u00a5X\u0012\u001b\n\u0016SweetCrushNotRollSt" +
                        "age\u0010\u00a6X\u0012!\n\u001cSweetCrushExceedUserBetL" +
                        "imit\u0010\u00a7X\u0012\u0018\n\u0013RelationFollowError\u0010\u0088Y" +
                        "\u0012\u001b\n\u0016RelationFollowOverflow\u0010\u0089Y\u0012\u0018\n\u0013R" +
                        "elationFollowBlock\u0010\u008aY\u0012\u001c\n\u0017RelationFollowSel" +
                        "fBlock\u0010\u008bY\u0012\u001f\n\u001aWheelLotteryConfigNotMatc" +
                        "h\u0010\u00ecY\u0012\u0012\n\rGameCoinBegin\u0010\u00ac\u007f\u0012\u0015\n\u0010GameCoi" +
                        "nIsFreeze\u0010\u00b1\u007f\u0012\u001a\n\u0015GameCoinInvalidBillNo\u0010\u00b2" +
                        "\u007f\u0012\u0014\n\u000eZegoOtherError\u0010\u00f3\u0080\u0001\u0012\u001a\n\u0014RoomMusicPlaye" +
                        "rBegin\u0010\u0090\u0080\u0001\u0012\"\n\u001cRoomMusicPlayerOtherAdmi" +
                        "nOpt\u0010\u0091\u0080\u0001\u0012\u001c\n\u0016RoomMusicPlayerNoRight" +
                        "\u0010\u0092\u0080\u0001\u0012!\n\u001bRoomMusicPlayerSongListFull\u0010\u0093\u0080\u0001B" +
                        "LZ=scm.example/rte/rte-service-go/pkg/gen/proto/rte/common/codes\u00a2" +
                        "\u0002\nRTEC_CODESb\u0006proto3"
        };
        fileDescriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[]{
        });
    }


    public enum Code implements ProtocolMessageEnum {
        OK(0),

        Canceled(1),

        Unknown(2),

        InvalidArgument(3),

        DeadlineExceeded(4),

        NotFound(5),

        AlreadyExists(6),

        PermissionDenied(7),

        ResourceExhausted(8),

        FailedPrecondition(9),

        Aborted(10),

        OutOfRange(11),

        Unimplemented(12),

        Internal(13),

        Unavailable(14),

        DataLoss(15),

        Unauthenticated(16),

        CommonBegin(5000),

        CommonUserNotLogin(5001),

        CommonUserIsDarkIndustryBanned(5002),

        CommonNoEnoughBalance(5003),

        CommonTargetUserSafetyForbid(5004),

        CommonRepeatedRequest(5005),

        CommonHTTPBadRequest(5006),

        CommonHTTPInternal(5007),

        CommonHTTPOther(5008),

        CommonVersionLow(5009),

        CommonUserAssetForbided(5010),

        CommonWNSAppIDInvalid(5011),

        CommonUIDInvalid(5012),

        CommonLangInvalid(5013),

        CommonQuaInvalid(5014),

        CommonClientIPInvalid(5015),

        CommonUnSupportEvent(5016),

        CommonParamInvalid(5017),


        ProfileBegin(6000),

        MailBegin(7000),

        MailInBlack(7001),

        MailRateLimited(7002),

        MailStrangerRateLimited(7003),

        GameRiskBegin(8000),

        GameRiskControl(8001),

        FreePresentBegin(9000),

        FreePresentAlready(9001),

        FreePresentTimeLimit(9002),

        FreePresentAmountLimit(9003),

        FreePresentUserCountLimit(9004),


        CoinDozerNotOnline(11000),

        CoinDozerHeartBeatNotExist(11001),

        CoinDozerNotPlaying(11002),

        CoinDozerRoundHadEnd(11003),


        PvpInvalidStatus(11100),

        PvpPlayerLimit(11101),

        PvpPlayerAlreadyExist(11102),

        PvpPlayerNotExist(11103),

        PvpGameAppidMismatch(11104),

        PvpGameAlreadyCreated(11105),

        PvpGameAlreadyDestroyed(11106),

        PvpGameAlreadySwitched(11107),

        PvpGameGameInProgress(11108),

        PvpInvalidSeq(11109),

        PvpInvalidCode(11110),

        PvpRoundIDMismatch(11111),

        PvpPlayerNumTooLittle(11112),

        PvpPlayerReadyError(11113),

        PvpPlayerNotReady(11114),

        PvpGameConfigNotExist(11115),

        PvpRequestIDRepeated(11116),

        PvpOrderExist(11117),

        PvpOrderNotExist(11118),

        PvpMatchNotExist(11119),

        PvpOrderUnrelatedBill(111120),


        GameMatchNoRoom(11200),


        SweetCrushNotBetStage(11301),

        SweetCrushNotRollStage(11302),

        SweetCrushExceedUserBetLimit(11303),


        RelationFollowError(11400),

        RelationFollowOverflow(11401),

        RelationFollowBlock(11402),

        RelationFollowSelfBlock(11403),


        WheelLotteryConfigNotMatch(11500),


        GameCoinBegin(16300),

        GameCoinIsFreeze(16305),

        GameCoinInvalidBillNo(16306),


        ZegoOtherError(16499),


        RoomMusicPlayerBegin(16400),

        RoomMusicPlayerOtherAdminOpt(16401),

        RoomMusicPlayerNoRight(16402),

        RoomMusicPlayerSongListFull(16403),

        UNRECOGNIZED(-1),

        ;


        public static final int OK_VALUE = 0;


        public static final int Canceled_VALUE = 1;


        public static final int Unknown_VALUE = 2;


        public static final int InvalidArgument_VALUE = 3;


        public static final int DeadlineExceeded_VALUE = 4;


        public static final int NotFound_VALUE = 5;


        public static final int AlreadyExists_VALUE = 6;


        public static final int PermissionDenied_VALUE = 7;


        public static final int ResourceExhausted_VALUE = 8;


        public static final int FailedPrecondition_VALUE = 9;


        public static final int Aborted_VALUE = 10;


        public static final int OutOfRange_VALUE = 11;


        public static final int Unimplemented_VALUE = 12;


        public static final int Internal_VALUE = 13;


        public static final int Unavailable_VALUE = 14;


        public static final int DataLoss_VALUE = 15;


        public static final int Unauthenticated_VALUE = 16;


        public static final int CommonBegin_VALUE = 5000;


        public static final int CommonUserNotLogin_VALUE = 5001;


        public static final int CommonUserIsDarkIndustryBanned_VALUE = 5002;


        public static final int CommonNoEnoughBalance_VALUE = 5003;


        public static final int CommonTargetUserSafetyForbid_VALUE = 5004;


        public static final int CommonRepeatedRequest_VALUE = 5005;


        public static final int CommonHTTPBadRequest_VALUE = 5006;


        public static final int CommonHTTPInternal_VALUE = 5007;


        public static final int CommonHTTPOther_VALUE = 5008;


        public static final int CommonVersionLow_VALUE = 5009;


        public static final int CommonUserAssetForbided_VALUE = 5010;


        public static final int CommonWNSAppIDInvalid_VALUE = 5011;


        public static final int CommonUIDInvalid_VALUE = 5012;


        public static final int CommonLangInvalid_VALUE = 5013;


        public static final int CommonQuaInvalid_VALUE = 5014;

        public static final int CommonClientIPInvalid_VALUE = 5015;


        public static final int CommonUnSupportEvent_VALUE = 5016;


        public static final int CommonParamInvalid_VALUE = 5017;


        public static final int ProfileBegin_VALUE = 6000;


        public static final int MailBegin_VALUE = 7000;


        public static final int MailInBlack_VALUE = 7001;


        public static final int MailRateLimited_VALUE = 7002;


        public static final int MailStrangerRateLimited_VALUE = 7003;


        public static final int GameRiskBegin_VALUE = 8000;

        public static final int GameRiskControl_VALUE = 8001;

        public static final int FreePresentBegin_VALUE = 9000;


        public static final int FreePresentAlready_VALUE = 9001;


        public static final int FreePresentTimeLimit_VALUE = 9002;


        public static final int FreePresentAmountLimit_VALUE = 9003;


        public static final int FreePresentUserCountLimit_VALUE = 9004;

        public static final int CoinDozerNotOnline_VALUE = 11000;


        public static final int CoinDozerHeartBeatNotExist_VALUE = 11001;


        public static final int CoinDozerNotPlaying_VALUE = 11002;


        public static final int CoinDozerRoundHadEnd_VALUE = 11003;

        public static final int PvpInvalidStatus_VALUE = 11100;


        public static final int PvpPlayerLimit_VALUE = 11101;


        public static final int PvpPlayerAlreadyExist_VALUE = 11102;


        public static final int PvpPlayerNotExist_VALUE = 11103;


        public static final int PvpGameAppidMismatch_VALUE = 11104;


        public static final int PvpGameAlreadyCreated_VALUE = 11105;


        public static final int PvpGameAlreadyDestroyed_VALUE = 11106;


        public static final int PvpGameAlreadySwitched_VALUE = 11107;


        public static final int PvpGameGameInProgress_VALUE = 11108;


        public static final int PvpInvalidSeq_VALUE = 11109;


        public static final int PvpInvalidCode_VALUE = 11110;


        public static final int PvpRoundIDMismatch_VALUE = 11111;


        public static final int PvpPlayerNumTooLittle_VALUE = 11112;


        public static final int PvpPlayerReadyError_VALUE = 11113;


        public static final int PvpPlayerNotReady_VALUE = 11114;


        public static final int PvpGameConfigNotExist_VALUE = 11115;


        public static final int PvpRequestIDRepeated_VALUE = 11116;


        public static final int PvpOrderExist_VALUE = 11117;


        public static final int PvpOrderNotExist_VALUE = 11118;


        public static final int PvpMatchNotExist_VALUE = 11119;


        public static final int PvpOrderUnrelatedBill_VALUE = 111120;


        public static final int GameMatchNoRoom_VALUE = 11200;


        public static final int SweetCrushNotBetStage_VALUE = 11301;


        public static final int SweetCrushNotRollStage_VALUE = 11302;


        public static final int SweetCrushExceedUserBetLimit_VALUE = 11303;


        public static final int RelationFollowError_VALUE = 11400;


        public static final int RelationFollowOverflow_VALUE = 11401;


        public static final int RelationFollowBlock_VALUE = 11402;


        public static final int RelationFollowSelfBlock_VALUE = 11403;


        public static final int WheelLotteryConfigNotMatch_VALUE = 11500;


        public static final int GameCoinBegin_VALUE = 16300;


        public static final int GameCoinIsFreeze_VALUE = 16305;


        public static final int GameCoinInvalidBillNo_VALUE = 16306;


        public static final int ZegoOtherError_VALUE = 16499;


        public static final int RoomMusicPlayerBegin_VALUE = 16400;


        public static final int RoomMusicPlayerOtherAdminOpt_VALUE = 16401;


        public static final int RoomMusicPlayerNoRight_VALUE = 16402;


        public static final int RoomMusicPlayerSongListFull_VALUE = 16403;
        public static final Descriptors.EnumDescriptor
                getDescriptor() {
            return Codes.getFileDescriptor().getEnumTypes().get(0);
        }

        private static final Internal.EnumLiteMap<Code>
                internalValueMap =
                new Internal.EnumLiteMap<Code>() {
                    @Override
                    public Code findValueByNumber(int number) {
                        return Code.forNumber(number);
                    }
                };
        private static final Code[] VALUES = values();
        private final int value;

        private Code(int value) {
            this.value = value;
        }

        @Deprecated
        public static Code valueOf(int value) {
            return forNumber(value);
        }

        public static Code forNumber(int value) {
            switch (value) {
                case 0:
                    return OK;
                case 1:
                    return Canceled;
                case 2:
                    return Unknown;
                case 3:
                    return InvalidArgument;
                case 4:
                    return DeadlineExceeded;
                case 5:
                    return NotFound;
                case 6:
                    return AlreadyExists;
                case 7:
                    return PermissionDenied;
                case 8:
                    return ResourceExhausted;
                case 9:
                    return FailedPrecondition;
                case 10:
                    return Aborted;
                case 11:
                    return OutOfRange;
                case 12:
                    return Unimplemented;
                case 13:
                    return Internal;
                case 14:
                    return Unavailable;
                case 15:
                    return DataLoss;
                case 16:
                    return Unauthenticated;
                case 5000:
                    return CommonBegin;
                case 5001:
                    return CommonUserNotLogin;
                case 5002:
                    return CommonUserIsDarkIndustryBanned;
                case 5003:
                    return CommonNoEnoughBalance;
                case 5004:
                    return CommonTargetUserSafetyForbid;
                case 5005:
                    return CommonRepeatedRequest;
                case 5006:
                    return CommonHTTPBadRequest;
                case 5007:
                    return CommonHTTPInternal;
                case 5008:
                    return CommonHTTPOther;
                case 5009:
                    return CommonVersionLow;
                case 5010:
                    return CommonUserAssetForbided;
                case 5011:
                    return CommonWNSAppIDInvalid;
                case 5012:
                    return CommonUIDInvalid;
                case 5013:
                    return CommonLangInvalid;
                case 5014:
                    return CommonQuaInvalid;
                case 5015:
                    return CommonClientIPInvalid;
                case 5016:
                    return CommonUnSupportEvent;
                case 5017:
                    return CommonParamInvalid;
                case 6000:
                    return ProfileBegin;
                case 7000:
                    return MailBegin;
                case 7001:
                    return MailInBlack;
                case 7002:
                    return MailRateLimited;
                case 7003:
                    return MailStrangerRateLimited;
                case 8000:
                    return GameRiskBegin;
                case 8001:
                    return GameRiskControl;
                case 9000:
                    return FreePresentBegin;
                case 9001:
                    return FreePresentAlready;
                case 9002:
                    return FreePresentTimeLimit;
                case 9003:
                    return FreePresentAmountLimit;
                case 9004:
                    return FreePresentUserCountLimit;
                case 11000:
                    return CoinDozerNotOnline;
                case 11001:
                    return CoinDozerHeartBeatNotExist;
                case 11002:
                    return CoinDozerNotPlaying;
                case 11003:
                    return CoinDozerRoundHadEnd;
                case 11100:
                    return PvpInvalidStatus;
                case 11101:
                    return PvpPlayerLimit;
                case 11102:
                    return PvpPlayerAlreadyExist;
                case 11103:
                    return PvpPlayerNotExist;
                case 11104:
                    return PvpGameAppidMismatch;
                case 11105:
                    return PvpGameAlreadyCreated;
                case 11106:
                    return PvpGameAlreadyDestroyed;
                case 11107:
                    return PvpGameAlreadySwitched;
                case 11108:
                    return PvpGameGameInProgress;
                case 11109:
                    return PvpInvalidSeq;
                case 11110:
                    return PvpInvalidCode;
                case 11111:
                    return PvpRoundIDMismatch;
                case 11112:
                    return PvpPlayerNumTooLittle;
                case 11113:
                    return PvpPlayerReadyError;
                case 11114:
                    return PvpPlayerNotReady;
                case 11115:
                    return PvpGameConfigNotExist;
                case 11116:
                    return PvpRequestIDRepeated;
                case 11117:
                    return PvpOrderExist;
                case 11118:
                    return PvpOrderNotExist;
                case 11119:
                    return PvpMatchNotExist;
                case 111120:
                    return PvpOrderUnrelatedBill;
                case 11200:
                    return GameMatchNoRoom;
                case 11301:
                    return SweetCrushNotBetStage;
                case 11302:
                    return SweetCrushNotRollStage;
                case 11303:
                    return SweetCrushExceedUserBetLimit;
                case 11400:
                    return RelationFollowError;
                case 11401:
                    return RelationFollowOverflow;
                case 11402:
                    return RelationFollowBlock;
                case 11403:
                    return RelationFollowSelfBlock;
                case 11500:
                    return WheelLotteryConfigNotMatch;
                case 16300:
                    return GameCoinBegin;
                case 16305:
                    return GameCoinIsFreeze;
                case 16306:
                    return GameCoinInvalidBillNo;
                case 16499:
                    return ZegoOtherError;
                case 16400:
                    return RoomMusicPlayerBegin;
                case 16401:
                    return RoomMusicPlayerOtherAdminOpt;
                case 16402:
                    return RoomMusicPlayerNoRight;
                case 16403:
                    return RoomMusicPlayerSongListFull;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<Code>
        internalGetValueMap() {
            return internalValueMap;
        }

        public static Code valueOf(Descriptors.EnumValueDescriptor desc) {
            if (desc.getType() != getDescriptor()) {
                throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
            }
            if (desc.getIndex() == -1) {
                return UNRECOGNIZED;
            }
            return VALUES[desc.getIndex()];
        }

        @Override
        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return value;
        }

        @Override
        public final Descriptors.EnumValueDescriptor
        getValueDescriptor() {
            return getDescriptor().getValues().get(ordinal());
        }

        @Override
        public final Descriptors.EnumDescriptor
        getDescriptorForType() {
            return getDescriptor();
        }
    }
}
