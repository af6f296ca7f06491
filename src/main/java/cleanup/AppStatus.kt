/*
 * Picks one unfinished feature from six PrefsHelper flags, rotating among them. check rebuilds the
 * list of flags still false, and each get returns the listed flag returned least often so far,
 * then adds one to its count. It returns "is_unknown" when the list is empty, including before
 * check runs or after reset.
 */
package cleanup

import android.text.TextUtils
import app.util.Logger
import app.util.PrefsHelper
import java.util.Collections

object AppStatus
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
	fun get(): String
	{
		try
		{
			if (list.isEmpty())
			{
				return "is_unknown"
			}
			Collections.sort(list, CountComparator())
			var function = list[0]
			var count = map[function]
			if (count == null)
			{
				count = 0
			}
			Logger.logDebug("state exit function: $function  count: $count")
			// Ties resolve to functions order; for example, the first get returns isCleaned if
			// that flag is still false.
			map[function] = count + 1
			return function
		} catch (e: Exception)
		{
			Logger.logErrorUnguardedWithThrowable("state exit dialog get function error?", e)
		}
		return "is_unknown"
	}

	@JvmStatic
	fun reset()
	{
		list.clear()
		map.clear()
	}

	private val functions = arrayOf(
		"isCleaned",
		"isProcess",
		"isBattery",
		"isCpuTempClean",
		"isClipboardClean",
		"isEmptyFolderClean"
	)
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
