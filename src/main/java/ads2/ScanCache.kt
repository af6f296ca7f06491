/*
 * Keeps scan results in memory for the whole process. It holds flat lists (junk files, empty
 * folders, photos), lists keyed by a page string for two file pages, and five summary holders,
 * each made of a list, a count, a length and desLength. Every read and write goes through one
 * shared lock. List getters return a new ArrayList of the cached elements, so callers can change
 * what they get without touching the cache. Saves replace stored contents wholesale, clears empty
 * them, and a list getter returns an empty list until a matching save has run.
 */
package ads2

import android.text.TextUtils

import app.model.ScannedFile
import app.model.SelectItem
import app.model.FileItem
import app.model.FileInfo
import app.model.FileSection
import app.model.FileBucket
import app.model.ScanBucket
import app.model.ScanBucketRecords
import app.model.ScanBucketEntries

import app.util.Logger

import java.io.File
import java.util.ArrayList
import java.util.HashMap

object ScanCache {
    @JvmStatic
    private val emptyFolders = ArrayList<SelectItem>()

    @JvmStatic
    private val photos = ArrayList<FileInfo>()

    @JvmStatic
    private val filesCache = HashMap<String, MutableList<FileItem>>() // file页面缓存

    @JvmStatic
    private val simpleFilesCache = HashMap<String, MutableList<ScannedFile>>() // file2页面缓存

    @JvmStatic
    private val infoPhotos = ScanBucketRecords() // 图片

    @JvmStatic
    private val infoVideos = FileSection() // 视频

    @JvmStatic
    private val infoBigFiles = ScanBucket() // 大文件

    @JvmStatic
    private val infoAudios = ScanBucketEntries() // 音频

    @JvmStatic
    private val infoApks = FileBucket() // apk

    @JvmStatic
    private val junks = ArrayList<File>()

    /**
     * One monitor guards every field, so a save and a get on different categories still wait on
     * each other.
     */
    @JvmStatic
    private val lock = Any()

    @JvmStatic
    fun clearAllFilesData() {
        synchronized(lock) {
            filesCache.clear()
        }
    }

    @JvmStatic
    fun clearBasicJunkFiles() {
        synchronized(lock) {
            junks.clear()
        }
    }

    @JvmStatic
    fun clearEmptyFoldersData() {
        synchronized(lock) {
            emptyFolders.clear()
        }
    }

    /**
     * Removes only this page's list and logs how many items it held, or 0 when the page had no
     * entry.
     */
    @JvmStatic
    fun clearFilesData(page: String) {
        synchronized(lock) {
            val removed = filesCache.remove(page)
            Logger.logVerbose("clear files cache: ${removed?.size ?: 0} page: $page")
        }
    }

    /**
     * Assigns a fresh empty list rather than calling clear on the old one, resets count and length
     * to 0 and empties desLength. The other clearInfo methods do the same to their own holders.
     */
    @JvmStatic
    fun clearInfoApks() {
        synchronized(lock) {
            infoApks.run {
                list = ArrayList()
                count = 0
                length = 0
                desLength = ""
            }
        }
    }

    @JvmStatic
    fun clearInfoAudios() {
        synchronized(lock) {
            infoAudios.run {
                list = ArrayList()
                count = 0
                length = 0
                desLength = ""
            }
        }
    }

    @JvmStatic
    fun clearInfoBigFiles() {
        synchronized(lock) {
            infoBigFiles.run {
                list = ArrayList()
                count = 0
                length = 0
                desLength = ""
            }
        }
    }

    @JvmStatic
    fun clearInfoPhotos() {
        synchronized(lock) {
            infoPhotos.run {
                list = ArrayList()
                count = 0
                length = 0
                desLength = ""
            }
        }
    }

    @JvmStatic
    fun clearInfoVideos() {
        synchronized(lock) {
            infoVideos.run {
                list = ArrayList()
                count = 0
                length = 0
                desLength = ""
            }
        }
    }

    @JvmStatic
    fun clearPhotosData() {
        synchronized(lock) {
            photos.clear()
        }
    }

    @JvmStatic
    fun clearSimpleFiles(page: String) {
        synchronized(lock) {
            val removed = simpleFilesCache.remove(page)
            Logger.logVerbose("clear files2 cache: ${removed?.size ?: 0} page: $page")
        }
    }

    /**
     * Drops the lists of all pages, where clearSimpleFiles removes a single key.
     */
    @JvmStatic
    fun clearSimpleFilesAll() {
        synchronized(lock) {
            simpleFilesCache.clear()
        }
    }

    /**
     * Copies under the lock and returns outside it, so the result is a separate ArrayList that the
     * caller may change; the File elements are the cached ones.
     */
    @JvmStatic
    fun getBasicJunkFiles(): MutableList<File> {
        val ret = ArrayList<File>()
        synchronized(lock) {
            for (i in junks) {
                ret.add(i)
            }
        }
        return ret
    }

    @JvmStatic
    fun getEmptyFoldersData(): MutableList<SelectItem> {
        val ret = ArrayList<SelectItem>()
        synchronized(lock) {
            for (i in emptyFolders) {
                ret.add(i)
            }
        }
        return ret
    }

    /**
     * An empty page key is logged and returns an empty list without taking the lock. An unknown
     * page also returns an empty list, so a missing page looks the same as one saved with no
     * items.
     */
    @JvmStatic
    fun getFilesData(page: String): MutableList<FileItem> {
        val ret = ArrayList<FileItem>()
        if (TextUtils.isEmpty(page)) {
            Logger.logErrorUnguarded("get files cache for a empty page key?!")
            return ret
        }

        synchronized(lock) {
            filesCache[page]?.apply {
                for (i in this) {
                    ret.add(i)
                }
            }
        }
        return ret
    }

    /**
     * Fills a new FileBucket under the lock so that a concurrent save cannot mix fields from two
     * saves. The list field is assigned as a whole, not copied element by element as in the list
     * getters; the other getInfo methods work the same way.
     */
    @JvmStatic
    fun getInfoApks(): FileBucket {
        val ret = FileBucket()
        synchronized(lock) {
            ret.run {
                list = infoApks.list
                count = infoApks.count
                length = infoApks.length
                desLength = infoApks.desLength
            }
        }
        return ret
    }

    @JvmStatic
    fun getInfoAudios(): ScanBucketEntries {
        val ret = ScanBucketEntries()
        synchronized(lock) {
            ret.run {
                list = infoAudios.list
                count = infoAudios.count
                length = infoAudios.length
                desLength = infoAudios.desLength
            }
        }
        return ret
    }

    @JvmStatic
    fun getInfoBigFiles(): ScanBucket {
        val ret = ScanBucket()
        synchronized(lock) {
            ret.run {
                list = infoBigFiles.list
                count = infoBigFiles.count
                length = infoBigFiles.length
                desLength = infoBigFiles.desLength
            }
        }
        return ret
    }

    @JvmStatic
    fun getInfoPhotos(): ScanBucketRecords {
        val ret = ScanBucketRecords()
        synchronized(lock) {
            ret.run {
                list = infoPhotos.list
                count = infoPhotos.count
                length = infoPhotos.length
                desLength = infoPhotos.desLength
            }
        }
        return ret
    }

    @JvmStatic
    fun getInfoVideos(): FileSection {
        val ret = FileSection()
        synchronized(lock) {
            ret.run {
                list = infoVideos.list
                count = infoVideos.count
                length = infoVideos.length
                desLength = infoVideos.desLength
            }
        }
        return ret
    }

    @JvmStatic
    fun getPhotosData(): MutableList<FileInfo> {
        val ret = ArrayList<FileInfo>()
        synchronized(lock) {
            for (i in photos) {
                ret.add(i)
            }
        }
        return ret
    }

    /**
     * Follows the same key rules as getFilesData for the second page cache, but its return type is
     * a read-only List.
     */
    @JvmStatic
    fun getSimpleFiles(page: String): List<ScannedFile> {
        val ret = ArrayList<ScannedFile>()
        if (TextUtils.isEmpty(page)) {
            Logger.logErrorUnguarded("get files2 cache for a empty page key?!")
            return ret
        }
        synchronized(lock) {
            simpleFilesCache[page]?.apply {
                for (i in this) {
                    ret.add(i)
                }
            }
        }
        return ret
    }

    /**
     * Clearing and refilling under one lock means no reader sees a half-replaced list; elements
     * are copied from the caller's list, and the list itself is not kept.
     */
    @JvmStatic
    fun saveBasicJunkFiles(data: MutableList<File>) {
        synchronized(lock) {
            junks.clear()
            junks.addAll(data)
        }
    }

    @JvmStatic
    fun saveEmptyFoldersData(list: MutableList<SelectItem>) {
        synchronized(lock) {
            emptyFolders.clear()
            emptyFolders.addAll(list)
        }
    }

    /**
     * Stores a new ArrayList built from the argument, so later changes to the caller's list do not
     * reach the cache. Saving again under the same page replaces the earlier list, and an empty
     * key is rejected before the lock is taken.
     */
    @JvmStatic
    fun saveFilesData(page: String, list: MutableList<FileItem>) {
        if (TextUtils.isEmpty(page)) {
            Logger.logErrorUnguarded("save files cache for a empty page key?!")
            return
        }
        synchronized(lock) {
            val nlist = ArrayList<FileItem>()
            nlist.addAll(list)
            filesCache[page] = nlist
        }
    }

    /**
     * Copies the four fields into the private holder instead of storing the argument, so the
     * cached holder instance stays the same while its contents change.
     */
    @JvmStatic
    fun saveInfoApks(info: FileBucket) {
        synchronized(lock) {
            infoApks.list = info.list
            infoApks.count = info.count
            infoApks.length = info.length
            infoApks.desLength = info.desLength
        }
    }

    @JvmStatic
    fun saveInfoAudios(info: ScanBucketEntries) {
        synchronized(lock) {
            infoAudios.list = info.list
            infoAudios.count = info.count
            infoAudios.length = info.length
            infoAudios.desLength = info.desLength
        }
    }

    @JvmStatic
    fun saveInfoBigFiles(info: ScanBucket) {
        synchronized(lock) {
            infoBigFiles.list = info.list
            infoBigFiles.count = info.count
            infoBigFiles.length = info.length
            infoBigFiles.desLength = info.desLength
        }
    }

    @JvmStatic
    fun saveInfoPhotos(info: ScanBucketRecords) {
        synchronized(lock) {
            infoPhotos.list = info.list
            infoPhotos.count = info.count
            infoPhotos.length = info.length
            infoPhotos.desLength = info.desLength
        }
    }

    @JvmStatic
    fun saveInfoVideos(info: FileSection) {
        synchronized(lock) {
            infoVideos.list = info.list
            infoVideos.count = info.count
            infoVideos.length = info.length
            infoVideos.desLength = info.desLength
        }
    }

    @JvmStatic
    fun savePhotosData(list: MutableList<FileInfo>) {
        synchronized(lock) {
            photos.clear()
            photos.addAll(list)
        }
    }

    /**
     * Unlike saveFilesData, the empty-key check runs with the lock held. The inner synchronized
     * block on the same lock re-enters a monitor this thread already owns, which JVM monitors
     * allow, so the stored result matches saveFilesData.
     */
    @JvmStatic
    fun saveSimpleFiles(page: String, list: MutableList<ScannedFile>) {
        synchronized(lock) {
            if (TextUtils.isEmpty(page)) {
                Logger.logErrorUnguarded("save files2 cache for a empty page key?!")
                return
            } else {
                synchronized(lock) {
                    val nlist = ArrayList<ScannedFile>()
                    nlist.addAll(list)
                    simpleFilesCache[page] = nlist
                }
            }
        }
    }
}
