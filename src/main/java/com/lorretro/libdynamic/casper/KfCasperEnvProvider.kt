package com.lorretro.libdynamic.casper

import com.didi.casper.core.base.protocol.CasperEnvProtocol
import com.lorretro.libdynamic.KfDynamicConfig

/** The host's environment, given to Casper. */
class KfCasperEnvProvider(val config: KfDynamicConfig) : CasperEnvProtocol
