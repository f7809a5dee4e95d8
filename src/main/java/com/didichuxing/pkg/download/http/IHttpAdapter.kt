package com.didichuxing.pkg.download.http

/**
 * The app's HTTP client for the offline-package requests.
 */
interface IHttpAdapter
