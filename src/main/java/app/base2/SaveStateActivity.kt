/*
 * Provides a base activity that reads four boolean file-type flags from the application's sp and
 * tracks the ads init event. checkSaveState must run before saveBean is read, because saveBean
 * stays null until then.
 */
package app.base2

import android.os.Bundle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.lifecycleScope
import ads2.EventTracker
import app.BaseAdApplication
import app.ads.PbApplication
import app.model.FileTypeFilter
import app.ui.BaseActivity
import kotlinx.coroutines.launch

open class SaveStateActivity : BaseActivity(), LifecycleObserver {

    var saveBean: FileTypeFilter? = null
    var form = ""
    fun checkSaveState() {
        // Each flag defaults to false when its key is absent.
        saveBean = FileTypeFilter().apply {
            isAppManager =
                BaseAdApplication.getInstance().sp.getBoolean("isAppManager", false)
            isPhoto = BaseAdApplication.getInstance().sp.getBoolean("isPhoto", false)
            isVideo = BaseAdApplication.getInstance().sp.getBoolean("isVideo", false)
            isBigFile =
                BaseAdApplication.getInstance().sp.getBoolean("isBigFile", false)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Marks the ads as initialized once the init event reports true
        lifecycleScope.launch {
            PbApplication.getInstance().initEvent.collect {
                if (it && !PbApplication.getInstance().isAdInit){
                    PbApplication.getInstance().isAdInit = true
                }
            }
        }
    }

    /**
     * Event 152 is logged on each resume and 153 on each stop.
     */
    override fun onResume() {
        super.onResume()
        EventTracker.logEvent(152)
    }

    override fun onStop() {
        super.onStop()
        EventTracker.logEvent(153)
    }
}
