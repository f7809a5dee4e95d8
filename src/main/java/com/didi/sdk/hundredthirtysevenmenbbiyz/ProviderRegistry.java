/*
 * Holds one process-wide ContextStringProvider in a lazily created singleton; getProvider returns
 * null until setProvider stores one.
 */
package com.didi.sdk.hundredthirtysevenmenbbiyz;

public class ProviderRegistry {

    private ContextStringProvider provider;

    /**
     * Private constructor, so the holder's instance is the only one.
     */
    private ProviderRegistry() {
    }

    public static final ProviderRegistry getInstance() {
        return InstanceHolder.instance;
    }

    public ContextStringProvider getProvider() {
        return provider;
    }

    public void setProvider(ContextStringProvider provider) {
        this.provider = provider;
    }

    // Holder class so the singleton is created lazily on first access.
    private static class InstanceHolder {
        private static final ProviderRegistry instance = new ProviderRegistry();
    }
}
