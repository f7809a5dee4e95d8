// Stand-in for the feature-toggle SDK's toggle base: the allowed flag and the experiment.
package com.didichuxing.apollo.sdk;

public class hundredthirtysevenycukbfq {

    final boolean allowed;
    final Experiment experiment;

    hundredthirtysevenycukbfq(boolean allowed, Experiment experiment) {
        this.allowed = allowed;
        this.experiment = experiment;
    }

    public boolean hundredthirtysevenkygsqwfvh() {
        return allowed;
    }

    public Experiment hundredthirtysevenakcpper() {
        return experiment;
    }
}
