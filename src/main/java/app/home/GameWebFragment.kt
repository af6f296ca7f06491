/*
 * Shows a single web page in a WebView built in code and placed in the bound root layout. initView
 * inflates the binding; initData creates the view, picks a WebViewClient by SDK level, sends
 * downloads to external apps, enables JavaScript and DOM storage and loads url; onDestroyView
 * tears the view down. Both clients route navigation the same way: store links open externally,
 * http and https stay in the WebView, and other schemes go to an exported activity or are dropped.
 */
package app.home

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import androidx.webkit.WebResourceErrorCompat
import androidx.webkit.WebViewClientCompat
import ads2.DeviceInfo
import ads2.EventTracker
import app.R
import app.base2.RewardBaseFragment
import app.databinding.RootFrameBinding
import app.layout.AppWebView
import app.util.FirebaseEvents
import app.util.Logger

class GameWebFragment : RewardBaseFragment() {


    /**
     * Set only in initView; pageRootView and initData read it, so they must not run before
     * initView.
     */
    lateinit var dataBinding: RootFrameBinding

    /**
     * Null until initData builds it, and still null if construction throws, hence the safe calls
     * on every later use.
     */
    private var webView: AppWebView? = null
    private val url = "https://www.arcade.example"

    /**
     * Only a PackageManager.NameNotFoundException leads to a toast asking for the WebView to be
     * downloaded; any other error is left as already recorded by the caller.
     */
    private fun dealWebViewError(e: Throwable) {
        if (e is PackageManager.NameNotFoundException) {
            showToast(R.string.tips_need_download_web_view)
        }
    }

    /**
     * True only when DeviceInfo reports SDK level 28 (Build.VERSION_CODES.P); if the lookup
     * throws, the result is false and the compat client is used.
     */
    private fun isFixSDK(): Boolean {
        try {
            return DeviceInfo.getSdkVersion() == Build.VERSION_CODES.P
        } catch (e: Throwable) {
            // do nothing
        }

        return false
    }

    override val pageRootView: ViewGroup get() {
        return dataBinding.mRootFl
    }

    /**
     * The view must exist and be attached before the client, download listener and settings are
     * applied, and all of these precede loadUrl so the first page already runs with them. If
     * building or attaching the view throws, the error is recorded, dealWebViewError may show a
     * toast, and nothing is loaded.
     */
    @SuppressLint("SetJavaScriptEnabled")
    override fun initData() {
        try {
            webView = AppWebView(dataBinding.mRootFl.context)
            dataBinding.mRootFl.removeAllViews()
            dataBinding.mRootFl.addView(webView)
        } catch (e: Throwable) {
            FirebaseEvents.recordError(e)
            dealWebViewError(e)
            return
        }

        // Android 9 gets the plain WebViewClient instead of the compat one
        if (isFixSDK()) {
            webView?.webViewClient = FixWebViewClient()
        } else {
            webView?.webViewClient = NormalWebViewClient()
        }

        // Downloads leave the app as an ACTION_VIEW intent; when no app handles it, the
        // ActivityNotFoundException is logged and the download is dropped.
        webView?.setDownloadListener { downloadUrl, _, _, _, _ ->
            val uri = Uri.parse(downloadUrl)
            try {
                startActivity(Intent(Intent.ACTION_VIEW, uri))
            } catch (e: ActivityNotFoundException) {
                Logger.logErrorWithThrowable("no app can view download", e)
            }
        }


        webView?.settings?.apply {
            setJavaScriptEnabled(true)
            setDomStorageEnabled(true)
        }

        webView?.loadUrl(url)
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?): View {
        dataBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fra_gpbame, container, false
        )

        return dataBinding.root
    }

    /**
     * Teardown detaches the view, clears history, blanks the page, stops loading, drops the chrome
     * client and destroys the view. One try wraps all of these steps, so an exception at any step
     * is logged and the remaining steps are skipped.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        try {
            if (webView == null) {
                return
            }
            (webView?.parent as ViewGroup).removeView(webView)

            webView?.clearHistory()
            webView?.loadUrl("about:blank")
            webView?.stopLoading()
            webView?.webChromeClient = null

            webView?.destroy()

            Logger.logVerbose("destroy game web view end.")

        } catch (e: Exception) {
            Logger.logErrorWithThrowable("destroy web view error?", e)
        }
    }

    override fun onResume() {
        super.onResume()

        EventTracker.logEvent(188)
    }

    /**
     * Used on every SDK level except 28; as a WebViewClientCompat, its overridden callbacks take
     * non-null arguments.
     */
    inner class NormalWebViewClient : WebViewClientCompat() {

        override fun onReceivedError(
            view: WebView,
            request: WebResourceRequest,
            error: WebResourceErrorCompat
        ) {
            super.onReceivedError(view, request, error)

            // Both Exception and Error are caught, so a failure while building the log line never
            // leaves the callback.
            try {
                val url = request.url.toString()
                Logger.logWarningGuarded("Game WebView onReceivedError() code: $error" + " url: " + url)
            } catch (e: Exception) {
                Logger.logErrorUnguardedWithThrowable("Game WebView error?", e)
            } catch (e: Error) {
                Logger.logErrorUnguardedWithThrowable("Game WebView error??", e)
            }
        }

        /**
         * Returning true stops the WebView from loading the URL itself. A market: URL opens
         * externally and returns true. An https URL outside the store prefixes defers to the base
         * implementation, so the page normally loads in place. A tel: URL takes the deep-link
         * branch.
         */
        override fun shouldOverrideUrlLoading(
            view: WebView,
            request: WebResourceRequest
        ): Boolean {
            val url = request.url.toString()
            Log.d("url", url)

            return try {
                if (url.startsWith("market:")
                    || url.startsWith("https://play.google.com/store/")
                    || url.startsWith("http://play.google.com/store/")
                ) {
                    val it = Intent(Intent.ACTION_VIEW)
                    it.setData(Uri.parse(url))
                    it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(it)
                    true
                } else if (url.startsWith("http://") || url.startsWith("https://")) {
                    super.shouldOverrideUrlLoading(view, request)
                } else {
                    // deeplink

                    val it = Intent(Intent.ACTION_VIEW)
                    it.setData(Uri.parse(url))
                    // With no matching activity, resolveActivityInfo gives null and reading
                    // exported throws. The catch, like the branch itself, returns true, so
                    // non-http URLs never load in the WebView, and non-exported matches are not
                    // launched.
                    val info = it.resolveActivityInfo(this@GameWebFragment.requireContext().packageManager, 0)
                    if (info.exported) {
                        it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

                        startActivity(it)
                    }
                    true
                }
            } catch (e: Throwable) {
                return true
            }
        }

    }

    /**
     * Used on SDK 28 only; it repeats NormalWebViewClient's logic on the platform WebViewClient,
     * whose error callback takes nullable arguments.
     */
    inner class FixWebViewClient : WebViewClient() {

        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?
        ) {
            super.onReceivedError(view, request, error)

            try {
                val url = request?.url?.toString() ?: ""
                Logger.logWarningGuarded("Game WebView onReceivedError() code: $error" + " url: " + url)
            } catch (e: Exception) {
                Logger.logErrorUnguardedWithThrowable("Game WebView error?", e)
            } catch (e: Error) {
                Logger.logErrorUnguardedWithThrowable("Game WebView error??", e)
            }
        }

        /**
         * Routing is identical to NormalWebViewClient, so any change to these branches must be
         * made in both classes.
         */
        override fun shouldOverrideUrlLoading(
            view: WebView,
            request: WebResourceRequest
        ): Boolean {
            val url = request.url.toString()
            Log.d("url", url)

            return try {
                if (url.startsWith("market:")
                    || url.startsWith("https://play.google.com/store/")
                    || url.startsWith("http://play.google.com/store/")
                ) {
                    val it = Intent(Intent.ACTION_VIEW)
                    it.setData(Uri.parse(url))
                    it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(it)
                    true
                } else if (url.startsWith("http://") || url.startsWith("https://")) {
                    super.shouldOverrideUrlLoading(view, request)
                } else {
                    // deeplink

                    val it = Intent(Intent.ACTION_VIEW)
                    it.setData(Uri.parse(url))
                    val info = it.resolveActivityInfo(this@GameWebFragment.requireContext().packageManager, 0)
                    if (info.exported) {
                        it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

                        startActivity(it)
                    }
                    true
                }
            } catch (e: Throwable) {
                return true
            }
        }
    }
}
