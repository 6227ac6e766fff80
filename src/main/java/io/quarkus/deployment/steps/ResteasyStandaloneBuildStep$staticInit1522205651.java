package io.quarkus.deployment.steps;

import io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

import org.jboss.resteasy.core.ResteasyDeploymentImpl;

/**
 * Starts the RESTEasy deployment under "/api" and stores the default auth failure handler under
 * proxykey35, which finalizeRouter adds as the filter with priority 199.
 */
public class ResteasyStandaloneBuildStep$staticInit1522205651 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ResteasyStandaloneBuildStep.staticInit");
        {
            deploy_0(startupContext, $quarkus$createArray());
        }
    }
    public void deploy_0(StartupContext startupContext,Object[] values) {
        RuntimeValue httpConfigurationValue = new RuntimeValue(Config.HttpConfiguration);
        ResteasyStandaloneRecorder resteasyStandaloneRecorder = new ResteasyStandaloneRecorder(httpConfigurationValue);
        // The deployment holds no resource classes, so every path under "/api" answers 404.
        resteasyStandaloneRecorder.staticInit(new ResteasyDeploymentImpl(), "/api");
        startupContext.putValue("proxykey35", resteasyStandaloneRecorder.defaultAuthFailureHandler());
    }

    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }
}
