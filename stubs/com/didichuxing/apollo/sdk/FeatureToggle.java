// Stand-in for the feature-toggle SDK's toggle as ToggleCenter and Apollo hand it out.
package com.didichuxing.apollo.sdk;

public class FeatureToggle extends hundredthirtysevenycukbfq {

    FeatureToggle(boolean allowed, Experiment experiment) {
        super(allowed, experiment);
    }

    public boolean isAllowed() {
        return allowed;
    }

    public boolean allow() {
        return allowed;
    }

    public Experiment getExperiment() {
        return experiment;
    }
}
