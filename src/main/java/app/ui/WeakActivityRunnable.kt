package app.ui

import java.lang.ref.WeakReference

/**
 * A posted task that holds its owner weakly: [dealRun] gets null once the owner is gone.
 */
abstract class WeakActivityRunnable<T>(owner: T) : Runnable {
    private val ref = WeakReference(owner)

    /**
     * Unlike RefHandler, a gone owner still reaches dealRun as null, so every override must check
     * for it.
     */
    abstract fun dealRun(t: T?)

    override fun run() = dealRun(ref.get())
}
