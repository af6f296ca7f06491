package app.model

/**
 * * 扫描结果桶
 *      1.可复用的类
 *      2.完全需求就变量赋值，不需要就不用赋值使用默认值
 */
data class ScanBucketRecords(
    var count: Int = 0,
    var length: Long = 0,
    var desLength: String = "0KB",
    var list: MutableList<PhotoGroup> = arrayListOf()
)
