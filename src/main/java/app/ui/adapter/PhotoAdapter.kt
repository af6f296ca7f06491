/*
 * Shows ScannedFile thumbnails with size, a checkbox and hidden or video badges, keeping check
 * state in each ScannedFile's isCheck flag. bind wires each row so that only user-driven checkbox
 * changes write back to the item and fire the listener. That listener takes no arguments and
 * carries no data, so callers re-read getCheckedList. checkAll changes all flags at once, and
 * updateLayout swaps in a new list while announcing only its last index.
 */
package app.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import app.model.ScannedFile
import unnamed.formatterSize
import unnamed.imageLoad2

import app.databinding.ItemPhotoCleanSimilarItemBinding

import i.dr.z.p.s.a.R

class PhotoAdapter() : RecyclerView.Adapter<PhotoAdapter.MyViewHolder>() {

    private var data: List<ScannedFile> = emptyList()
    private lateinit var context: Context

    constructor(context: Context) : this() {
        this.context = context
    }

    constructor(context: Context, data: List<ScannedFile>) : this() {
        this.context = context
        this.data = data
    }

    // 自定义ViewHolder类
    inner class MyViewHolder(val binding: ItemPhotoCleanSimilarItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(fileBean: ScannedFile) {
            imageLoad2(context, fileBean.file, binding.image, 15, R.drawable.icon_dpbefault_tpbhumbnail)
            binding.checkBox.isChecked = fileBean.isCheck
            // fileBean.file must be non-null here, or the !! throws while binding.
            binding.sizeText.text = formatterSize(fileBean.file!!.length())
            // The isPressed check ignores the programmatic isChecked set just above and on
            // rebinding, so only touches or the contentLayout click update fileBean.
            binding.checkBox.setOnCheckedChangeListener { compoundButton, b ->
                if (compoundButton.isPressed) {
                    fileBean.isCheck = b
                    onItemCheckListener?.let { it() }
                }
            }
            if (fileBean.isHidden) {
                binding.hiddenImage.visibility = View.VISIBLE
            } else {
                binding.hiddenImage.visibility = View.GONE
            }

            if (fileBean.isVideo) {
                binding.playImage.visibility = View.VISIBLE
            } else {
                binding.playImage.visibility = View.GONE
            }

            binding.contentLayout.setOnClickListener {
                // Marking the box pressed first makes the toggle pass the isPressed check in the
                // listener, so a tap anywhere on the row counts like a tap on the box.
                binding.checkBox.isPressed = true
                binding.checkBox.isChecked = !binding.checkBox.isChecked
            }

        }
    }

    private var onItemCheckListener: (() -> Unit)? = null

    fun checkAll(isCheck: Boolean) {
        data.forEach {
            it.isCheck = isCheck
        }
        notifyDataSetChanged()
    }

    fun getCheckedList(): List<ScannedFile> {
        val checkedList = mutableListOf<ScannedFile>()
        data.forEach {
            if (it.isCheck) checkedList.add(it)
        }
        return checkedList
    }

    fun getUnCheckedList(): List<ScannedFile> {
        val checkedList = mutableListOf<ScannedFile>()
        data.forEach {
            if (!it.isCheck) checkedList.add(it)
        }
        return checkedList
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val binding: ItemPhotoCleanSimilarItemBinding =
            DataBindingUtil.getBinding<ItemPhotoCleanSimilarItemBinding>(holder.itemView)!!
        holder.bind(data[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding: ItemPhotoCleanSimilarItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.item_ppbhoto_cpblean_spbimilar_ipbtem,
            parent,
            false
        )
        return MyViewHolder(binding)
    }

    /**
     * Each position becomes its own view type, so RecyclerView only hands a recycled holder back
     * to the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    fun setOnItemCheckListener(onItemCheckListener: () -> Unit) {
        this.onItemCheckListener = onItemCheckListener
    }

    fun updateLayout(resultList: List<ScannedFile>) {
        // A size change is treated as one item appended: growing from 4 to 5 items notifies an
        // insert at index 4, while an equal size only redraws the last item.
        if (data.size != resultList.size) {
            data = resultList
            notifyItemInserted(resultList.size - 1)
        } else {
            data = resultList
            notifyItemChanged(resultList.size - 1)
        }

    }
}
