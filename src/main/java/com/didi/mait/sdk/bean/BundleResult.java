package com.didi.mait.sdk.bean;

import com.google.gson.Gson;

/**
 * What a bundle load gives: the js file, the config version, the module and, unless lazy, the file's text.
 */
public class BundleResult {
    public String jsFilePath;
    public String jsVersion;
    public String jsContent;
    public BundleConfig.Module module;

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
