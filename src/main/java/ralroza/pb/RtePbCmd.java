/*
 * Collects command names as public string constants, each made of a service name, a dot and a
 * method name. The constants are grouped by service: a first block of ten commands, then
 * GameMatch, PvpGameManage, OpenGameOpenApi, JalraRoService, OpenGameWebSdk, GameAccount and
 * RoomMusicPlayer. The class holds no state and no methods, so callers reach the strings only
 * through the static fields.
 */
package ralroza.pb;

public class RtePbCmd {

    /**
     * The first ten constants share one service prefix. Each name repeats its string in upper
     * case, with the dot turned into an underscore; most constants below follow the same pattern.
     */
    public static final String ZEGO_USERCHANGENTF = "Zego.UserChangeNtf";
    public static final String ZEGO_MESSAGENTF = "Zego.MessageNtf";
    public static final String ZEGO_GETROUNDINFO = "Zego.GetRoundInfo";
    public static final String ZEGO_GETZEGOGAMECONFIG = "Zego.GetZegoGameConfig";
    public static final String ZEGO_GETSSTOKEN = "Zego.GetSSToken";
    public static final String ZEGO_UPDATESSTOKEN = "Zego.UpdateSSToken";
    public static final String ZEGO_EXCHANGEASSET = "Zego.ExchangeAsset";
    public static final String ZEGO_REPORTGAMEINFO = "Zego.ReportGameInfo";
    public static final String ZEGO_GETCODE = "Zego.GetCode";
    public static final String ZEGO_GETUSERINFO = "Zego.GetUserInfo";
    /**
     * The values are compile-time constants, so Java copies them into each class that reads them,
     * and changing one means recompiling those classes.
     */
    public static final String GAMEMATCH_GETGAMEMATCHROOM = "GameMatch.GetGameMatchRoom";
    public static final String PVPGAMEMANAGE_INVITEJOINGAME = "PvpGameManage.InviteJoinGame";
    public static final String PVPGAMEMANAGE_GETBEFOREJOINGAMEINFOS = "PvpGameManage.GetBeforeJoinGameInfos";
    public static final String PVPGAMEMANAGE_LEAVEGAME = "PvpGameManage.LeaveGame";
    public static final String PVPGAMEMANAGE_CREATEGAME = "PvpGameManage.CreateGame";
    public static final String PVPGAMEMANAGE_DESTROYGAME = "PvpGameManage.DestroyGame";
    public static final String PVPGAMEMANAGE_BEGINGAME = "PvpGameManage.BeginGame";
    public static final String PVPGAMEMANAGE_GETGAMEVENDORINFO = "PvpGameManage.GetGameVendorInfo";
    public static final String PVPGAMEMANAGE_JOINGAME = "PvpGameManage.JoinGame";
    public static final String PVPGAMEMANAGE_SWITCHGAME = "PvpGameManage.SwitchGame";
    /**
     * OpenGameOpenApi has its own BeginGame, JoinGame and LeaveGame, and their strings are
     * distinct from the PvpGameManage commands with the same method names above.
     */
    public static final String OPENGAMEOPENAPI_GETPROFILE = "OpenGameOpenApi.GetProfile";
    public static final String OPENGAMEOPENAPI_BATCHGETPROFILE = "OpenGameOpenApi.BatchGetProfile";
    public static final String OPENGAMEOPENAPI_REWARDDETAIL = "OpenGameOpenApi.RewardDetail";
    public static final String OPENGAMEOPENAPI_PAY = "OpenGameOpenApi.Pay";
    public static final String OPENGAMEOPENAPI_FREEPRESENT = "OpenGameOpenApi.FreePresent";
    public static final String OPENGAMEOPENAPI_PRESENT = "OpenGameOpenApi.Present";
    public static final String OPENGAMEOPENAPI_GETBALANCE = "OpenGameOpenApi.GetBalance";
    public static final String OPENGAMEOPENAPI_GETWINNINGRATE = "OpenGameOpenApi.GetWinningRate";
    public static final String OPENGAMEOPENAPI_SENDMAIL = "OpenGameOpenApi.SendMail";
    public static final String OPENGAMEOPENAPI_REFUND = "OpenGameOpenApi.Refund";
    public static final String OPENGAMEOPENAPI_BEGINGAME = "OpenGameOpenApi.BeginGame";
    public static final String OPENGAMEOPENAPI_ENDGAME = "OpenGameOpenApi.EndGame";
    public static final String OPENGAMEOPENAPI_JOINGAME = "OpenGameOpenApi.JoinGame";
    public static final String OPENGAMEOPENAPI_LEAVEGAME = "OpenGameOpenApi.LeaveGame";
    public static final String OPENGAMEOPENAPI_HEARTBEAT = "OpenGameOpenApi.Heartbeat";
    /**
     * These five keep the GOPENSERVICE_ prefix in their names, but their strings name
     * JalraRoService. The field's value, not its name, is what a caller sends.
     */
    public static final String GOPENSERVICE_OPENID2PLATUID = "JalraRoService.Openid2PlatUid";
    public static final String GOPENSERVICE_PLATUID2OPENID = "JalraRoService.PlatUid2Openid";
    public static final String GOPENSERVICE_MPLATUID2OPENID = "JalraRoService.MPlatUid2Openid";
    public static final String GOPENSERVICE_MOPENID2PLATUID = "JalraRoService.MOpenid2PlatUid";
    public static final String GOPENSERVICE_MGETLOGININFO = "JalraRoService.MGetLoginInfo";
    public static final String OPENGAMEWEBSDK_OPENGAMEWEBSDKUNITE = "OpenGameWebSdk.OpenGameWebSdkUnite";
    /**
     * These names resemble the JalraRoService conversions above, but they are separate commands with
     * their own strings.
     */
    public static final String GAMEACCOUNT_UID2OPENID = "GameAccount.Uid2Openid";
    public static final String GAMEACCOUNT_OPENID2UID = "GameAccount.Openid2Uid";
    /**
     * The last block holds ten RoomMusicPlayer commands: playback control, player settings and
     * song list changes.
     */
    public static final String ROOMMUSICPLAYER_PLAY = "RoomMusicPlayer.Play";
    public static final String ROOMMUSICPLAYER_STOP = "RoomMusicPlayer.Stop";
    public static final String ROOMMUSICPLAYER_SETSONGORDER = "RoomMusicPlayer.SetSongOrder";
    public static final String ROOMMUSICPLAYER_SETPLAYER = "RoomMusicPlayer.SetPlayer";
    public static final String ROOMMUSICPLAYER_GETPLAYERINFO = "RoomMusicPlayer.GetPlayerInfo";
    public static final String ROOMMUSICPLAYER_REPORTSONGDURATION = "RoomMusicPlayer.ReportSongDuration";
    public static final String ROOMMUSICPLAYER_GETSONGLIST = "RoomMusicPlayer.GetSongList";
    public static final String ROOMMUSICPLAYER_CLEANSONGLIST = "RoomMusicPlayer.CleanSongList";
    public static final String ROOMMUSICPLAYER_ADDSONGTOLIST = "RoomMusicPlayer.AddSongToList";
    public static final String ROOMMUSICPLAYER_DELSONGFROMLIST = "RoomMusicPlayer.DelSongFromList";
}
