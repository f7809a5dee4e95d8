// Stand-in for the service registry's annotation marking a service interface found through service.ServiceLoader.
package com.didichuxing.foundation.service.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface OmegaSDK {
}
