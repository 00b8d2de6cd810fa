/*
 * Bundles an optional MV template, its downloaded assets and its font data, and exposes derived
 * flags and alias accessors over them. Whether assets are loaded is fixed at construction from the
 * asset list, while validity depends only on the template being present. Equality, hashing and
 * text form cover the three constructor fields, and each sits behind a switch bit that can route
 * the call to a proxy.
 */
package albera

import com.tencent.karaoke.module.record.template.MvFontData
import com.tencent.karaoke.module.record.template.MvTemplateData
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches

data class MvTemplateDataSet(
    val templateData: MvTemplateData?,
    val assetsData: AlbeRaData?,
    val fontData: MvFontData?
) {
    /**
     * True only when the asset set and its list both exist and the list has an element; a null
     * set, a null list or an empty list all give false.
     */
    private val hasAssets: Boolean = assetsData?.resources?.isNotEmpty() == true
    /**
     * Computed once at construction and not recomputed afterwards.
     */
    val loadedAssets: Boolean = hasAssets

    /** The template under the name its readers use. */
    val template: MvTemplateData?
        get() = templateData

    /** A set can be applied when it carries a template. */
    fun isValid(): Boolean = templateData != null

    /** The assets under the name their readers use. */
    val assets: AlbeRaData?
        get() = assetsData

    override fun equals(other: Any?): Boolean {
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && ((switches20[171].toInt() shr 6) and 1) > 0) {
            SwordProxy.proxyOneArg(other, this, 46975).let {
                if (it.isSupported) return it.result as Boolean
            }
        }

        if (this === other) return true
        if (other !is MvTemplateDataSet) return false

        if (templateData != other.templateData) return false
        if (assetsData != other.assetsData) return false
        if (fontData != other.fontData) return false

        return true
    }

    override fun hashCode(): Int {
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && ((switches20[170].toInt() shr 7) and 1) > 0) {
            SwordProxy.proxyOneArg(null, this, 46968).let {
                if (it.isSupported) return it.result as Int
            }
        }

        // Nulls hash as 0; hasAssets and loadedAssets are left out because both derive from
        // assetsData.
        var result = templateData?.hashCode() ?: 0
        result = 31 * result + (assetsData?.hashCode() ?: 0)
        result = 31 * result + (fontData?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && ((switches20[169].toInt() shr 7) and 1) > 0) {
            SwordProxy.proxyOneArg(null, this, 46960).let {
                if (it.isSupported) return it.result as String
            }
        }

        return "MvTemplateDataSet(templateData=$templateData, assetsData=$assetsData, fontData=$fontData)"
    }


}
