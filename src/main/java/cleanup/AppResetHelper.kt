/*
 * Ranks five feature flags kept in PrefsHelper. check collects the flags still false, and get
 * orders them by how often each has already come first, then adds one to the leader's count, so
 * repeated get calls rotate the lead. check must run before get. markClicked and isClicked keep a
 * separate flag, which reset clears along with the counts and the list.
 */
package cleanup

import android.text.TextUtils
import app.util.Logger
import app.util.PrefsHelper
import java.util.Collections

object AppResetHelper
{
	@JvmStatic
	fun check()
	{
		list.clear()
		for (s in functions)
		{
			if (!PrefsHelper.getBoolean(s, false))
			{
				list.add(s)
			}
		}
		if (list.isEmpty())
		{
			//all done.
		}
	}

	@JvmStatic
	fun get(): List<String>
	{
		val result = ArrayList<String>()
		try
		{
			if (list.isEmpty())
			{
				return result
			}
			// The sort is stable, so ties keep functions order; with counts isCleaned 1 and
			// isProcess 0, isProcess moves first.
			Collections.sort(list, CountComparator())
			val f = list[0]
			var count = map[f]
			if (count == null)
			{
				count = 0
			}
			map[f] = count + 1
			for (s in list)
			{
				result.add(s)
			}
		} catch (e: Exception)
		{
			Logger.logErrorUnguardedWithThrowable("state common get list error?", e)
		}
		return result
	}

	@JvmStatic
	fun isClicked(): Boolean
	{
		return isFunctionClicked
	}

	@JvmStatic
	fun markClicked()
	{
		isFunctionClicked = true
	}

	@JvmStatic
	fun reset()
	{
		list.clear()
		map.clear()
		isFunctionClicked = false
	}

	private val functions = arrayOf(
		"isCleaned",
		"isProcess",
		"isBattery",
		"isCpuTempClean",
		"isClipboardClean"
	)
	private var isFunctionClicked = false
	private val map = HashMap<String, Int>()
	private val list = ArrayList<String>()

	class CountComparator : Comparator<String?>
	{
		override fun compare(o1: String?, o2: String?): Int
		{
			if (TextUtils.isEmpty(o1)) return 0
			if (TextUtils.isEmpty(o2)) return 0
			var v1 = map[o1]
			if (v1 == null) v1 = 0
			var v2 = map[o2]
			if (v2 == null) v2 = 0
			return if (v1 > v2)
			{
				1
			} else if (v1 < v2)
			{
				-1
			} else
			{
				0
			}
		}
	}
}
