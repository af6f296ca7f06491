/*
 * Provides the RecyclerView adapter base that list adapters extend. It holds the item list,
 * inflates one row layout, asks the subclass for a holder, and forwards each bind to convert.
 * Click, long-click and per-child listeners are stored first and attached only when a row is
 * created, so they must be registered before the list creates rows. Every callback receives the
 * adapter, the view and the row's current position. A reflective path can also build the
 * subclass's holder type from its generic arguments.
 */
package app.ui.recycler

import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import app.util.Logger
import java.lang.reflect.Constructor
import java.lang.reflect.Modifier
import java.lang.reflect.ParameterizedType

/**
 * Custom RecyclerView base adapter.
 */
abstract class BaseItemAdapter<T, VH : RecyclerView.ViewHolder> @JvmOverloads constructor(
    @LayoutRes private val mLayoutResId: Int = 0,
    var mList: List<T>? = emptyList()
) : RecyclerView.Adapter<VH>() {

    private var onItemClickListener: OnItemClickListener<T>? = null

    private var onItemLongClickListener: OnItemLongClickListener<T>? = null

    /**
     * Keyed by view id. Registering the same id again replaces the earlier listener, and a null
     * entry leaves the child clickable but inert.
     */
    private val onItemChildClickListenerArray = SparseArray<OnItemChildClickListener<T>?>(3)

    private val onItemChildLongClickListenerArray = SparseArray<OnItemChildLongClickListener<T>?>(3)

    abstract fun viewHolder(view: View): VH

    /**
     * binding data.
     */
    abstract fun convert(holder: VH, data: T, position: Int)

    /**
     * bind view click listener.
     */
    private fun bindClickListener(viewHolder: VH, viewType: Int) {
        // setup item click listener.
        if (this.onItemClickListener != null) {
            viewHolder.itemView.setOnClickListener { v ->
                val pos = viewHolder.bindingAdapterPosition
                // The position is read at click time because holders are reused across items. A
                // value of -1 is RecyclerView.NO_POSITION, meaning the row no longer maps to an
                // item, and the click is dropped.
                if (pos == -1) {
                    return@setOnClickListener
                }
                onItemClickListener!!.onItemClick(getAdapter(), v, pos)
            }
        }
        // setup item long click listener.
        if (onItemLongClickListener != null) {
            viewHolder.itemView.setOnLongClickListener { v ->
                val pos: Int = viewHolder.bindingAdapterPosition
                if (pos == -1) {
                    // Returning false leaves the long press unconsumed. Otherwise the listener's
                    // result decides whether it is consumed.
                    return@setOnLongClickListener false
                }
                onItemLongClickListener!!.onItemLongClick(getAdapter(), v, pos)
            }
        }
        // setup child item click listener.
        val childClickListenerLen = onItemChildClickListenerArray.size()
        if (childClickListenerLen > 0) {
            for (i in 0 until childClickListenerLen) {
                // An id absent from the row gives null and is skipped. Making the child clickable
                // lets it take the touch instead of the row.
                val vId = onItemChildClickListenerArray.keyAt(i)
                val vChild: View? = viewHolder.itemView.findViewById(vId)
                vChild?.isClickable = true
                vChild?.setOnClickListener { v ->
                    val pos = viewHolder.bindingAdapterPosition
                    if (pos != -1) {
                        dealOnItemChildClick(v, pos)
                    }
                }
            }
        }
        // setup child item long click listener.
        val childLongClickListenerLen = onItemChildLongClickListenerArray.size()
        if (childLongClickListenerLen > 0) {
            for (i in 0 until childLongClickListenerLen) {
                val vId = onItemChildLongClickListenerArray.keyAt(i)
                val vChild: View? = viewHolder.itemView.findViewById(vId)
                vChild?.isClickable = true
                vChild?.setOnLongClickListener { v ->
                    val pos = viewHolder.bindingAdapterPosition
                    if (pos != -1) {
                        return@setOnLongClickListener dealOnItemChildLongClick(v, pos)
                    }
                    false
                }
            }
        }
    }

    /**
     * deal with the child item click event.
     */
    private fun dealOnItemChildClick(view: View, pos: Int) {
        val vId = view.id
        val listener = onItemChildClickListenerArray.get(vId)
        listener?.onItemChildClick(getAdapter(), view, pos)
    }

    /**
     * deal with the child item long click event.
     */
    private fun dealOnItemChildLongClick(view: View, pos: Int): Boolean {
        val vId = view.id
        val listener = onItemChildLongClickListenerArray.get(vId)
        return listener?.onItemChildLongClick(getAdapter(), view, pos) ?: false
    }

    private fun getAdapter(): BaseItemAdapter<T, VH> {
        return this
    }

    override fun getItemCount(): Int {
        // mList must be non-null whenever the list counts or binds items; if it is null, both
        // calls throw.
        return mList!!.size
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        convert(holder, mList!![position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val adapterView = LayoutInflater.from(parent.context)
            .inflate(mLayoutResId, parent, false)
        val viewHolder = viewHolder(adapterView)
        // Listeners are attached once per created row, so ones set later reach only rows created
        // afterwards.
        bindClickListener(viewHolder, viewType)
        return viewHolder
    }

    open fun setOnItemClickListener(listener: OnItemClickListener<T>?) {
        this.onItemClickListener = listener
    }

    open fun setOnItemLongClickListener(listener: OnItemLongClickListener<T>?) {
        this.onItemLongClickListener = listener
    }

    open fun addOnItemChildClickListener(@IdRes id: Int, listener: OnItemChildClickListener<T>?) {
        this.onItemChildClickListenerArray.put(id, listener)
    }

    open fun addOnItemChildLongClickListener(@IdRes id: Int, listener: OnItemChildLongClickListener<T>?) {
        this.onItemChildLongClickListenerArray.put(id, listener)
    }

    interface OnItemClickListener<T> {
        fun onItemClick(adapter: BaseItemAdapter<T, *>, view: View?, position: Int)
    }

    interface OnItemLongClickListener<T> {
        fun onItemLongClick(adapter: BaseItemAdapter<T, *>, view: View?, position: Int): Boolean
    }

    interface OnItemChildClickListener<T> {
        fun onItemChildClick(adapter: BaseItemAdapter<T, *>, view: View?, position: Int)
    }

    interface OnItemChildLongClickListener<T> {
        fun onItemChildLongClick(adapter: BaseItemAdapter<T, *>, view: View?, position: Int): Boolean
    }

    /**
     * Create ViewHolder
     */
    open fun createBaseViewHolder(view: View): VH {
        // Starts from the runtime class and checks each level's generic superclass until a type
        // argument extends BaseItemViewHolder. For DuplicateSectionAdapter, the first level,
        // BaseItemAdapter<List<FileItem>, InnerViewHolder>, already yields InnerViewHolder.
        var temp: Class<*>? = javaClass
        var z: Class<*>? = null
        while (z == null && temp != null) {
            z = viewHolderClassObject(temp)
            temp = temp.superclass
        }
        var vh: VH? = null
        if (z == null) {
            // When no holder type is found, or construction returns null, a plain
            // BaseItemViewHolder is used instead.
            vh = BaseItemViewHolder(view) as VH?
        } else {
            vh = viewHolderNewInstance(z, view)
        }
        return vh ?: BaseItemViewHolder(view) as VH
    }

    private fun viewHolderNewInstance(z: Class<*>, view: View): VH? {
        try {
            val c: Constructor<*>
            // A non-static member class needs the adapter as its first constructor argument.
            // Kotlin nested classes declared without inner, such as the InnerViewHolder classes,
            // are static and use the View-only constructor instead.
            if (z.isMemberClass && !Modifier.isStatic(z.modifiers)) {
                c = z.getDeclaredConstructor(javaClass, View::class.java)
                c.isAccessible = true
                return (c.newInstance(this, view) as VH)
            }
            c = z.getDeclaredConstructor(View::class.java)
            c.isAccessible = true
            return (c.newInstance(view) as VH)
        } catch (e: Exception) {
            // A missing constructor or any other reflection failure is logged and yields null.
            Logger.logErrorWithThrowable("obtain view holder object error?", e)
        }
        return null
    }

    private fun viewHolderClassObject(z: Class<*>): Class<*>? {
        try {
            val superClassObject = z.genericSuperclass
            // Only direct type arguments are checked. A Class is returned if it extends
            // BaseItemViewHolder, and a parameterized argument is judged by its raw type, so
            // List<FileItem> gives List, which fails. Type variables such as VH are skipped.
            if (superClassObject is ParameterizedType) {
                val types = superClassObject.actualTypeArguments
                for (type in types) {
                    if (type is Class<*>) {
                        if (BaseItemViewHolder::class.java.isAssignableFrom(type)) {
                            return type
                        }
                    } else if (type is ParameterizedType) {
                        val rawType = type.rawType
                        if (rawType is Class<*>
                            && BaseItemViewHolder::class.java.isAssignableFrom(rawType)
                        ) {
                            return rawType
                        }
                    }
                }
            }
        } catch (e: Exception) {
            Logger.logErrorWithThrowable("obtain view holder class error?", e)
        }
        return null
    }

}
