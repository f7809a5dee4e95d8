/*
 * Holds the shared settings of the offline package downloader: the polling interval, the update
 * service hosts and API paths, local file and cache folder names, the log tag, and negative error
 * codes with error messages.
 */
package com.didichuxing.pkg.download.config

object PkgConstant {

    /** 请求参数 */
    const val INTERVAL = 60  // 轮询间隔

    /** URL */
    const val UPDATE_HOST = "https://offline-pkg.example"
    /**
     * There are three hosts: production, pre and debug.
     */
    const val UPDATE_HOST_PRE =
        "https://offline-pkg-pre.example"
    const val UPDATE_HOST_DEBUG = "https://offline-pkg-dev.example"
    const val UPDATE_API_URL = "/pkgs/getUpdates"
    const val DEBUG_API_URL = "/debug"

    /** 配置文件名 */
    const val LOCAL_CONFIG_NAME = "offline_pkg.conf"

    /** zip包缓存名 */
    const val LOCAL_ZIP_NAME = "pkgs.zip"

    /** 下载缓存文件夹 */
    const val CACHE_DIR = "pkgdownload"

    /** 解压缓存文件夹 */
    const val TEMP_CACHE_DIR = "pkgsdownload_temp"

    /** Log - tag */
    const val LOG_NAME = "pkgdownload"

    /** error code */
    const val ERROR_CODE_9977 = -9977

    /**
     * All error codes are negative; the first seven end in 9977, and the last three count up from
     * -39978.
     */
    const val ERROR_CODE_19977 = -19977

    const val ERROR_CODE_29977 = -29977

    const val ERROR_CODE_39977 = -39977

    const val ERROR_CODE_49977 = -49977

    const val ERROR_CODE_59977 = -59977

    const val ERROR_CODE_69977 = -69977

    const val ERROR_CODE_39978 = -39978

    const val ERROR_CODE_39979 = -39979
    const val ERROR_CODE_39980 = -39980

    /** error message */
    const val ERROR_IO_ZIP = "error_io_zip"

    const val ERROR_MERGE_ZIP = "error_merge_zip"
}
