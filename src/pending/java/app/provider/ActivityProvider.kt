package app.provider

import android.app.Activity
import app.contract.ProviderBase

/**
 * Exposes the current activity; null when none is available.
 */
interface ActivityProvider : ProviderBase {
    fun getCurActivity(): Activity?
}
