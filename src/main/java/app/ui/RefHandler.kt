package app.ui

import android.os.Handler
import android.os.Looper
import android.os.Message
import java.lang.ref.WeakReference

/**
 * A handler that holds its owner weakly and hands each message to [handle] while the owner lives.
 */
abstract class RefHandler<T>(instance: T, looper: Looper) : Handler(looper) {
    /**
     * Held weakly, so queued messages don't keep the owner alive; once the owner is collected,
     * handleMessage drops each message without calling handle.
     */
    private val ref = WeakReference(instance)

    abstract fun handle(msg: Message, instance: T)

    override fun handleMessage(msg: Message) {
        handle(msg, ref.get() ?: return)
    }
}
