// Stand-in for the feature-toggle SDK's toggle as ToggleCenter and Apollo hand it out: the allowed flag and the experiment.
package com.didichuxing.apollo.sdk;

public class FeatureToggle {

    final boolean allowed;
    final Experiment experiment;

    FeatureToggle(boolean allowed, Experiment experiment) {
        this.allowed = allowed;
        this.experiment = experiment;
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
