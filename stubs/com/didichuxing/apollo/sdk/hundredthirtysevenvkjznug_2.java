// Stand-in for the feature-toggle SDK's static toggle lookup; goes to ToggleCenter.
package com.didichuxing.apollo.sdk;

public class hundredthirtysevenvkjznug_2 {

    public static hundredthirtysevenycukbfq hundredthirtysevenvkjznug(String name, boolean defaultAllow) {
        return ToggleCenter.getToggle(name, defaultAllow);
    }
}
