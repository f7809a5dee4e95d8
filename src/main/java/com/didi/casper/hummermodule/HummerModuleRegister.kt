package com.didi.casper.hummermodule

import com.didi.hummer.context.HummerContext
import com.didi.hummer.hundredthirtysevengnqtzcxf.ComponentRegistrar
import com.didi.hummer.register.BridgeScripts
import com.didi.hummer.register.NavigationScripts

/**
 * Registers, with the Hummer engine, one initialiser that sets up every new HummerContext: the
 * hummerx native components and scripts, the KFHummerBridge module and the navigation module.
 */
class HummerModuleRegister {

    fun register() {
        HummerContext.addInitializer { context ->
            ComponentRegistrar.register(context)
            BridgeScripts.register(context)
            NavigationScripts.register(context)
        }
    }
}
