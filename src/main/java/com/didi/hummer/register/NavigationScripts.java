/*
 * Installs the CAHummerNavigationModule feature into a HummerContext by registering the native
 * HummerNavigationModule and then evaluating a JavaScript wrapper class. The wrapper is meant to
 * be instantiated: its constructor passes the module name and its arguments to Base. Each instance
 * method runs its arguments through transArgs and forwards them through invoke using this.objID
 * rather than 0. Each call is therefore addressed to one specific instance instead of to the class
 * as a whole.
 */
package com.didi.hummer.register;

import com.didi.casper.hummermodule.bridge.HummerNavigationModule;
import com.didi.hummer.context.HummerContext;

public class NavigationScripts {

    /**
     * The methods cover page stack moves (push, pop, popToRoot, setResultData), navigation bar and
     * status bar look, the back button, and root page info. Every method passes its own name to
     * invoke and drops the return value, so none of them, fetchRootPageInfo included, returns
     * anything to the caller. The final assignment to __GLOBAL__ lets scripts create the class by
     * name.
     */
    public static final String NAVIGATION_MODULE_SCRIPT = "var CAHummerNavigationModule = class CAHummerNavigationModule extends Base {\n    constructor(...args) {\n        super('CAHummerNavigationModule', ...args);\n    }\n    push(...args) {\n        let stash = args;\n        args = transArgs(...args);\n        invoke('CAHummerNavigationModule', this.objID, 'push', ...args);\n    }\n    pop(...args) {\n        let stash = args;\n        args = transArgs(...args);\n        invoke('CAHummerNavigationModule', this.objID, 'pop', ...args);\n    }\n    popToRoot(...args) {\n        let stash = args;\n        args = transArgs(...args);\n        invoke('CAHummerNavigationModule', this.objID, 'popToRoot', ...args);\n    }\n    setResultData(...args) {\n        let stash = args;\n        args = transArgs(...args);\n        invoke('CAHummerNavigationModule', this.objID, 'setResultData', ...args);\n    }\n    setTitle(...args) {\n        let stash = args;\n        args = transArgs(...args);\n        invoke('CAHummerNavigationModule', this.objID, 'setTitle', ...args);\n    }\n    setNavigationBarHidden(...args) {\n        let stash = args;\n        args = transArgs(...args);\n        invoke('CAHummerNavigationModule', this.objID, 'setNavigationBarHidden', ...args);\n    }\n    setSeparatorSingleLineHidden(...args) {\n        let stash = args;\n        args = transArgs(...args);\n        invoke('CAHummerNavigationModule', this.objID, 'setSeparatorSingleLineHidden', ...args);\n    }\n    setNavigationBarBackgroundColor(...args) {\n        let stash = args;\n        args = transArgs(...args);\n        invoke('CAHummerNavigationModule', this.objID, 'setNavigationBarBackgroundColor', ...args);\n    }\n    setBackButton(...args) {\n        let stash = args;\n        args = transArgs(...args);\n        invoke('CAHummerNavigationModule', this.objID, 'setBackButton', ...args);\n    }\n    fetchRootPageInfo(...args) {\n        let stash = args;\n        args = transArgs(...args);\n        invoke('CAHummerNavigationModule', this.objID, 'fetchRootPageInfo', ...args);\n    }\n    setStatusBarStyle(...args) {\n        let stash = args;\n        args = transArgs(...args);\n        invoke('CAHummerNavigationModule', this.objID, 'setStatusBarStyle', ...args);\n    }\n}\n__GLOBAL__.CAHummerNavigationModule = CAHummerNavigationModule;\n";

    public static void register(HummerContext context) {
        // The native module is registered before the wrapper that targets it is evaluated.
        context.registerComponent(new HummerNavigationModule());
        // Defines and publishes CAHummerNavigationModule, with HummerModule.js passed as the
        // script's name.
        context.evaluateScript(NAVIGATION_MODULE_SCRIPT, "HummerModule.js");
    }

}
