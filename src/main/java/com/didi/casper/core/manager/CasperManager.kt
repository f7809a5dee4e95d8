package com.didi.casper.core.manager

import com.didi.casper.core.config.CasperConfig
import java.util.concurrent.ConcurrentHashMap

/**
 * Holds Casper's configuration and the services registered under their protocol class.
 */
object CasperManager {

    @Volatile
    var config: CasperConfig? = null
        private set

    private val services = ConcurrentHashMap<Class<*>, Any>()

    fun init(config: CasperConfig) {
        this.config = config
    }

    /** A later registration under the same protocol replaces the earlier one. */
    fun registerService(service: Any, protocol: Class<*>) {
        services[protocol] = service
    }

    /** The service registered under protocol, or null. */
    fun <T> getService(protocol: Class<T>): T? {
        return protocol.cast(services[protocol])
    }
}
