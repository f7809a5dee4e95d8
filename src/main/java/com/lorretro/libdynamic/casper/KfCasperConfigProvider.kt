package com.lorretro.libdynamic.casper

import com.didi.casper.core.base.protocol.CasperConfigProtocol
import com.lorretro.libdynamic.KfDynamicConfig

/** The host's configuration, given to Casper. */
class KfCasperConfigProvider(val config: KfDynamicConfig) : CasperConfigProtocol
