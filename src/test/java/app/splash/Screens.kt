/*
 * Drives the app's activities under Robolectric: start builds a screen from an intent and idles
 * the main looper, next advances the clock until that screen launches another of the app's
 * screens, and follow chains the two until a screen with the wanted class name is reached. Each
 * step also wakes Lottie views, which otherwise never animate here. The remaining helpers read
 * views, click them and lay out lists so their rows exist. Everything works on the one main
 * looper, so the clock only moves when a helper idles it.
 */
package app.splash

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.airbnb.lottie.LottieAnimationView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Runs the app's screens as Android chains them: each from the intent the one before started. */
object Screens {
    /**
     * Read on each use rather than stored, so the object always hands out the application
     * RuntimeEnvironment currently holds.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * The intent must name a component; setup() takes the activity through create, start and
     * resume, and the looper is then idled so anything those steps posted has run before the views
     * are woken.
     */
    fun start(intent: Intent): Activity {
        // The class named in the intent is assumed to be an Activity; any other class fails in
        // buildActivity.
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(cls, intent).setup().get().also { shadowOf(Looper.getMainLooper()).idle(); reveal(it.window.decorView) }
    }

    /**
     * Android tells the views of a shown window that they are visible; Robolectric's windows never do, and a
     * Lottie animation only plays once told.
     */
    private fun reveal(view: View) {
        // A view with no drawable gives null, which is not false, so it is skipped; one whose
        // drawable is already visible is not told again.
        if (view is LottieAnimationView && view.isShown && view.drawable?.isVisible == false) view.onVisibilityAggregated(true)
        if (view is ViewGroup) for (i in 0 until view.childCount) reveal(view.getChildAt(i))
    }

    /** Lets the clock run until [activity] starts another of the app's screens (at most [seconds]); that intent. */
    fun next(activity: Activity, seconds: Int = 15): Intent? {
        // Each step moves the clock 100 ms, so the default 15 seconds is 150 steps.
        for (step in 0 until seconds * 10) {
            while (true) {
                // Both queues are drained, the application's first; intents for other packages are
                // dropped and the loop reads on until both are empty.
                val intent = shadowOf(app).nextStartedActivity ?: shadowOf(activity).nextStartedActivity ?: break
                if (intent.component?.packageName == app.packageName) return intent
            }
            // Revealed again each step, since views shown after the first layout would otherwise
            // stay still.
            reveal(activity.window.decorView)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20) // the scans and deletes run on worker threads
        }
        return null
    }

    /** Starts the screen at [intent] and follows the chain until a screen of class [last] is started; its intent. */
    fun follow(intent: Intent, last: String, seconds: Int = 15): Intent {
        var next = intent
        // Only the last dotted part of the class name is compared, so a starting intent that
        // already matches is returned without starting anything.
        while (next.component!!.shortClassName.substringAfterLast('.') != last) {
            next = next(start(next), seconds) ?: error("${next.component} started no screen")
        }
        return next
    }

    /** Lets the clock and the app's worker threads run until [done] (at most ten seconds). */
    fun waitFor(done: () -> Boolean) {
        // 200 steps of 50 ms give the ten seconds; the check comes first, so a condition already
        // true moves no time, and running out returns quietly, leaving the caller's assertion to
        // fail.
        for (step in 0 until 200) {
            if (done()) return
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
    }

    fun idle(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
}

fun Activity.text(id: Int) = findViewById<android.widget.TextView>(id)!!.text.toString()

fun Activity.click(id: Int) = findViewById<android.view.View>(id)!!.performClick()

/** The data binding the screen set as its content. */
fun <T : androidx.databinding.ViewDataBinding> Activity.binding(): T =
    androidx.databinding.DataBindingUtil.findBinding(findViewById<android.view.ViewGroup>(android.R.id.content)!!.getChildAt(0))!!

/** Taps row [pos] of the list (or its view [childId]) as a user would. */
fun androidx.recyclerview.widget.RecyclerView.clickRow(pos: Int, childId: Int = 0) {
    // Robolectric lays nothing out by itself, so the list is measured and placed at 1080 by 1920
    // to create its view holders; a position outside the rows that fit gives null and throws.
    measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
        android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 1920)
    val row = findViewHolderForAdapterPosition(pos)!!.itemView
    (if (childId == 0) row else row.findViewById<android.view.View>(childId)!!).performClick()
    // Idled so whatever the click posted has run before the caller checks.
    shadowOf(Looper.getMainLooper()).idle()
}
