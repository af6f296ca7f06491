/*
 * Displays groups of scanned files as collapsible sections, each with a three-column grid from a
 * nested PhotoAdapter, a group checkbox and a size line. Selection lives in the isCheck flag of
 * the shared ScannedFile objects. A tap on one grid item flows from the inner adapter's listener
 * to the group checkbox, the size line and then this adapter's listener. A tap on the group
 * overlay writes every file's flag first and then takes the same path, and checkedList reads the
 * flags back per group.
 */
package app.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.PhotoSimilarSectionItemBinding
import app.model.ScannedFile
import i.dr.z.p.s.a.R
import unnamed.formatterSize

class DuplicateAdapter() : RecyclerView.Adapter<DuplicateAdapter.MyViewHolder>() {
    private var data: List<List<ScannedFile>> = ArrayList()
    /**
     * Set only by the secondary constructors, and read in onCreateViewHolder and bind, so the
     * adapter must be built through one of them before any view is created.
     */
    private lateinit var context: Context
    private var onItemCheckListener: (() -> Unit)? = null


    constructor(context: Context) : this() {
        this.context = context
    }

    constructor(context: Context, data: List<List<ScannedFile>>) : this() {
        this.context = context
        this.data = data
    }
    override fun getItemCount(): Int {
        return data.size
    }
    /**
     * Returning the position gives every section its own view type, so RecyclerView only reuses a
     * holder for the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
    /**
     * 刷新总的大小
     */
    fun update(tvSize: TextView, list: List<ScannedFile>){
        // The size sums every file in the group, checked or not, while the parenthesis shows
        // checked over total; a group of three files with one checked ends in "(1/3)". A null file
        // makes the !! throw.
        var fileSize: Long = 0
        for (scannedFile in list){
            val file = scannedFile.file!!
            fileSize += file.length()
        }

        tvSize.text = "File Size:${formatterSize(fileSize)} (${list.filter { it.isCheck }.toMutableList().size}/${list.size})"
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding: PhotoSimilarSectionItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(
                context
            ), R.layout.item_ppbhoto_cpblean_spbimilar_spbection, parent, false)

        return MyViewHolder(binding)
    }
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        val itemBinding = DataBindingUtil.getBinding<ViewDataBinding>(holder.itemView)!! as PhotoSimilarSectionItemBinding

        //绑定一些基本操作
        holder.bind(data[position])
    }
    /**
     * Groups with no checked file are left out rather than kept as empty lists; for groups [[a
     * checked, b], [c]] the result is [[a]].
     */
    val checkedList: MutableList<MutableList<ScannedFile>> get() {
        val list: MutableList<MutableList<ScannedFile>>  = ArrayList()
        data.forEach{
            val folderList =  it.filter {scannedFile ->
                scannedFile.isCheck
            }.toMutableList()
            if(folderList.isNotEmpty()){
                list.add(folderList)
            }

        }
        return list
    }
    /**
     * 里面一个列表，展示数据
     */
    inner class MyViewHolder(val binding: PhotoSimilarSectionItemBinding): RecyclerView.ViewHolder(binding.root) {
        //绑定数据
        fun bind(list: List<ScannedFile>){

            //checkBox
            binding.checkBox.isChecked = list.count { it.isCheck } == list.size

            update(binding.sizeText, list)
            val gridLayoutManager = GridLayoutManager(context, 3)

            binding.innerList.layoutManager = gridLayoutManager
            binding.innerList.itemAnimator?.changeDuration = 0
            binding.innerList.itemAnimator = null
            binding.innerList.setHasFixedSize(true)

            val innerAdapter = PhotoAdapter(context, list)
            // Runs after the inner adapter has changed a file's flag; the group box is checked
            // only when every file in the group is checked.
            innerAdapter.setOnItemCheckListener {
                binding.checkBox.isChecked = innerAdapter.getCheckedList().size == list.size
                update(binding.sizeText, list)
                onItemCheckListener?.let { it1 -> it1() }
            }

            binding.innerList.adapter = innerAdapter

            // Only changes made with isPressed set show or hide the grid, so setting the box from
            // code leaves the grid as it is.
            binding.checkOpenBox.setOnCheckedChangeListener { buttonView, isChecked ->
                if(buttonView.isPressed){
                    //手动点击
                    if(isChecked){
                        //打开
                        binding.innerList.visibility = View.VISIBLE
                    }else{
                        //关闭
                        binding.innerList.visibility = View.GONE
                    }
                }
            }

            // Marking the box as pressed lets the toggle below pass the isPressed check in the
            // listener above.
            binding.clickView.setOnClickListener {
                //设置为手动触发
                binding.checkOpenBox.isPressed = true

                binding.checkOpenBox.isChecked = !binding.checkOpenBox.isChecked
            }

            // Flips the group box and copies the new value to every file, so a partly checked
            // group becomes fully checked and a fully checked one becomes fully unchecked.
            binding.checkOverlayLayout.setOnClickListener {

                val checkBoxValue = !binding.checkBox.isChecked
                binding.checkBox.isChecked = checkBoxValue
                //组列表的变化
                for( scannedFile in list){
                    scannedFile.isCheck = checkBoxValue
                    //硬刷新
                    innerAdapter.notifyItemChanged(list.indexOf(scannedFile))
                }
                update(binding.sizeText, list)

                //大列表的变化
                onItemCheckListener?.let { it1 -> it1() }
            }
        }
    }

    fun setOnItemCheckListener(onItemCheckListener: () -> Unit) {
        this.onItemCheckListener = onItemCheckListener
    }
}
