/*
 * Lists scanned files as checkable rows with an icon, the file name and its formatted size. The
 * type given at construction decides whether the icon is loaded from each file's iconPath through
 * Glide or is one fixed drawable. Selection is the isCheck flag on the ScannedFile objects: row
 * taps and checkAll write it, and checkedList and unCheckedList read it. The optional listener
 * runs after every row tap so the caller can recount.
 */
package app.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import ads2.StringUtils
import app.databinding.ItemListBinding3
import app.model.ScannedFile
import app.util.Logger
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import i.dr.z.p.s.a.R
import unnamed.formatterSize

class JunkAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>()  {
    private var onItemCheckListener: (() -> Unit)? = null
    /**
     * The constructor stores the caller's list reference itself, so flag changes made here are
     * seen by anyone else holding that list.
     */
    private var data: MutableList<ScannedFile> = ArrayList()
    /**
     * Applied as default options to every Glide request in loadImage, cropping each icon to a
     * circle and then rounding its corners.
     */
    private val option = RequestOptions().transforms(CircleCrop(),RoundedCorners(100))
    private lateinit var context: Context
    private var type:Int =0                        //0: 应用缓存垃圾 1:应用残留垃圾

    constructor(context: Context) : this() {
        this.context = context
    }
    constructor(context: Context,data: MutableList<ScannedFile>, type:Int) : this() {
        this.context = context
        this.data = data
        this.type = type
    }

    /**
     * Holds no fields; bind and click code reach the row's views through the binding that
     * DataBindingUtil attached to itemView.
     */
    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    }
    /**
     * Caches both the source image and the transformed result on disk, so binding the same icon
     * path again avoids decoding it again.
     */
    private fun <T> loadImage(context: Context, data: T, imageView: ImageView) {
        Glide.with(context)
            .applyDefaultRequestOptions(option)
            .load(data)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(imageView)
    }
    //全选
    fun checkAll(isCheck: Boolean){
        for (item in data){
            item.isCheck = isCheck
        }
        // Every row's checkbox and size color depend on the flag, so the whole list is rebound.
        notifyDataSetChanged()
    }
    //获取选中的列表
    val checkedList: MutableList<ScannedFile> get() {
        // Builds a new list on each call. An empty adapter returns an empty list. Together with
        // unCheckedList this splits the data into two parts.
        val list: MutableList<ScannedFile> = ArrayList()
        for (item in data){
            if(item.isCheck){
                list.add(item)
            }
        }
        return list
    }
    //获取未选中的列表
    val unCheckedList: MutableList<ScannedFile> get() {
        val list: MutableList<ScannedFile> = ArrayList()
        for (item in data){
            if(!item.isCheck){
                list.add(item)
            }
        }
        return list
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val scannedFile = data[position]
        // Every entry must have a non-null file, otherwise the !! throws.
        val file = scannedFile.file!!
        val fileName = file.name

        val itemBinding = DataBindingUtil.getBinding<ViewDataBinding>(holder.itemView)!! as ItemListBinding3
        if(type == 0){
            //应用缓存

            val iconPath = scannedFile.iconPath?:""

            // A missing or empty iconPath falls back to a fixed drawable and is logged instead of
            // being passed to Glide.
            if(StringUtils.isEmpty(iconPath)){
                Logger.logWarningGuarded("$fileName icon is empty?")
                itemBinding.ivIcon.setImageResource(R.drawable.icon_cpblean_tpbag_apbpk)
            }else{
                loadImage(context,iconPath,itemBinding.ivIcon)
            }

        }else{
            //残留文件
            itemBinding.ivIcon.setImageResource(R.drawable.icon_fpbiles_cpblean)
        }

        itemBinding.tvName.text = data[position].file!!.name
        itemBinding.tvSize.text = formatterSize(data[position].file!!.length())
        val isCheck = data[position].isCheck
        itemBinding.check.isChecked = isCheck

        // Checked rows show their size in the title color and unchecked ones in gray; the click
        // handler repeats this rule so a tap recolors the row without a rebind.
        if (isCheck){
            itemBinding.tvSize.setTextColor(ContextCompat.getColor(context, R.color.title_base))
        }else{
            itemBinding.tvSize.setTextColor(ContextCompat.getColor(context, R.color.text_file_size_gray))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemBinding: ItemListBinding3 = DataBindingUtil.inflate(
            LayoutInflater.from(
                context
            ), R.layout.item_cpblean_apbll_lpbist, parent, false
        )

        val holder = MyViewHolder(itemBinding.root)

        // The listener is set once per holder, and layoutPosition is read at click time, so a
        // recycled holder updates the entry it currently shows.
        itemBinding.mCheckOverlayLl.setOnClickListener {
            val checkValue = !itemBinding.check.isChecked
            itemBinding.check.isChecked = checkValue
            data[holder.layoutPosition].isCheck = checkValue

            // The listener runs after the data is updated, so a caller reading checkedList sees
            // the new state.
            onItemCheckListener?.let { it1 -> it1() }

            if (itemBinding.check.isChecked){
                itemBinding.tvSize.setTextColor(ContextCompat.getColor(context, R.color.title_base))
            }else{
                itemBinding.tvSize.setTextColor(ContextCompat.getColor(context, R.color.text_file_size_gray))
            }
        }
        return holder
    }

    fun setOnItemCheckListener(onItemCheckListener: () -> Unit) {
        this.onItemCheckListener = onItemCheckListener
    }
}
