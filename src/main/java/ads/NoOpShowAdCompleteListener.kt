/*
 * Listener for showAdIfAvailable callers that need no completion notice.
 */
package ads

internal class NoOpShowAdCompleteListener : AppOpenAdManager.OnShowAdCompleteListener {
    override fun onShowAdComplete() {}
}
