package io.quarkus.deployment.steps;

import io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

import java.util.HashMap;
import java.util.concurrent.Executor;
import java.util.function.Supplier;

/**
 * Builds the RESTEasy handlers on the Vert.x from proxykey57 and the executor from proxykey54: the
 * request handler under proxykey115 for the /api routes of initializeRouter, and the failure
 * handler under proxykey116 for finalizeRouter. ResteasyStandaloneBuildStep.staticInit must have
 * run, or both are null.
 */
public class ResteasyStandaloneBuildStep$boot1152971327 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ResteasyStandaloneBuildStep.boot");
        {
            deploy_0(startupContext, $quarkus$createArray());
        }
    }
    public void deploy_0(StartupContext startupContext,Object[] values) {
        RuntimeValue httpConfigurationValue = new RuntimeValue(Config.HttpConfiguration);
        ResteasyStandaloneRecorder resteasyStandaloneRecorder = new ResteasyStandaloneRecorder(httpConfigurationValue);
        ShutdownContext shutdownContext = (ShutdownContext) startupContext.getValue("io.quarkus.runtime.ShutdownContext");
        resteasyStandaloneRecorder.start(shutdownContext, false);
        Supplier vertxSupplier = (Supplier) startupContext.getValue("proxykey57");
        Executor executor = (Executor) startupContext.getValue("proxykey54");
        startupContext.putValue("proxykey115", resteasyStandaloneRecorder.vertxRequestHandler(vertxSupplier, executor, new HashMap(), Config.ResteasyVertxConfig, Config.HttpBuildTimeConfig));
        boolean proactive = Config.HttpBuildTimeConfig.auth.proactive;
        startupContext.putValue("proxykey116", resteasyStandaloneRecorder.vertxFailureHandler(vertxSupplier, executor, Config.ResteasyVertxConfig, true, true, true, proactive));
    }

    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }
}
