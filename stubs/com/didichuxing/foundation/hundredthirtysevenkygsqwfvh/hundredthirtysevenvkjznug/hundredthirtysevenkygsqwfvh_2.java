// Stand-in for the service registry's annotation marking a service interface.
package com.didichuxing.foundation.hundredthirtysevenkygsqwfvh.hundredthirtysevenvkjznug;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface hundredthirtysevenkygsqwfvh_2 {
}
