/*
 * Gathers shared top-level constants for the hybrid layer: version and integer flags, tracking
 * event IDs, a metrics JavaScript template, header and offline-event keys, cache directory limits,
 * entry types, component keys, bridge error codes, resource source flags and sensitive-parameter
 * monitoring attributes. Each is a file-level const val, so its value is inlined where it is used
 * and needs no instance.
 */
package com.didi.onehybrid.business

const val VERSION = 202206

const val ACTIVE = 1

const val SYSTEM = 0

/** WebView 性能埋点事件ID */
const val FUSION_WEB_PERFORMANCE_EVENT = "tech_fusion_web_performace"

/** 敏感参数监控埋点事件ID */
const val OMEGA_EVENT_SENSITIVE_PARAM_MONITOR = "tech_sensitive_param_monitor"

/**
 * Format template for a javascript: URL that takes eight arguments and replaces window.FKMetrics
 * with a fresh object. The first %s is unquoted, so its argument becomes a raw JS expression such
 * as a number. The other seven are inserted inside single quotes as strings.
 */
const val UPLOAD_JS = "javascript:(function () { \n                             window.FKMetrics={}; \n                              window.FKMetrics.webviewLoadTime = %s;\n                               window.FKMetrics.behavior_id='%s'; \n                               window.FKMetrics.launch_state='%s'; \n                               window.FKMetrics.net_state='%s'; \n                               window.FKMetrics.brand='%s'; \n                               window.FKMetrics.async_load='%s'; \n                               window.FKMetrics.login_state='%s'; \n                               window.FKMetrics.prior_start_web='%s'; \n                              })();"

const val FUSION_HEADER_KEY = "fusion_source"
const val FUSION_HEADER_SOURCE_OFFLINE = "offline"
const val FUSION_HEADER_SOURCE_CACHE = "cache"
const val FUSION_HEADER_SOURCE_NET = "net"

const val FUSION_OFFLINE_EVENT_TYPE = "fusion_offline_event_type"
const val FUSION_OFFLINE_DEF_EVENT = "0"
const val FUSION_OFFLINE_DOWNLOAD_EVENT = "1"
const val FUSION_OFFLINE_EVENT_BROADCAST_RECEIVER = "fusion_offline_event"
const val FUSION_OFFLINE_DOWNLOAD_EVENT_MSG = 10023

const val HYBRID_DIR = "fusioncache"
const val DEBUG_MONITOR_ENABLE = "webview_debug_monitor_enable"

// dir is 150M
const val MAX_DIR_LEN = 150 * 1024 * 1024L

const val MAX_SIZE_MULTIPLIER = 0.0f

//low memory size multiplier is 10% when low memory
const val LOW_MEMORY_MAX_SIZE_MULTIPLIER = 0.10f

const val TRACE_ID_LENGTH = 11

//====================================all entry type===========================================//
const val ENTRY_METADATA = 3

const val ENTRY_BODY = 1

const val ENTRY_COUNT = 5

const val WEB_ASSEMBLER = "webAssembler"

const val WEB_DELEGATE = "webDelegate"

const val WHITE_CHECKER = "whiteChecker"

//====================================all fusion header===========================================//
/** 错误码：模块不存在 */
const val ERROR_CODE_NO_MODULE = "402"

/** 错误码：接口不存在 */
const val ERROR_CODE_NO_INTERFACE = "403"

/** 错误码：不合法的参数 */
const val ERROR_CODE_INVALID_ARGUMENTS = "400"

/** 错误码：回调 */
const val ERROR_CODE_CALLBACK = "401"

/** 资源来源类型 */
const val OFFLINE = 1
/**
 * Together with OFFLINE, these values are distinct powers of two. Several sources can therefore be
 * OR-ed into one Int and tested with bitwise AND; for example, OFFLINE or HTTP = 5.
 */
const val DISK = 2
const val HTTP = 4

const val FUSION_URL_SENSITIVE_PARAM = "fusion_url_sensitive_param"

const val FUSION_URL_SENSITIVE_KRY = "param"

const val FUSION_URL_SENSITIVE_VALUE = "param_value"

const val FUSION_UA = "FusionKit/2.0.0"

const val FUSION_HEADER_ACCESS_ORIGIN = "Access-Control-Allow-Origin"

const val ATTRS_SENSITIVE_PARAM_MONITOR_FROM = "from"
const val ATTRS_SENSITIVE_PARAM_MONITOR_PATH = "path"
const val ATTRS_SENSITIVE_PARAM_MONITOR_PARAM = "param_key"
/**
 * Unlike the attribute names above it, this constant is an Int value rather than a key string.
 */
const val ATTRS_SENSITIVE_PARAM_MONITOR_FROM_VALUE = 2
