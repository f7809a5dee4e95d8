// Stand-in for the hummerx native component registered as "Apollo" (feature toggles): records what JS
// sends and answers isApolloAllowed and readApolloParam from the toggle store.
// The class keeps the name that ComponentRegistrar.register uses.
package com.didi.hummerx.comp;

import com.didi.hummer.context.Component;
import com.didichuxing.apollo.sdk.ToggleCenter;

@Component("Apollo")
public class ProfileComponent extends RecordingComponent {

    @Override
    public Object invoke(String method, Object[] args) {
        super.invoke(method, args);
        if ("isApolloAllowed".equals(method)) {
            return ToggleCenter.getToggle((String) args[0]).isAllowed();
        }
        if ("readApolloParam".equals(method)) {
            return ToggleCenter.getToggle((String) args[0]).getExperiment().getParam((String) args[1], args[2]);
        }
        return null;
    }
}
