/*
 * Keeps a weak reference to the most recently set Activity behind a lazily created singleton, so
 * callers can reach the current screen without keeping it alive. Until setCurrentActivity is
 * called, or after that Activity has been garbage-collected, getCurrentActivity returns null.
 */
package app.util

import android.app.Activity

import java.lang.ref.WeakReference

class CurrentActivityHolder private constructor() {

    companion object {

        private var instance: CurrentActivityHolder? = null

        fun getInstance(): CurrentActivityHolder {
            if (instance == null) {
                synchronized(CurrentActivityHolder::class.java) {
                    // 再次检查 instance 是否为空，防止在获取锁的过程中其他线程创建了实例
                    if (instance == null) {
                        instance = CurrentActivityHolder()
                    }
                }
            }
            return instance!!
        }
    }

    private var sCurrentActivityWeakRef: WeakReference<Activity>? = null

    fun getCurrentActivity(): Activity? {
        return sCurrentActivityWeakRef?.get()
    }

    fun setCurrentActivity(activity: Activity) {
        sCurrentActivityWeakRef = WeakReference(activity)
    }
}
