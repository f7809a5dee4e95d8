package com.didi.casper.core.base.protocol

/** The host's environment for Casper, registered with CasperManager. */
interface CasperEnvProtocol
