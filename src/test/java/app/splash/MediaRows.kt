/*
 * An in-memory ContentProvider, registered under the MediaStore authority, answers the app's media
 * queries from SQLite tables. The tables are built on demand, one per URI kind. The companion's
 * helpers do most of the work: install() registers the provider, and add() writes a real file and
 * inserts its row. The others open activities, step the main looper and background work until a
 * condition holds, follow the screens started, and read private adapter state by reflection.
 * install() must run before add(), since add() inserts through the content resolver.
 */
package app.splash

import app.ads.TestPbApplication
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.model.ScannedFile
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/**
 * The media store for the photo and video job tests: one SQLite table per kind (images, video, file), so that
 * the app's own selections, arguments and sort orders are applied as the platform applies them.
 */
class MediaRows : ContentProvider() {
    /**
     * create(null) gives an in-memory database that lives as long as this provider instance, so
     * each install() starts with empty tables.
     */
    private val db = SQLiteDatabase.create(null)

    override fun onCreate() = true

    /**
     * The table name is the second path segment, so images/media, video/media and file URIs each
     * get their own table. The base columns are created once. Any further projected or inserted
     * column that is a plain word is added with ALTER TABLE, so an unknown column reads as null
     * instead of failing. Expressions such as count(*) fail the \w+ match and are left to SQLite.
     */
    private fun table(uri: Uri, columns: Collection<String>): String {
        val name = uri.pathSegments[1]
        db.execSQL("CREATE TABLE IF NOT EXISTS $name (_id INTEGER PRIMARY KEY, _data TEXT, _display_name TEXT, mime_type TEXT, " +
            "_size INTEGER, date_added INTEGER, date_modified INTEGER, width INTEGER, height INTEGER, duration INTEGER)")
        // LIMIT 0 returns the column names without reading any rows.
        val have = db.rawQuery("SELECT * FROM $name LIMIT 0", null).use { it.columnNames.toSet() }
        columns.filter { it !in have && it.matches(Regex("\\w+")) }.forEach { db.execSQL("ALTER TABLE $name ADD COLUMN $it") }
        return name
    }

    /**
     * The caller's selection, arguments and sort order go to SQLite unchanged, so the app's own
     * filters decide the result.
     */
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sortOrder: String?): Cursor =
        db.query(table(uri, projection?.toList().orEmpty()), projection, selection, args, null, null, sortOrder)

    /**
     * The returned URI is the caller's URI with the new row id appended; the values must not be
     * null.
     */
    override fun insert(uri: Uri, values: ContentValues?) = ContentUris.withAppendedId(uri, db.insert(table(uri, values!!.keySet()), null, values))

    /**
     * An empty column list only makes sure the table exists before rows are removed.
     */
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = db.delete(table(uri, emptyList()), selection, args)

    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) =
        db.update(table(uri, values!!.keySet()), values, selection, args)

    override fun getType(uri: Uri): String? = null

    companion object {
        private val app get() = RuntimeEnvironment.getApplication()
        private val main get() = shadowOf(Looper.getMainLooper())

        /** Mounted shared storage that the app may manage, with this media store behind it. */
        fun install() {
            // Shared storage is allowed before the provider is registered, so screens that check
            // storage access see both at once.
            TestPbApplication.allowSharedStorage()
            Robolectric.setupContentProvider(MediaRows::class.java, MediaStore.AUTHORITY)
        }

        /** A file of [bytes] in [dir], changed at [modified], listed in the media store under [uri] with the [size] given. */
        fun add(uri: Uri, dir: File, name: String, size: Long, mime: String, modified: Long = DAY, bytes: ByteArray = ByteArray(100)): File {
            // The parent folders are created first, so names may hold subpaths. The file's
            // timestamp is in milliseconds, while the media columns take seconds: DAY
            // 1_700_000_000_000 ms is stored as 1_700_000_000. The recorded _size is independent
            // of the bytes written, so a 100-byte file can be listed as megabytes.
            val file = File(dir, name).apply { parentFile!!.mkdirs(); writeBytes(bytes); setLastModified(modified) }
            app.contentResolver.insert(uri, ContentValues().apply {
                put("_data", file.path); put("_display_name", name); put("_size", size); put("mime_type", mime)
                put("date_added", modified / 1000); put("date_modified", modified / 1000); put("width", 10); put("height", 10)
            })
            return file
        }

        /**
         * The default modified time in milliseconds; tests subtract multiples of 86_400_000 to put
         * a file on an earlier day.
         */
        const val DAY = 1_700_000_000_000L

        /**
         * The intent must name a component; the class is loaded by name and run through setup(),
         * which creates, starts and resumes it.
         */
        fun open(intent: Intent): Activity {
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName(intent.component!!.className) as Class<Activity>
            return Robolectric.buildActivity(cls, intent).setup().get()
        }

        /**
         * The "text" extra is added only when text is given.
         */
        fun open(cls: Class<out Activity>, text: String? = null) = open(Intent(app, cls).apply { text?.let { putExtra("text", it) } })

        /** Runs the clock, and lets the screens' background scans run, until [done]. */
        fun until(done: () -> Boolean) {
            // The limit is 30 seconds of wall time. Each round advances the main looper's clock by
            // 50 ms and sleeps 10 ms of real time, so background threads can progress. After the
            // limit, done() is checked once more before the test fails.
            val end = System.currentTimeMillis() + 30_000
            while (System.currentTimeMillis() < end) {
                if (done()) return
                main.idleFor(Duration.ofMillis(50))
                Thread.sleep(10)
            }
            assertTrue("timed out", done())
        }

        /** Android tells the views of a shown window that they are visible, Robolectric does not; a Lottie animation plays only once told. */
        private fun reveal(view: View) {
            if (view is com.airbnb.lottie.LottieAnimationView && view.isShown && view.drawable?.isVisible == false) view.onVisibilityAggregated(true)
            if (view is ViewGroup) for (i in 0 until view.childCount) reveal(view.getChildAt(i))
        }

        /** The next of the app's screens that [activity] starts (ads' screens aside). */
        fun next(activity: Activity): Intent {
            // Each round first reveals the views so Lottie animations play, then drains started
            // intents from the application and the activity. Intents whose class is outside
            // app.splash are consumed and dropped, and the first one inside it is returned.
            var found: Intent? = null
            until {
                reveal(activity.window.decorView)
                while (found == null) {
                    // The break ends the drain once both queues are empty, leaving until to step
                    // the clock again.
                    val intent = shadowOf(app).nextStartedActivity ?: shadowOf(activity).nextStartedActivity ?: break
                    if (intent.component?.className?.startsWith("app.splash.") == true) found = intent
                }
                found != null
            }
            return found!!
        }

        /** From a tile's intent through the scan animation to the screen it leads to. */
        fun through(cls: Class<out Activity>, text: String): Activity = open(next(open(cls, text)))

        /**
         * This reads the binding of the content view's first child and throws if that view is not
         * data-bound.
         */
        fun <T : ViewDataBinding> binding(activity: Activity): T =
            DataBindingUtil.findBinding(activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))!!

        /**
         * getDeclaredField sees only fields declared on the runtime class itself, not inherited
         * ones, and the cast is unchecked.
         */
        @Suppress("UNCHECKED_CAST")
        fun <T> field(owner: Any, name: String): T = owner.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(owner) as T

        /** The groups a list screen shows, once its scan has filled its adapter. */
        fun groups(activity: Activity, data: String = "data"): List<List<ScannedFile>> {
            // This polls until the activity's adapter field is set and its list named by data is
            // non-empty.
            var groups: List<List<ScannedFile>>? = null
            until { groups = field<Any?>(activity, "adapter")?.let { field<List<List<ScannedFile>>>(it, data) }; !groups.isNullOrEmpty() }
            return groups!!
        }

        /**
         * Each group becomes a set of names, so order within a group is ignored while the order of
         * groups is kept.
         */
        fun names(groups: List<List<ScannedFile>>) = groups.map { group -> group.map { it.file!!.name }.toSet() }

        /** Checks every file in [groups], taps [clean]; the screen it starts. */
        fun cleanAll(activity: Activity, groups: List<List<ScannedFile>>, clean: View): Intent {
            // The model's isCheck flag is set directly, bypassing the checkboxes, before Clean is
            // tapped.
            groups.flatten().forEach { it.isCheck = true }
            clean.performClick()
            return next(activity)
        }

        fun clickRow(list: RecyclerView, pos: Int) {
            // An exact 1080x1920 measure and layout makes the RecyclerView bind its holders;
            // before layout, findViewHolderForAdapterPosition finds none.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
            list.findViewHolderForAdapterPosition(pos)!!.itemView.performClick()
            // This runs the work the click posted to the main looper.
            main.idle()
        }
    }
}
