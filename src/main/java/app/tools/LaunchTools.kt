/*
 * Start-up helpers that pass their work to ScreenUtils and ScanCache.
 */
package app.tools

import android.app.Activity
import ads2.ScanCache
import app.common.ScreenUtils

/** Records the phone's display size, which the screens and analytics read from ScreenUtils. */
fun getPhoneDisplay(activity: Activity) = ScreenUtils.init(activity)

/** Drops the scan results kept from the last run, so each start scans afresh. */
fun clearSp() {
    // Clears the three ScanCache stores in turn.
    ScanCache.clearSimpleFilesAll()
    ScanCache.clearEmptyFoldersData()
    ScanCache.clearAllFilesData()
}
