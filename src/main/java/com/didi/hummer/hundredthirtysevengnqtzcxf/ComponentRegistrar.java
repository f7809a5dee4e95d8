/*
 * Registers a fixed set of native components on a Hummer context and then installs JavaScript
 * classes that call into native code. register adds fourteen new component instances and only then
 * evaluates SCRIPT, the JavaScript source built once in the static initializer by appending one
 * line at a time. Each generated JS class extends Base and passes its own name to the Base
 * constructor. Each method and property setter becomes an invoke call that carries the class name,
 * an object id, a native method name and converted arguments. Instance members pass this.objID,
 * static members pass 0, and each class is published on __GLOBAL__ under its own name. The script
 * itself relies on Base, invoke, transArgs, transSingleArg and __GLOBAL__, none of which it
 * defines.
 */
package com.didi.hummer.hundredthirtysevengnqtzcxf;

import com.didi.hummer.context.HummerContext;
import com.didi.hummerx.comp.BottomSheetDialogComponent;
import com.didi.hummerx.comp.CacheComponent;
import com.didi.hummerx.comp.CameraComponent;
import com.didi.hummerx.comp.KopHttpClientComponent;
import com.didi.hummerx.comp.LocationComponent;
import com.didi.hummerx.comp.LoggerComponent;
import com.didi.hummerx.comp.NetworkComponent;
import com.didi.hummerx.comp.OmegaComponent;
import com.didi.hummerx.comp.PaymentComponent;
import com.didi.hummerx.comp.PhoneComponent;
import com.didi.hummerx.comp.ProfileComponent;
import com.didi.hummerx.comp.ScannerComponent;
import com.didi.hummerx.comp.ShareComponent;
import com.didi.hummerx.comp.StorageComponent;

/**
 * Holds no state other than the SCRIPT constant. Each register call builds new component
 * instances, so no component object is shared between two contexts that are passed in.
 */
public class ComponentRegistrar {
    /**
     * The context must be non-null, because its methods are called directly and a null context
     * throws a NullPointerException on the first line. Calling register twice on one context
     * registers a second instance of each component and evaluates the script again. What that does
     * depends on HummerContext.
     */
    public static void register(HummerContext context) {
        // Components are registered in source order. Nothing in this method depends on one
        // component coming before another, only on all of them coming before the script.
        context.registerComponent(new CameraComponent());
        context.registerComponent(new PhoneComponent());
        context.registerComponent(new BottomSheetDialogComponent());
        context.registerComponent(new KopHttpClientComponent());
        context.registerComponent(new NetworkComponent());
        context.registerComponent(new StorageComponent());
        context.registerComponent(new LocationComponent());
        context.registerComponent(new CacheComponent());
        context.registerComponent(new PaymentComponent());
        context.registerComponent(new ShareComponent());
        context.registerComponent(new LoggerComponent());
        context.registerComponent(new ScannerComponent());
        context.registerComponent(new ProfileComponent());
        context.registerComponent(new OmegaComponent());
        // Runs last, after every registerComponent call above has returned, so the classes the
        // script defines are created in a context that already holds all fourteen components. The
        // source text comes from SCRIPT, and the second argument only names it.
        context.evaluateScript(SCRIPT, "hummerx.js");
    }

    // JavaScript bindings for the native components, evaluated as hummerx.js
    public static final String SCRIPT;

    static {
        // Java initializes the class before the body of register can run, so this block has
        // finished and SCRIPT is set whenever register executes.
        StringBuilder builder = new StringBuilder();
        // Each appended fragment is exactly one JS source line followed by NL, so the finished
        // script keeps one statement or brace per line. A fragment added without .append(NL) would
        // be joined onto the following line.
        String NL = "\n";
        // The extends clause is evaluated when the script runs, not when a class is first used.
        // Base must therefore already exist in the context at evaluation time; otherwise
        // evaluation stops with a ReferenceError and no later class in the script is defined.
        builder.append("var ImagePicker = class ImagePicker extends Base {").append(NL);
        builder.append("    constructor(...args) {").append(NL);
        // Passes the class name first and then every caller argument, so new ImagePicker(a, b)
        // becomes super('ImagePicker', a, b). The same string is the first argument of every
        // invoke in this class.
        builder.append("        super('ImagePicker', ...args);").append(NL);
        builder.append("    }").append(NL);
        // Setter pattern shared by every property in the script: the raw value is stored before
        // conversion. After picker.maxSize = 1024, picker.maxSize reads back 1024, while the
        // native side receives transSingleArg(1024) through 'setMaxSize'.
        builder.append("    set maxSize(arg) {").append(NL);
        builder.append("        this._maxSize = arg;").append(NL);
        builder.append("        arg = transSingleArg(arg);").append(NL);
        // The converted value is passed as exactly one argument and is not spread. The native
        // method name is 'set' followed by the capitalized property name.
        builder.append("        invoke('ImagePicker', this.objID, 'setMaxSize', arg);").append(NL);
        builder.append("    }").append(NL);
        // Returns only the last value assigned from script; nothing here asks the native side for
        // its current value, and before any assignment it is undefined.
        builder.append("    get maxSize() {").append(NL);
        builder.append("        return this._maxSize;").append(NL);
        builder.append("    }").append(NL);
        // Method pattern used throughout: args is rebound to transArgs(...args) and then spread
        // into invoke. transArgs must therefore return an iterable such as an array, or the spread
        // throws a TypeError. Here the native method name equals the JS method name.
        builder.append("    pickImage(...args) {").append(NL);
        builder.append("        let stash = args;").append(NL);
        builder.append("        args = transArgs(...args);").append(NL);
        // this.objID is never assigned in this script, so its value has to come from Base or
        // elsewhere in the context. The result of invoke is discarded, so pickImage returns
        // undefined.
        builder.append("        invoke('ImagePicker', this.objID, 'pickImage', ...args);").append(NL);
        builder.append("    }").append(NL);
        builder.append("    takePhoto(...args) {").append(NL);
        builder.append("        let stash = args;").append(NL);
        builder.append("        args = transArgs(...args);").append(NL);
        // Same shape as pickImage with a different native method name, and it also returns
        // undefined.
        builder.append("        invoke('ImagePicker', this.objID, 'takePhoto', ...args);").append(NL);
        builder.append("    }").append(NL);
        builder.append("}").append(NL);
        // Publishing on __GLOBAL__ makes the class reachable through that object as well as
        // through the var. __GLOBAL__ must exist at evaluation time, just like Base.
        builder.append("__GLOBAL__.ImagePicker = ImagePicker;").append(NL);

        // Exposes one instance method, call, which forwards its converted arguments under the same
        // native name.
        builder.append("var Phone = class Phone extends Base {").append(NL);
        builder.append("    constructor(...args) {").append(NL);
        builder.append("        super('Phone', ...args);").append(NL);
        builder.append("    }").append(NL);
        builder.append("    call(...args) {").append(NL);
        builder.append("        let stash = args;").append(NL);
        builder.append("        args = transArgs(...args);").append(NL);
        builder.append("        invoke('Phone', this.objID, 'call', ...args);").append(NL);
        builder.append("    }").append(NL);
        builder.append("}").append(NL);
        builder.append("__GLOBAL__.Phone = Phone;").append(NL);

        // Both members are static and pass 0 where instance members pass this.objID, so they can
        // be called without constructing a Cache.
        builder.append("var Cache = class Cache extends Base {").append(NL);
        builder.append("    constructor(...args) {").append(NL);
        builder.append("        super('Cache', ...args);").append(NL);
        builder.append("    }").append(NL);
        builder.append("    static getDiskCacheSize(...args) {").append(NL);
        builder.append("        let stash = args;").append(NL);
        builder.append("        args = transArgs(...args);").append(NL);
        // For example, Cache.getDiskCacheSize() sends invoke('Cache', 0, 'getDiskCacheSize',
        // ...transArgs()) and hands back whatever invoke returns. It is one of only three methods
        // in the script that return a result; the other two are Apollo.isApolloAllowed and
        // Apollo.readApolloParam.
        builder.append("        return invoke('Cache', 0, 'getDiskCacheSize', ...args);").append(NL);
        builder.append("    }").append(NL);
        builder.append("    static cleanDiskCache(...args) {").append(NL);
        builder.append("        let stash = args;").append(NL);
        builder.append("        args = transArgs(...args);").append(NL);
        // Unlike getDiskCacheSize there is no return here, so a caller always gets undefined even
        // if the native method produces a value.
        builder.append("        invoke('Cache', 0, 'cleanDiskCache', ...args);").append(NL);
        builder.append("    }").append(NL);
        builder.append("}").append(NL);
        builder.append("__GLOBAL__.Cache = Cache;").append(NL);

        // Four instance methods, each forwarding to a native method of the same name on this
        // object. None of them returns invoke's result.
        builder.append("var UniPay = class UniPay extends Base {").append(NL);
        builder.append("    constructor(...args) {").append(NL);
        builder.append("        super('UniPay', ...args);").append(NL);
        builder.append("    }").append(NL);
        builder.append("    openUniPay(...args) {").append(NL);
        builder.append("        let stash = args;").append(NL);
        builder.append("        args = transArgs(...args);").append(NL);
        builder.append("        invoke('UniPay', this.objID, 'openUniPay', ...args);").append(NL);
        builder.append("    }").append(NL);
        builder.append("    openUniPrepay(...args) {").append(NL);
        builder.append("        let stash = args;").append(NL);
        builder.append("        args = transArgs(...args);").append(NL);
        builder.append("        invoke('UniPay', this.objID, 'openUniPrepay', ...args);").append(NL);
        builder.append("    }").append(NL);
        // closePay and closePrePay differ only in the native name string, so mistyping one string
        // sends the call to the other operation or to none.
        builder.append("    closePay(...args) {").append(NL);
        builder.append("        let stash = args;").append(NL);
        builder.append("        args = transArgs(...args);").append(NL);
        builder.append("        invoke('UniPay', this.objID, 'closePay', ...args);").append(NL);
        builder.append("    }").append(NL);
        builder.append("    closePrePay(...args) {").append(NL);
        builder.append("        let stash = args;").append(NL);
        builder.append("        args = transArgs(...args);").append(NL);
        builder.append("        invoke('UniPay', this.objID, 'closePrePay', ...args);").append(NL);
        builder.append("    }").append(NL);
        builder.append("}").append(NL);
        builder.append("__GLOBAL__.UniPay = UniPay;").append(NL);

        // All three members are static with object id 0. They share the names post, download and
        // upload with HttpClient below, but the first invoke argument is 'KopHttpClient', so the
        // two classes are routed separately by class name.
        builder.append("var KopHttpClient = class KopHttpClient extends Base {").append(NL);
        builder.append("    constructor(...args) {").append(NL);
        builder.append("        super('KopHttpClient', ...args);").append(NL);
        builder.append("    }").append(NL);
        // Returns undefined. Any response can only reach the caller through the arguments passed
        // in, for example a callback that transArgs converts.
        builder.append("    static post(...args) {").append(NL);
        builder.append("        let stash = args;").append(NL);
        builder.append("        args = transArgs(...args);").append(NL);
        builder.append("        invoke('KopHttpClient', 0, 'post', ...args);").append(NL);
        builder.append("    }").append(NL);
        builder.append("    static download(...args) {").append(NL);
        builder.append("        let stash = args;").append(NL);
        builder.append("        args = transArgs(...args);").append(NL);
        builder.append("        invoke('KopHttpClient', 0, 'download', ...args);").append(NL);
        builder.append("    }").append(NL);
        builder.append("    static upload(...args) {").append(NL);
        builder.append("        let stash = args;").append(NL);
        builder.append("        args = transArgs(...args);").append(NL);
        builder.append("        invoke('KopHttpClient', 0, 'upload', ...args);").append(NL);
        builder.append("    }").append(NL);
        builder.append("}").append(NL);
        builder.append("__GLOBAL__.KopHttpClient = KopHttpClient;").append(NL);

        // Two properties, each following the setter pattern, plus one listener method.
        builder.append("var WheelView = class WheelView extends Base {").append(NL);
        builder.append("    constructor(...args) {").append(NL);
        builder.append("        super('WheelView', ...args);").append(NL);
        builder.append("    }").append(NL);
        // Stores the assigned list as is and sends the converted copy through 'setData'.
        builder.append("    set data(arg) {").append(NL);
        builder.append("        this._data = arg;").append(NL);
        builder.append("        arg = transSingleArg(arg);").append(NL);
        builder.append("        invoke('WheelView', this.objID, 'setData', arg);").append(NL);
        builder.append("    }").append(NL);
        builder.append("    get data() {").append(NL);
        builder.append("        return this._data;").append(NL);
        builder.append("    }").append(NL);
        // The getter below returns the last position assigned from script; nothing in this class
        // reads back a selection made on the native side.
        builder.append("    set selectedPosition(arg) {").append(NL);
        builder.append("        this._selectedPosition = arg;").append(NL);
        builder.append("        arg = transSingleArg(arg);").append(NL);
        builder.append("        invoke('WheelView', this.objID, 'setSelectedPosition', arg);").append(NL);
        builder.append("    }").append(NL);
        builder.append("    get selectedPosition() {").append(NL);
        builder.append("        return this._selectedPosition;").append(NL);
        builder.append("    }").append(NL);
        // The listener goes through transArgs like any other argument before being handed to the
        // native 'setOnItemSelectedListener'.
        builder.append("    setOnItemSelectedListener(...args) {").append(NL);
        builder.append("        let stash = args;").append(NL);
        builder.append("        args = transArgs(...args);").append(NL);
        builder.append("        invoke('WheelView', this.objID, 'setOnItemSelectedListener', ...args);").append(NL);
        builder.append("    }").append(NL);
        builder.append("}").append(NL);
        builder.append("__GLOBAL__.WheelView = WheelView;").append(NL);

        // Has a single static method and no instance state, and the constructor is never needed to
        // log.
        builder.append("var Logger = class Logger extends Base {").append(NL);
        builder.append("    constructor(...args) {").append(NL);
        builder.append("        super('Logger', ...args);").append(NL);
        builder.append("    }").append(NL);
        // Logger.log('x') sends invoke('Logger', 0, 'log', ...transArgs('x')) and returns
        // undefined.
        builder.append("    static log(...args) {").append(NL);
        builder.append("        let stash = args;").append(NL);
        builder.append("        args = transArgs(...args);").append(NL);
        builder.append("        invoke('Logger', 0, 'log', ...args);").append(NL);
        builder.append("    }").append(NL);
        builder.append("}").append(NL);
        builder.append("__GLOBAL__.Logger = Logger;").append(NL);

        // One property, src, and three instance methods, all addressed by this.objID.
        builder.append("var PhotoViewer = class PhotoViewer extends Base {").append(NL);
        builder.append("    constructor(...args) {").append(NL);
        builder.append("        super('PhotoViewer', ...args);").append(NL);
        builder.append("    }").append(NL);
        // src is cached raw in _src, so reading it gives back exactly what was assigned, not the
        // transSingleArg form.
        builder.append("    set src(arg) {").append(NL);
        builder.append("        this._src = arg;").append(NL);
        builder.append("        arg = transSingleArg(arg);").append(NL);
        builder.append("        invoke('PhotoViewer', this.objID, 'setSrc', arg);").append(NL);
        builder.append("    }").append(NL);
        builder.append("    get src() {").append(NL);
        builder.append("        return this._src;").append(NL);
        builder.append("    }").append(NL);
        builder.append("    show(...args) {").append(NL);
        builder.append("        let stash = args;").append(NL);
        builder.append("        args = transArgs(...args);").append(NL);
        builder.append("        invoke('PhotoViewer', this.objID, 'show', ...args);").append(NL);
        builder.append("    }").append(NL);
        builder.append("    hide(...args) {").append(NL);
        builder.append("        let stash = args;").append(NL);
        builder.append("        args = transArgs(...args);").append(NL);
        builder.append("        invoke('PhotoViewer', this.objID, 'hide', ...args);").append(NL);
        builder.append("    }").append(NL);
        // The JS name and the native name differ here: setClickListener calls the native
        // 'setClickEvent'. Renaming either side must keep this string in step.
        builder.append("    setClickListener(...args) {").append(NL);
        builder.append("        let stash = args;").append(NL);
        builder.append("        args = transArgs(...args);").append(NL);
        builder.append("        invoke('PhotoViewer', this.objID, 'setClickEvent', ...args);").append(NL);
        builder.append("    }").append(NL);
        builder.append("}").append(NL);
        builder.append("__GLOBAL__.PhotoViewer = PhotoViewer;").append(NL);

        // One data property and five instance methods, each forwarding to a native method of the
        // same name.
        builder.append("var Banner = class Banner extends Base {").append(NL);
        builder.append("    constructor(...args) {").append(NL);
        builder.append("        super('Banner', ...args);").append(NL);
        builder.append("    }").append(NL);
        // Same caching rule as WheelView.data: the getter returns the original value, and only the
        // converted one goes to 'setData'.
        builder.append("    set data(arg) {").append(NL);
        builder.append("        this._data = arg;").append(NL);
        builder.append("        arg = transSingleArg(arg);").append(NL);
        builder.append("        invoke('Banner', this.objID, 'setData', arg);").append(NL);
        builder.append("    }").append(NL);
        builder.append("    get data() {").append(NL);
        builder.append("        return this._data;").append(NL);
        builder.append("    }").append(NL);
        builder.append("    setCurrentItem(...args) {").append(NL);
        builder.append("        let stash = args;").append(NL);
        builder.append("        args = transArgs(...args);").append(NL);
        builder.append("        invoke('Banner', this.objID, 'setCurrentItem', ...args);").append(NL);
        builder.append("    }").append(NL);
        // The onPage* and onItem* methods pass their arguments, for example handlers, through
        // transArgs to the native side rather than firing events here. None of them returns a
        // value.
        builder.append("    onPageChange(...args) {").append(NL);
        builder.append("        let stash = args;").append(NL);
        builder.append("        args = transArgs(...args);").append(NL);
        builder.append("        invoke('Banner', this.objID, 'onPageChange', ...args);").append(NL);
        builder.append("    }").append(NL);
        builder.append("    onPageScroll(...args) {").append(NL);
        builder.append("        let stash = args;").append(NL);
        builder.append("        args = transArgs(...args);").append(NL);
        builder.append("        invoke('Banner', this.objID, 'onPageScroll', ...args);").append(NL);
        builder.append("    }").append(NL);
        builder.append("    onPageScrollStateChange(...args) {").append(NL);
        builder.append("        let stash = args;").append(NL);
        builder.append("        args = transArgs(...args);").append(NL);
        builder.append("        invoke('Banner', this.objID, 'onPageScrollStateChange', ...args);").append(NL);
        builder.append("    }").append(NL);
        builder.append("    onItemClick(...args) {").append(NL);
        builder.append("        let stash = args;").append(NL);
        builder.append("        args = transArgs(...args);").append(NL);
        builder.append("        invoke('Banner', this.objID, 'onItemClick', ...args);").append(NL);
        builder.append("    }").append(NL);
        builder.append("    onItemView(...args) {").append(NL);
        builder.append("        let stash = args;").append(NL);
        builder.append("        args = transArgs(...args);").append(NL);
        builder.append("        invoke('Banner', this.objID, 'onItemView', ...args);").append(NL);
        builder.append("    }").append(NL);
        builder.append("}").append(NL);
        builder.append("__GLOBAL__.Banner = Banner;").append(NL);

        // One property plus three instance methods. The content height is set by a method call,
        // not by a property.
        builder.append("var BottomSheetDialog = class BottomSheetDialog extends Base {").append(NL);
        builder.append("    constructor(...args) {").append(NL);
        builder.append("        super('BottomSheetDialog', ...args);").append(NL);
        builder.append("    }").append(NL);
        // The view object is cached raw. transSingleArg decides what form reaches the native
        // 'setContentView'.
        builder.append("    set contentView(arg) {").append(NL);
        builder.append("        this._contentView = arg;").append(NL);
        builder.append("        arg = transSingleArg(arg);").append(NL);
        builder.append("        invoke('BottomSheetDialog', this.objID, 'setContentView', arg);").append(NL);
        builder.append("    }").append(NL);
        builder.append("    get contentView() {").append(NL);
        builder.append("        return this._contentView;").append(NL);
        builder.append("    }").append(NL);
        builder.append("    setContentHeight(...args) {").append(NL);
        builder.append("        let stash = args;").append(NL);
        builder.append("        args = transArgs(...args);").append(NL);
        builder.append("        invoke('BottomSheetDialog', this.objID, 'setContentHeight', ...args);").append(NL);
        builder.append("    }").append(NL);
        // show and dismiss take any arguments and forward them, converted, under the same native
        // names.
        builder.append("    show(...args) {").append(NL);
        builder.append("        let stash = args;").append(NL);
        builder.append("        args = transArgs(...args);").append(NL);
        builder.append("        invoke('BottomSheetDialog', this.objID, 'show', ...args);").append(NL);
        builder.append("    }").append(NL);
        builder.append("    dismiss(...args) {").append(NL);
        builder.append("        let stash = args;").append(NL);
        builder.append("        args = transArgs(...args);").append(NL);
        builder.append("        invoke('BottomSheetDialog', this.objID, 'dismiss', ...args);").append(NL);
        builder.append("    }").append(NL);
        builder.append("}").append(NL);
        builder.append("__GLOBAL__.BottomSheetDialog = BottomSheetDialog;").append(NL);

        // Both members are static, use object id 0 and return undefined.
        builder.append("var Omega = class Omega extends Base {").append(NL);
        builder.append("    constructor(...args) {").append(NL);
        builder.append("        super('Omega', ...args);").append(NL);
        builder.append("    }").append(NL);
        // trackEvent and trackError differ only in the native name string they send.
        builder.append("    static trackEvent(...args) {").append(NL);
        builder.append("        let stash = args;").append(NL);
        builder.append("        args = transArgs(...args);").append(NL);
        builder.append("        invoke('Omega', 0, 'trackEvent', ...args);").append(NL);
        builder.append("    }").append(NL);
        builder.append("    static trackError(...args) {").append(NL);
        builder.append("        let stash = args;").append(NL);
        builder.append("        args = transArgs(...args);").append(NL);
        builder.append("        invoke('Omega', 0, 'trackError', ...args);").append(NL);
        builder.append("    }").append(NL);
        builder.append("}").append(NL);
        builder.append("__GLOBAL__.Omega = Omega;").append(NL);

        // Both static methods return invoke's result, so they are the only members besides
        // Cache.getDiskCacheSize that give the caller a value.
        builder.append("var Apollo = class Apollo extends Base {").append(NL);
        builder.append("    constructor(...args) {").append(NL);
        builder.append("        super('Apollo', ...args);").append(NL);
        builder.append("    }").append(NL);
        // Apollo.isApolloAllowed(n) sends invoke('Apollo', 0, 'isApolloAllowed', ...transArgs(n))
        // and returns whatever invoke returns.
        builder.append("    static isApolloAllowed(...args) {").append(NL);
        builder.append("        let stash = args;").append(NL);
        builder.append("        args = transArgs(...args);").append(NL);
        builder.append("        return invoke('Apollo', 0, 'isApolloAllowed', ...args);").append(NL);
        builder.append("    }").append(NL);
        // Same shape as isApolloAllowed. The returned value is passed through without any
        // conversion back.
        builder.append("    static readApolloParam(...args) {").append(NL);
        builder.append("        let stash = args;").append(NL);
        builder.append("        args = transArgs(...args);").append(NL);
        builder.append("        return invoke('Apollo', 0, 'readApolloParam', ...args);").append(NL);
        builder.append("    }").append(NL);
        builder.append("}").append(NL);
        builder.append("__GLOBAL__.Apollo = Apollo;").append(NL);

        // Has a single static method with object id 0 and no return value.
        builder.append("var Cleaner = class Cleaner extends Base {").append(NL);
        builder.append("    constructor(...args) {").append(NL);
        builder.append("        super('Cleaner', ...args);").append(NL);
        builder.append("    }").append(NL);
        builder.append("    static cleanAllAppData(...args) {").append(NL);
        builder.append("        let stash = args;").append(NL);
        builder.append("        args = transArgs(...args);").append(NL);
        builder.append("        invoke('Cleaner', 0, 'cleanAllAppData', ...args);").append(NL);
        builder.append("    }").append(NL);
        builder.append("}").append(NL);
        builder.append("__GLOBAL__.Cleaner = Cleaner;").append(NL);

        // Static only, with get added to the post, download and upload names it shares with
        // KopHttpClient. The 'HttpClient' string keeps its calls apart from that class.
        builder.append("var HttpClient = class HttpClient extends Base {").append(NL);
        builder.append("    constructor(...args) {").append(NL);
        builder.append("        super('HttpClient', ...args);").append(NL);
        builder.append("    }").append(NL);
        // Returns undefined like the other HttpClient methods, so a caller cannot read a response
        // from the return value.
        builder.append("    static get(...args) {").append(NL);
        builder.append("        let stash = args;").append(NL);
        builder.append("        args = transArgs(...args);").append(NL);
        builder.append("        invoke('HttpClient', 0, 'get', ...args);").append(NL);
        builder.append("    }").append(NL);
        builder.append("    static post(...args) {").append(NL);
        builder.append("        let stash = args;").append(NL);
        builder.append("        args = transArgs(...args);").append(NL);
        builder.append("        invoke('HttpClient', 0, 'post', ...args);").append(NL);
        builder.append("    }").append(NL);
        builder.append("    static download(...args) {").append(NL);
        builder.append("        let stash = args;").append(NL);
        builder.append("        args = transArgs(...args);").append(NL);
        builder.append("        invoke('HttpClient', 0, 'download', ...args);").append(NL);
        builder.append("    }").append(NL);
        builder.append("    static upload(...args) {").append(NL);
        builder.append("        let stash = args;").append(NL);
        builder.append("        args = transArgs(...args);").append(NL);
        builder.append("        invoke('HttpClient', 0, 'upload', ...args);").append(NL);
        builder.append("    }").append(NL);
        builder.append("}").append(NL);
        // Last statement of the script. If evaluation fails anywhere earlier, this assignment and
        // those of any classes after the failure never run.
        builder.append("__GLOBAL__.HttpClient = HttpClient;").append(NL);

        // Built once and final, so every register call evaluates the same text. Changing a binding
        // means editing the appended lines above.
        SCRIPT = builder.toString();
    }
}
