/*
 * Installs the KFHummerBridge feature into a HummerContext by registering the native
 * KFHummerBridgeModule and then evaluating a JavaScript wrapper class with the same name. Each
 * static JS method runs its arguments through transArgs and forwards them by method name through
 * invoke to the native module. Every call uses object id 0, since the methods are static and no JS
 * instance is involved. The global is defined only by register, so register must run on a context
 * before its scripts use KFHummerBridge.
 */
package com.didi.hummer.register;

import com.didi.hummer.context.HummerContext;
import com.lorretro.libdynamic.bridge.KFHummerBridgeModule;

public class BridgeScripts {

    /**
     * Most JS method names match the native names passed to invoke, but onOpenWebView invokes
     * startWebActivity. Only getUserInfo, getSystemInfo, getApolloStringParam and getApollo return
     * the result of invoke; the other methods drop it. The final line assigns the class to
     * __GLOBAL__ so that scripts can reach it by name.
     */
    public static final String KF_HUMMER_BRIDGE_SCRIPT = "var KFHummerBridge = class KFHummerBridge extends Base {\n    constructor(...args) {\n        super('KFHummerBridge', ...args);\n    }\n    static getUserInfo(...args) {\n        let stash = args;\n        args = transArgs(...args);\n        return invoke('KFHummerBridge', 0, 'getUserInfo', ...args);\n    }\n    static getSystemInfo(...args) {\n        let stash = args;\n        args = transArgs(...args);\n        return invoke('KFHummerBridge', 0, 'getSystemInfo', ...args);\n    }\n    static onOpenAddressBook(...args) {\n        let stash = args;\n        args = transArgs(...args);\n        invoke('KFHummerBridge', 0, 'onOpenAddressBook', ...args);\n    }\n    static onOpenWebView(...args) {\n        let stash = args;\n        args = transArgs(...args);\n        invoke('KFHummerBridge', 0, 'startWebActivity', ...args);\n    }\n    static onToastShow(...args) {\n        let stash = args;\n        args = transArgs(...args);\n        invoke('KFHummerBridge', 0, 'onToastShow', ...args);\n    }\n    static onHandleScheme(...args) {\n        let stash = args;\n        args = transArgs(...args);\n        invoke('KFHummerBridge', 0, 'onHandleScheme', ...args);\n    }\n    static getApolloStringParam(...args) {\n        let stash = args;\n        args = transArgs(...args);\n        return invoke('KFHummerBridge', 0, 'getApolloStringParam', ...args);\n    }\n    static getApollo(...args) {\n        let stash = args;\n        args = transArgs(...args);\n        return invoke('KFHummerBridge', 0, 'getApollo', ...args);\n    }\n    static onShareMiniProgram(...args) {\n        let stash = args;\n        args = transArgs(...args);\n        invoke('KFHummerBridge', 0, 'onShareMiniProgram', ...args);\n    }\n    static onShareMoments(...args) {\n        let stash = args;\n        args = transArgs(...args);\n        invoke('KFHummerBridge', 0, 'onShareMoments', ...args);\n    }\n    static onTripShare(...args) {\n        let stash = args;\n        args = transArgs(...args);\n        invoke('KFHummerBridge', 0, 'onTripShare', ...args);\n    }\n    static onEventTrack(...args) {\n        let stash = args;\n        args = transArgs(...args);\n        invoke('KFHummerBridge', 0, 'onEventTrack', ...args);\n    }\n}\n__GLOBAL__.KFHummerBridge = KFHummerBridge;\n";

    public static void register(HummerContext context) {
        // The native module is registered before the wrapper is evaluated, so it already exists
        // when the class becomes visible to scripts.
        context.registerComponent(new KFHummerBridgeModule());
        // Defines and publishes KFHummerBridge in this context, with lib_dynamic.js passed as the
        // script's name.
        context.evaluateScript(KF_HUMMER_BRIDGE_SCRIPT, "lib_dynamic.js");
    }

}
