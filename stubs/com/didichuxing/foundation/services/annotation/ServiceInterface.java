// Stand-in for the service registry's annotation marking a service interface found through ServiceLocator.
package com.didichuxing.foundation.services.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ServiceInterface {
}
