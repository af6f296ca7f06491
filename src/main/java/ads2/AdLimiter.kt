/*
 * Keeps a rolling 24-hour count of ad displays and clicks in preferences and reports whether
 * either has reached its cap. recordDisplay and recordClick append a timestamped JSON entry to the
 * array stored under ad_cache_display or ad_cache_click. isLimited drops entries older than the
 * window from both arrays, writes the pruned arrays back, and compares what remains with the caps.
 * All three public entry points hold the same lock, so each read-modify-write of a stored array
 * finishes before another begins.
 */
package ads2

import app.util.Logger
import app.util.PrefsHelper
import record.ClickRecord
import record.DisplayRecord
import org.json.JSONArray

object AdLimiter {

    /**
     * Guards the stored arrays; without it two callers could read the same array and one append or
     * prune would overwrite the other's.
     */
    private val lock = Any()

    /** 检查时间间隔 */
    private const val CHECK_TIME_GAP = 24 * 60 * 60 * 1000L

    /** 24小时内广告展示 最大数量 */
    private const val LIMIT_COUNT_DISPLAY = 30

    /** 24小时内点击 最大数量 */
    private const val LIMIT_COUNT_CLICK = 10

    /**
     * 一天内的 广告展示 达到30次即限制
     */
    private fun checkLimitOfDisplay(time: Long): Boolean {
        // Builds a new array holding only entries whose m value is at or after time; entries that
        // are not objects or lack m read as -1 and are dropped.
        val list = JSONArray().apply {
            val cache = cacheOfDisplay
            for (i in 0 until cache.length()) {
                val json = cache.optJSONObject(i)
                val t = json?.optLong("m", -1) ?: -1
                if (t >= time) {
                    put(json)
                }
            }
        }
        val count = list.length()
        // Writes the pruned list back, so the check also shrinks storage; with 31 stored entries
        // of which 2 are older than a day, 29 remain and the result is false, while 30 remaining
        // would return true.
        saveCacheOfDisplay(list)
        Logger.logVerboseSafe("admob_LIMIT check: $time  type: display, count: $count  data: $list ")
        return count >= LIMIT_COUNT_DISPLAY
    }

    /**
     * 一天内点击事件限制
     */
    private fun checkLimitOfClick(time: Long): Boolean {
        // Same pruning as the display check, applied to the click array; 10 recent clicks are
        // enough to return true.
        val list = JSONArray().apply {
            val cache = cacheOfClick
            for (i in 0 until cache.length()) {
                val json = cache.optJSONObject(i)
                val t = json?.optLong("m", -1) ?: -1
                if (t >= time) {
                    put(json)
                }
            }
        }
        val count = list.length()
        saveCacheOfClick(list)
        Logger.logVerboseSafe("admob_LIMIT check: $time  type: click, count: $count  data: $list")
        return count >= LIMIT_COUNT_CLICK
    }

    /**
     * Parses the stored click array on each access, giving an empty array when nothing is stored
     * or the text is not valid JSON, so a corrupt value does not stop new records being appended.
     */
    private val cacheOfClick: JSONArray
        get() {
            val str = PrefsHelper.getString("ad_cache_click", "")
            return if (StringUtils.isEmpty(str)) {
                JSONArray()
            } else {
                return try {
                    JSONArray(str)
                } catch (e: Throwable) {
                    Logger.logErrorUnguardedWithThrowable("admob_LIMIT get ad cache of click error?", e)
                    JSONArray()
                }
            }
        }

    private val cacheOfDisplay: JSONArray
        get() {
            val str = PrefsHelper.getString("ad_cache_display", "")
            return if (StringUtils.isEmpty(str)) {
                JSONArray()
            } else {
                return try {
                    JSONArray(str)
                } catch (e: Throwable) {
                    Logger.logErrorUnguardedWithThrowable("admob_LIMIT get ad cache of display error?", e)
                    JSONArray()
                }
            }
        }

    @JvmStatic
    fun isLimited(): Boolean {
        synchronized(lock) {
            return try {
                // Cutoff: with now = 100,000,000 ms, entries stamped before 13,600,000 ms no
                // longer count.
                val timeGap = System.currentTimeMillis() - CHECK_TIME_GAP
                // both checks run so that both caches get pruned
                val displayLimited = this.checkLimitOfDisplay(timeGap)
                val clickLimited = this.checkLimitOfClick(timeGap)
                // Any exception is logged and reported as not limited.
                displayLimited || clickLimited
            } catch (e: Throwable) {
                Logger.logErrorUnguardedWithThrowable("admob_LIMIT check limit error?", e)
                EventTracker.logError(e)
                false
            }
        }
    }

    @JvmStatic
    fun recordClick(type: String) {
        synchronized(lock) {
            try {
                val now = System.currentTimeMillis()
                val entity = ClickRecord(type, now)
                val json = entity.toJsonObj()
                // Appends without pruning; old entries are removed only when isLimited runs.
                val list = cacheOfClick
                list.put(json)
                this.saveCacheOfClick(list)
                Logger.logVerboseSafe("admob_LIMIT record click, type: $type time: $now data: $list")
            } catch (e: Throwable) {
                Logger.logErrorUnguardedWithThrowable("admob_LIMIT record click error?", e)
                EventTracker.logError(e)
            }
        }
    }

    @JvmStatic
    fun recordDisplay(type: String) {
        synchronized(lock) {
            try {
                val now = System.currentTimeMillis()
                val entity = DisplayRecord(type, now)
                val json = entity.toJsonObj()
                val list = cacheOfDisplay
                list.put(json)
                this.saveCacheOfDisplay(list)
                Logger.logVerboseSafe("admob_LIMIT record display, type: $type time: $now data: $list")
            } catch (e: Throwable) {
                Logger.logErrorUnguardedWithThrowable("admob_LIMIT record display error?", e)
                EventTracker.logError(e)
            }
        }
    }

    /**
     * Stores the whole array as one JSON string, replacing the previous value under the key that
     * cacheOfClick reads.
     */
    private fun saveCacheOfClick(array: JSONArray) {
        val content = array.toString()
        PrefsHelper.saveString("ad_cache_click", content)
    }

    private fun saveCacheOfDisplay(array: JSONArray) {
        val content = array.toString()
        PrefsHelper.saveString("ad_cache_display", content)
    }

}
