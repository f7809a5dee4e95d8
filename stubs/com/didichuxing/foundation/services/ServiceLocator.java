// Stand-in for the service registry's locator: same lookup as service.ServiceLoader.
package com.didichuxing.foundation.services;

import com.didichuxing.foundation.service.ServiceLoader;

public class ServiceLocator {

    public static <S> ServiceLoader<S> load(Class<S> service) {
        return ServiceLoader.load(service);
    }
}
