/*
 * Lists what the host app must give the downloader: the Application, logger, environment name and,
 * possibly null, token, HTTP adapter, city id, update host and poll interval.
 */
package com.didichuxing.pkg.download.config

import android.app.Application
import com.didichuxing.foundation.provider.annotation.ProviderInterface
import com.didichuxing.pkg.download.http.IHttpAdapter
import com.didichuxing.pkg.download.log.Logger

/**
 * 参数提供
 */
@ProviderInterface
interface PkgDownloadProvider {

    fun getApplication(): Application

    fun getToken(): String?

    /**
     * 日志打印功能
     */
    fun getLogger(): Logger

    /**
     * http请求
     */
    fun getHttpAdapter(): IHttpAdapter?
    fun getCityId(): String?
    fun getXenv(): String

    /**
     * 请求包列表更新接口的根域名
     */
    fun getUpdateHost(): String?

    fun pollInterval(): Int?
}
