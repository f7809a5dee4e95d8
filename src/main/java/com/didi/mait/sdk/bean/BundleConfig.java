package com.didi.mait.sdk.bean;

import com.google.gson.Gson;

import java.util.List;

/**
 * A bundle config: its version, its modules and whether installing it is mandatory.
 */
public class BundleConfig {
    public String version;
    public List<Module> modules;
    public int isMandatory;

    public static class Module {
        public long id;
        public String moduleName;
        public String version;

        @Override
        public String toString() {
            return new Gson().toJson(this);
        }
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
