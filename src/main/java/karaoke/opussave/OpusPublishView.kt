package karaoke.opussave

import com.tencent.karaoke.common.database.entity.user.LocalOpusInfoCacheData
import com.tencent.ralroza.savepublishservice_interface.SavePublishParams
import services.BasePresenter

/**
 * Publish-side contract bound to OpusPublishManager; saving and publishing report back through
 * OpusSaveListener.
 */
interface OpusPublishView : BasePresenter<OpusPublishManager> {
    fun showPublishParams(params: SavePublishParams)
    fun setPublishing(publishing: Boolean)
    fun showPublishError()
    fun isSaving() : Boolean
    /** setOpusSaveListener under its other name; a null listener changes nothing. */
    fun setOpusUpdateListener(saveListener: OpusSaveListener?) {
        if (saveListener != null) setOpusSaveListener(saveListener)
    }

    /** The listener that hears every work's save and publish (the feed's publish helper). */
    fun setOpusSaveListener(saveListener: OpusSaveListener)

    /**
     * The outcome of the check arrives as the Boolean given to callback; nothing is returned
     * directly.
     */
    fun checkOpusBeforePublish(
        song: LocalOpusInfoCacheData,
        callback: Function1<Boolean, Unit>,
    )
    fun saveOpus(song: LocalOpusInfoCacheData?, saveListener: OpusSaveListener)
    fun isPublishEnabled(): Boolean
    fun publishOpus(song: LocalOpusInfoCacheData?, listeners: OpusSaveListener)

    /** saveOpus under the name the local songs page registers its listener for a work by. */
    fun registerSavePublishListener(song: LocalOpusInfoCacheData?, saveListener: OpusSaveListener) = saveOpus(song, saveListener)

    /** publishOpus under the name the local songs page lets its listener go by. */
    fun unregisterSavePublishListener(song: LocalOpusInfoCacheData?, saveListener: OpusSaveListener) = publishOpus(song, saveListener)

    fun getUploadKeys(): List<String>
    fun updatePublishOptions(isCoverPublic: Boolean, isPriviNixMidPublic: Boolean, isVerticalEnabled: Boolean)
}
