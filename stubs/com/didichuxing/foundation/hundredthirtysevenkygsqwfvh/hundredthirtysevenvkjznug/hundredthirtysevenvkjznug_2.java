// Stand-in for the service registry's annotation marking an implementation (registered in META-INF/services).
package com.didichuxing.foundation.hundredthirtysevenkygsqwfvh.hundredthirtysevenvkjznug;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface hundredthirtysevenvkjznug_2 {
    Class<?> hundredthirtysevenvkjznug();
}
