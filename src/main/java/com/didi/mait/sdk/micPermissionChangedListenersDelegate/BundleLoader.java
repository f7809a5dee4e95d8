/*
 * Resolves a bundle URL to a JS file of a configured module and reports it to a LoadCallback on
 * the main thread. load checks the inputs, then startLoad and doLoad run through TaskRunner on one
 * background executor. There, the URI host picks the module through MaitUtils.findModule, the path
 * picks the file under that module's version directory, and the file text is read unless loading
 * is lazy. Results always go through mainHandler; errors are delivered directly when already on
 * the main thread.
 */
package com.didi.mait.sdk.micPermissionChangedListenersDelegate;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import com.didi.mait.sdk.bean.BundleConfig;
import com.didi.mait.sdk.bean.BundleResult;
import com.didi.mait.sdk.loginStateListenersDelegate.MaitUtils;
import com.didi.mait.sdk.loginStateListenersDelegate.BundleFileReader;
import com.didi.mait.sdk.loginStateListenersDelegate.TaskRunner;
import com.didi.mait.sdk.loginStateListenersDelegate.MaitLog;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BundleLoader {
    private static final String TAG = "Loader";
    private static Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * A single worker thread is shared by every load call.
     */
    private static ExecutorService executor = Executors.newSingleThreadExecutor();

    public static void load(Context context, String appId, String url, BundleConfig config, boolean lazyLoading, int runtimeType, LoadCallback callback) {
        // These checks run on the caller thread; when load is called from the main thread, onError
        // fires before load returns.
        if(TextUtils.isEmpty(url)){
            postError(callback, new RuntimeException("load bundle failed: url is empty"));
            return;
        }
        if(config == null){
            postError(callback, new RuntimeException("load bundle failed: BundleConfig is not exist"));
            return;
        }

        TaskRunner.runAsync(executor, () -> startLoad(url, context, appId, config, lazyLoading, runtimeType, callback));
    }

    private static void startLoad(String url, Context context, String appId, BundleConfig config, boolean lazyLoading, int runtimeType, LoadCallback callback) {
        MaitLog.log(TAG, "load start, " + "url = " + url);
        doLoad(context, appId, url, config, lazyLoading, runtimeType, callback);
    }

    private static void doLoad(Context context, String appId, String url, BundleConfig config, boolean lazyLoading, int runtimeType, LoadCallback callback) {
        Uri uri = MaitUtils.parseUri(url);
        // The host names the module and the path names the file inside it, e.g. host home and path
        // /index select home's file index.js.
        String module = uri.getHost();
        String urlPath = uri.getPath();
        if(TextUtils.isEmpty(module)){
            postError(callback, new RuntimeException("load bundle failed: host is empty"));
            return;
        }

        BundleConfig.Module searchModule = MaitUtils.findModule(config, module);
        MaitLog.log(TAG, "doLoad, searchModule: " + module + " -> " + searchModule);

        if(searchModule == null){
            postError(callback, new RuntimeException("load bundle failed: module is not exist"));
            return;
        }
        // Paths ending in / and paths that already have an extension are kept as they are: /index
        // becomes /index.js, while /index.html and /dir/ stay unchanged.
        if(!TextUtils.isEmpty(urlPath) && !urlPath.endsWith("/")){
            //如果path没有携带后缀, 自动加上".js"
            if(TextUtils.isEmpty(MimeTypeMap.getFileExtensionFromUrl(urlPath))){
                urlPath = urlPath + ".js";
            }
        }

        BundleResult result = new BundleResult();
        // The file path is the bundle dir, then moduleName, then version, followed by the path,
        // e.g. <dir>/home/1.0.2/index.js. An empty path leaves it at the version directory.
        result.jsFilePath = MaitUtils.getBundleDir(context, appId, runtimeType) + "/" + searchModule.moduleName + "/" + searchModule.version + urlPath;
        result.jsVersion = config.version;
        result.module = searchModule;
        // With lazyLoading, jsContent stays unset and only the path is delivered.
        if(!lazyLoading){
            result.jsContent = BundleFileReader.readText(result.jsFilePath);
        }
        MaitLog.log(TAG, "doLoad, success result: " + result);
        postResult(callback, result);
    }

    private static void deliverResult(LoadCallback callback, BundleResult result){
        callback.onSuccess(result);
    }
    private static void postResult(LoadCallback callback, BundleResult result) {
        if(callback != null){
            // Success is always posted, even from the main thread, so onSuccess never runs inside
            // the load call.
            mainHandler.post(() -> deliverResult(callback, result));
        }
    }

    private static void postError(LoadCallback callback, Exception error){
        if (callback != null) {
            if(isMainThread()){
                callback.onError(error);
            }else{
                mainHandler.post(() -> deliverError(callback, error));
            }
        }
    }
    private static void deliverError(LoadCallback callback, Exception error) {
        callback.onError(error);
    }

    public static boolean isMainThread(){
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }
}
