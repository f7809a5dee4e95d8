// Stand-in for the service registry's loader: the implementations listed in META-INF/services.
package com.didichuxing.foundation.service;

import java.util.Iterator;

public class ServiceLoader<S> {

    private final java.util.ServiceLoader<S> loader;

    private ServiceLoader(Class<S> service) {
        loader = java.util.ServiceLoader.load(service, service.getClassLoader());
    }

    public static <S> ServiceLoader<S> load(Class<S> service) {
        return new ServiceLoader<>(service);
    }

    /** The first registered implementation, or null when none is registered. */
    public S get() {
        Iterator<S> it = loader.iterator();
        return it.hasNext() ? it.next() : null;
    }
}
