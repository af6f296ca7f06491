/*
 * Holds fixed string values and two flags as static final fields of one final class, with no
 * methods and no state that changes at run time. The strings are compile-time constants, so the
 * compiler copies their text into every class that uses them, and a changed value only takes
 * effect in classes that are recompiled. IS_ENABLED is a boxed Boolean taken from the build, so it
 * is not a compile-time constant and is read at run time instead.
 */
package app.common;

import app.BuildConfig;

public final class AdConfig {
    public static final String APP_CHANNEL = "pcapp";

    /**
     * Follows BuildConfig.DEBUG, so it is true in debug builds and false in release builds. Being
     * a Boolean object, comparing it with == against another Boolean compares references, so unbox
     * it or use equals.
     */
    public static final Boolean IS_ENABLED = BuildConfig.DEBUG;

    // Extra
    public static final String EXTRA_PARCELABLE_DATA = "extra_parcelable_data";
    /**
     * Code that stores a value under one of these strings must read it back through the same
     * constant, because a mistyped literal elsewhere would find nothing without any error.
     */
    public static final String EXTRA_NOTIFICATION_ID = "extra_notification_id";
    public static final String TEXT_KEY = "text";
    public static final String FORM_KEY = "form";
    public static final String CLIPBOARD_IS_EMPTY_KEY = "clipboard_is_empty";
    public static final String EMPTY_FOLDER_COUNT_KEY = "empty_folder_count";
    public static final String DELETE_FILES_COUNT_KEY = "delete_files_count";
    public static final String EXTRA_USE_CACHE = "extra_use_cache";
    public static final String EXTRA_FROM_DEEP_CLEAN = "extra_from_deep_clean";
    public static final String EXTRA_FROM_BACK_EVENT = "extra_from_back_event";
    public static final String PAGE_MAIN_TAB = "page_main_tab";
    /** Native ads are placed on the screens that have a slot for them. */
    public static final boolean IS_SHOW_ADN = true;

    /**
     * IS_SHOW_ADN above is a primitive compile-time constant, unlike IS_ENABLED, so the compiler
     * can drop code guarded by it when it is false. Each PAGE_ value is its constant name in lower
     * case: for example, PAGE_COMPRESS_IMAGE_SELECT is "page_compress_image_select". Keeping that
     * pattern keeps the values distinct, because the compiler already forces the names to be
     * distinct.
     */
    public static final String PAGE_COMPRESS_IMAGE_SELECT = "page_compress_image_select";
    public static final String PAGE_COMPRESS_IMAGE_PREVIEW = "page_compress_image_preview";
    public static final String PAGE_COMPRESS_IMAGE_ANIM = "page_compress_image_anim";
    public static final String PAGE_COMPRESS_VIDEO_SELECT = "page_compress_video_select";
    public static final String PAGE_COMPRESS_VIDEO_ANIM = "page_compress_video_anim";
    // Page Id
    public static final String PAGE_BATTERY_INFO_ANIM = "page_battery_info_anim";
    public static final String PAGE_BATTERY_INFO_DO = "page_battery_info_do";
    public static final String PAGE_CPU_TEMP_DO = "page_cpu_temp_do";
    public static final String PAGE_PHONE_STATUS_DETAIL = "page_phone_status_detail";
    public static final String PAGE_PROCESS_MANAGER_ANIM = "page_process_manager_anim";
    public static final String PAGE_PROCESS_MANAGER_DO = "page_process_manager_do";
    public static final String PAGE_CLIPBOARD_SCAN = "page_clipboard_scan";
    public static final String PAGE_CLIPBOARD_DO = "page_clipboard_do";
    //Empty Folder List Page
    public static final String PAGE_EMPTY_FOLDER_LIST = "page_empty_folder_list";

    //Download Folder List Page
    public static final String PAGE_DOWNLOAD_FOLDER_LIST = "page_download_folder_list";
    public static final String PAGE_PHOTO_CLEAN_ALL_LIST = "page_photo_clean_all_list";
    //Duplicate Files List Page
    public static final String PAGE_DUPLICATE_FILES_LIST = "page_duplicate_files_list";
    //Big Files List Page
    public static final String PAGE_BIG_FILE_CLEAN_LIST = "page_big_file_clean_list";
    //Apks List Page
    public static final String PAGE_APK_CLEAN_LIST = "page_apk_clean_list";
    public static final String PAGE_AUDIO_CLEAN_LIST = "page_audio_clean_list";
    /**
     * Unlike the identifiers around it, this value is display text with a capital letter. It is a
     * fixed English literal, not a resource reference.
     */
    public static final String CLEAN_LABEL = "Clean";
    public static final String PAGE_DEEP_CLEAN_MENU = "page_deep_clean_menu";
    //Need First Scan Page
    public static final String NEED_FIRST_SCAN_KEY = "is_need_first_scan";

    // ad cache
    public static final String AD_CACHE_DISPLAY = "ad_cache_display";
    /**
     * Both cache strings follow the lower-case underscore form of the identifiers, not the
     * capitalised form of the labels.
     */
    public static final String AD_CACHE_CLICK = "ad_cache_click";

    // Label
    public static final String SIMILAR_PHOTO_LABEL = "Similar Photo";
    /**
     * The labels are English text with spaces and mixed case. Changing one changes what is shown
     * or matched wherever it is used, with no resource lookup in between.
     */
    public static final String BLURRY_PHOTO_LABEL = "Blurry Photo";
    public static final String DUPLICATE_PHOTO_LABEL = "Duplicate Photo";
    public static final String SCREENSHOT_PHOTO_LABEL = "Screenshot Photo";
    public static final String BIG_PHOTO_LABEL = "Big Photo";
    public static final String PHOTO_COMPRESSION_LABEL = "Photo Compression";
    public static final String FIND_HIDDEN_IMAGES_LABEL = "Find hidden images";
    public static final String ALL_VIDEOS_LABEL = "All Videos";
    public static final String BIG_VIDEO_LABEL = "Big Video";
    public static final String VIDEO_COMPRESSION_LABEL = "Video Compression";
    public static final String FIND_HIDDEN_VIDEOS_LABEL = "Find hidden videos";
    public static final String DEEP_CLEAN_LABEL = "Deep Clean";
    public static final String DUPLICATE_FILE_CLEANER_LABEL = "Duplicate File Cleaner";

    /**
     * The PAGE_GUIDE_ values follow the same name-in-lower-case rule as the other PAGE_ values.
     */
    public static final String PAGE_GUIDE_JUNK_CLEAN = "page_guide_junk_clean";
    public static final String PAGE_GUIDE_PROCESS_MANAGE = "page_guide_process_manage";
    public static final String PAGE_GUIDE_BATTERY_INFO = "page_guide_battery_info";
    public static final String PAGE_GUIDE_CLIPBOARD_CLEAN = "page_guide_clipboard_clean";
    public static final String PAGE_GUIDE_CPU_TEMP = "page_guide_cpu_temp";
    /**
     * The KEY_TAG_ values repeat their constant names in lower case. NEED_FIRST_SCAN_KEY above
     * does not follow that rule, since its value adds an "is_" prefix.
     */
    public static final String KEY_TAG_PHONE_STATUS = "key_tag_phone_status";
    public static final String KEY_TAG_UNLOCK_DUPLICATE_FILE = "key_tag_unlock_duplicate_file";
    public static final String KEY_TAG_UNLOCK_DEEP_CLEAN = "key_tag_unlock_deep_clean";

    public static final String KEY_NOTI_APP_USED = "key_noti_app_used";
}
