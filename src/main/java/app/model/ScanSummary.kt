package app.model

/** 文件尾巴的统计 */
data class ScanSummary(val list: MutableList<ScannedFile> = arrayListOf(),
                       /** 体积（列表所有的条目）*/
                       val lengthAll: Long = 0)
