package si

import android.content.Context
import android.os.Handler
import android.os.Looper

/**
 * The one shared main-thread handler; it keeps the application context, never an activity.
 */
class MainHandler(val context: Context, looper: Looper) : Handler(looper)
