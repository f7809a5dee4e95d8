package com.didi.casper.core.base.protocol

/** The host's Casper configuration, registered with CasperManager. */
interface CasperConfigProtocol
