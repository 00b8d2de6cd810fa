/*
 * Builds the request that changes an existing album, sent under the command
 * "user_album.modify_album". It fills the same body type as album creation with the same fields.
 * The only differences are the command name and that editArgs.albumId goes in the first field
 * instead of null. The constructor gathers opus ids, reads the per-account phone setting, fills
 * the body and registers the error listener.
 */
package album.request;

import android.content.SharedPreferences;
import android.os.Build;

import com.tencent.karaoke.common.database.entity.user.OpusInfoCacheData;
import com.tencent.karaoke.common.network.sender.Request;
import com.tencent.ralroza.uploadservice_interface.AlbumEditArgs;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import app.account.AccountFacade;
import app.audio.PrefsUtil;
import app.upload6.AlbumEditListener;
import obmelin.WebappSoloAlbumCreateAlbumReq;
import obmelin.WebappSoloAlbumLightUgcInfo;

public class ModifyAlbumRequest extends Request {
    public WeakReference<AlbumEditListener> listener;
    public AlbumEditArgs editArgs;

    public ModifyAlbumRequest(WeakReference<AlbumEditListener> listener, AlbumEditArgs editArgs) {
        super("user_album.modify_album");
        this.editArgs = editArgs;
        this.listener = listener;

        ArrayList<String> ugcIds = new ArrayList<>();

        String phone = null;
        // Ids keep ugcList order, and the list replaces the album's contents as sent; an empty
        // list sends no ids.
        for (OpusInfoCacheData it : editArgs.ugcList) {
            WebappSoloAlbumLightUgcInfo light = new WebappSoloAlbumLightUgcInfo();
            light.cover = it.opusCoverUrl;
            light.name = it.opusName;
            light.play_num = it.listenNumber;
            light.ugc_id = it.opusId;
            light.scoreRank = it.rank;
            ugcIds.add(light.ugc_id);
        }

        SharedPreferences preferences = PrefsUtil.openPrefs(
                "user_config_" + AccountFacade.INSTANCE.getAccountName(), 0);
        // Defaults to showing the phone; the device model stands in when no tail was saved, and
        // phone stays null when hidden.
        if (preferences.getBoolean("user_config_show_phone", true)) {
            phone = preferences.getString("user_config_phone_tail", Build.MODEL);
        }
        req = new WebappSoloAlbumCreateAlbumReq(
                editArgs.albumId, editArgs.desc, editArgs.coverPath, editArgs.name, ugcIds, phone);
        // Wraps null if the listener has already been garbage-collected.
        setErrorListener(new WeakReference<>(listener.get()));
    }
}
