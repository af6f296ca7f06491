/*
 * Declares access to the current fragment and activity, either possibly null.
 */
package app.provider

import android.app.Activity
import androidx.fragment.app.Fragment
import mvp.ProviderBase

interface ActivityFragmentProvider : ProviderBase {

    fun getCurFragment(): Fragment?

    fun getCurActivity(): Activity?
}
