/*
 * Declares access to the current activity, which may be null.
 */
package app.provider

import android.app.Activity
import mvp.ProviderBase

interface ActivityProvider : ProviderBase {
    fun getCurActivity(): Activity?
}
