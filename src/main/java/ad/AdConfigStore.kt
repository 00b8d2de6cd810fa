/*
 * Contract reporting an enabled flag and returning SharedPreferences for a configuration prefix.
 */
package ad

import android.content.SharedPreferences

interface AdConfigStore {
    fun isEnabled(): Boolean
    fun getSharedPrefs(configPrefix: String): SharedPreferences
}
