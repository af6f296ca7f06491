/*
 * Shows scanned files as collapsible groups. Each row has a header with a group checkbox, a
 * checked-count label and a total size, above an inner three-column grid run by a PhotoAdapter.
 * Selection state lives on the ScannedFile objects themselves (isCheck), so the group checkbox,
 * the grid and checkedList all read and write the same flags. A group toggle flips every item in
 * the group, and a grid toggle recomputes the header; both then call the single listener
 * registered with setOnItemCheckListener. The data is replaced as a whole through addData or
 * updateLayout.
 */
package app.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemListBinding4
import app.model.ScannedFile
import unnamed.formatterSize
import i.dr.z.p.s.a.R

class GroupedFileAdapter() : RecyclerView.Adapter<GroupedFileAdapter.MyViewHolder>() {
    /**
     * Set only by the secondary constructors; with the empty constructor it stays uninitialized,
     * and onCreateViewHolder reading it would throw.
     */
    private lateinit var context: Context
    var data: List<List<ScannedFile>> = mutableListOf()

    private var onItemCheckListener: (() -> Unit)? = null

    constructor(context: Context) : this() {
        this.context = context
    }

    constructor(context: Context, data: List<List<ScannedFile>>) : this() {
        this.context = context
        this.data = data
    }

    inner class MyViewHolder(val binding: ItemListBinding4) : RecyclerView.ViewHolder(binding.root) {
        fun bind(list: List<ScannedFile>){
            val context = context
            val checkSize = list.count { it.isCheck }
            // The group box shows checked only when every item is checked; setting it here does
            // not run the toggle logic, because that listener ignores changes while the box is not
            // pressed.
            binding.checkBox.isChecked = checkSize == list.size

            update(binding.tvSizeText, list)

            // Layout manager and adapter are created once per holder; each holder stays tied to
            // one position because getItemViewType returns the position.
            if (binding.innerList.layoutManager == null) {
                binding.innerList.layoutManager = GridLayoutManager(context, 3)

                binding.innerList.itemAnimator?.changeDuration = 0
            }

            // update size
            var size = 0L
            // Sums the file lengths of the bound group, so every item must carry a non-null file;
            // for example, 1,000 and 2,500 bytes give 3,500 for formatterSize.
            for (item in data[layoutPosition]) {
                val file = item.file!!
                size += file.length()
            }

            binding.sizeText.text = formatterSize(size)

            val selectCount = list.count { it.isCheck }
            if (selectCount == list.size) {
                binding.sizeText.setTextColor(ContextCompat.getColor(context, R.color.title_base))
            } else {
                binding.sizeText.setTextColor(ContextCompat.getColor(context, R.color.text_file_size_gray))
            }

            if (binding.innerList.adapter == null) {
                val adapter = PhotoAdapter(context, list)
                // Reads data[layoutPosition] instead of the captured list, so the header follows
                // the group most recently passed to the grid through updateLayout.
                adapter.setOnItemCheckListener {
                    binding.checkBox.isChecked = adapter.getCheckedList().size == data[layoutPosition].size
                    update(binding.tvSizeText, data[layoutPosition])
                    updateSelectFileSize(binding.sizeText, data[layoutPosition])
                    onItemCheckListener?.invoke()
                }
                binding.innerList.adapter = adapter
            } else {
                (binding.innerList.adapter as PhotoAdapter).updateLayout(data[layoutPosition])
            }

            binding.apply {
                checkBox.setOnCheckedChangeListener { buttonView, isChecked ->
                    if (buttonView.isPressed) {
                        list.forEach {
                            val s = it as ScannedFile
                            s.isCheck = isChecked
                        }
                        innerList.adapter!!.notifyDataSetChanged()
                        update(binding.tvSizeText, list)
                        updateSelectFileSize(binding.sizeText, list)
                        onItemCheckListener?.invoke()

                        buttonView.isPressed = false
                    }
                }
                clickLayout.setOnClickListener {
                    checkOpenBox.isPressed = true
                    checkOpenBox.isChecked = !checkOpenBox.isChecked
                }
                clickLayout2.setOnClickListener {
                    checkBox.isPressed = true
                    checkBox.isChecked = !checkBox.isChecked
                }
            }
        }
    }

    /**
     * Giving each position its own view type keeps RecyclerView from reusing a holder that was
     * bound to another group.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val from = LayoutInflater.from(context)
        val binding = DataBindingUtil.inflate<ItemListBinding4>(from, R.layout.item_ppbic_dpbate, parent, false)
        binding.apply {
            // Checked means collapsed: the inner grid is hidden, and unchecking shows it again;
            // only pressed changes, such as those from clickLayout, count.
            checkOpenBox.setOnCheckedChangeListener { buttonView, isChecked ->
                if (buttonView.isPressed) {
                    if (!isChecked)
                        innerList.visibility = View.VISIBLE
                    else innerList.visibility = View.GONE
                    buttonView.isPressed = false
                }
            }
        }

        return MyViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        DataBindingUtil.getBinding<ItemListBinding4>(holder.itemView)!!.apply {
            holder.bind(data[position])
        }
    }

    fun setOnItemCheckListener(callback: () -> Unit) {
        onItemCheckListener = callback
    }

    fun update(tvSize :TextView, list: List<ScannedFile>) {
        // Expects a non-empty group, since the date comes from its first item; three of five
        // checked gives "<date> (3/5)".
        tvSize.text = "${list[0].date} (${list.filter { it.isCheck }.size}/${list.size})"
    }

    fun updateSelectFileSize(tvSize :TextView, list: List<ScannedFile>) {
        val selectCount = list.count { it.isCheck }
        if (selectCount == list.size) {
            tvSize.setTextColor(ContextCompat.getColor(context, R.color.title_base))
        } else {
            tvSize.setTextColor(ContextCompat.getColor(context, R.color.text_file_size_gray))
        }
    }

    fun updateLayout(resultList: List<List<ScannedFile>>){
        // Only the last row is notified. A size change is treated as one group appended at the
        // end, so going from 3 to 4 groups inserts index 3; equal sizes refresh index size-1 with
        // payload 0.
        if (data.size != resultList.size) {
            this.data = resultList
            notifyItemInserted(resultList.size - 1)
        } else {
            this.data = resultList
            notifyItemChanged(resultList.size - 1, 0)
        }
    }

    fun addData(data: List<List<ScannedFile>>) {
        this.data = data
        notifyDataSetChanged()
    }

    /**
     * Builds a fresh list on each read holding, per group, only its checked items; groups with
     * nothing checked are left out, so [[a checked, b], [c]] yields [[a]].
     */
    val checkedList: MutableList<List<ScannedFile>> get() {
        val list = mutableListOf<List<ScannedFile>>()
        data.forEach {
            it.filter { i -> i.isCheck }.let { l ->
                if (l.isNotEmpty()) list.add(l)
            }
        }
        return list
    }
}
