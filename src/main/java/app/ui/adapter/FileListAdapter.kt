/*
 * Shows a list of AppInfo entries with icon, name, size, date and a checkbox, and tracks which
 * ones are checked. Check state lives in each AppInfo's isCheck flag, so the adapter's list, the
 * two list getters and the row click all read and write the same objects. A click on a row's
 * overlay toggles that item and reports the summed fileSize of all checked items to the listener
 * set by setOnItemCheckListener. An Activity must be supplied through a secondary constructor
 * before any row is created or bound.
 */
package app.ui.adapter

import android.app.Activity
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder

import app.model.AppInfo

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

import app.databinding.ItemListBinding2

import i.dr.z.p.s.a.R

class FileListAdapter() : RecyclerView.Adapter<ViewHolder>() {

    private var data: MutableList<AppInfo> = mutableListOf()
    /**
     * The no-argument constructor leaves this lateinit unset, and loadIcon or onCreateViewHolder
     * would then throw on first access.
     */
    private lateinit var context: Activity
    private val options = RequestOptions()
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .timeout(30000)
        .placeholder(R.drawable.icon_cpblean_tpbag_apbpk)
        .error(R.drawable.icon_cpblean_tpbag_apbpk)
        .centerCrop()

    constructor(context: Activity) : this() {
        this.context = context
    }

    /**
     * Keeps the caller's list itself, so isCheck changes made here are visible through it.
     */
    constructor(context: Activity, data: MutableList<AppInfo>) : this() {
        this.context = context
        this.data = data
    }

    inner class MyViewHolder(itemView: View) : ViewHolder(itemView)

    private var onItemCheckListener: ((Long) -> Unit)? = null


    /**
     * A null or empty path shows the default icon directly instead of going through Glide.
     */
    private fun loadIcon(view: ImageView, path: String?) {
        if (TextUtils.isEmpty(path)) {
            view.setImageResource(R.drawable.icon_cpblean_tpbag_apbpk)
        } else {
            Glide.with(context)
                .load(path)
                .apply(options)
                .into(view)
        }
    }

    fun checkAll(isCheck: Boolean) {
        data.forEach {
            it.isCheck = isCheck
        }
        // Redraws every row but does not call onItemCheckListener, so the caller must refresh any
        // size total itself.
        notifyDataSetChanged()
    }

    fun getCheckedList(): List<AppInfo> {
        val checkedList = mutableListOf<AppInfo>()
        data.forEach {
            if (it.isCheck) checkedList.add(it)
        }
        return checkedList
    }

    fun getUnCheckedList(): List<AppInfo> {
        val checkedList = mutableListOf<AppInfo>()
        data.forEach {
            if (!it.isCheck) checkedList.add(it)
        }
        return checkedList
    }

    override fun getItemCount(): Int {
        return data.size
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The !! relies on the row having been inflated through DataBindingUtil in
        // onCreateViewHolder.
        val binding: ItemListBinding2 = DataBindingUtil.getBinding<ItemListBinding2>(holder.itemView)!!
        val itemData: AppInfo = data[position]
        loadIcon(binding.imageView, itemData.path)
        binding.nameText.text = itemData.name ?: ""
        binding.sizeText.text = itemData.desFileSize
        binding.dateText.text = itemData.desInstallTime
        binding.checkBox.isChecked = itemData.isCheck
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ItemListBinding2 = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.item_apbpp_cpblean_lpbist,
            parent,
            false
        )
        val viewHolder = MyViewHolder(binding.root)
        binding.checkOverlayLayout.setOnClickListener {
            val checked = !binding.checkBox.isChecked
            binding.checkBox.isChecked = checked
            // layoutPosition picks the item the row shows now, because this listener is attached
            // once per holder and outlives rebinding.
            data[viewHolder.layoutPosition].isCheck = checked
            onItemCheckListener?.run {
                // Recomputes the total over all checked items; for example, checked files of 1000
                // and 2500 bytes pass 3500.
                var filesSize = 0L
                getCheckedList().forEach {
                    filesSize += it.fileSize
                }
                invoke(filesSize)
            }
        }
        return viewHolder
    }

    fun setOnItemCheckListener(onItemCheckListener: (Long) -> Unit) {
        this.onItemCheckListener = onItemCheckListener
    }
}
