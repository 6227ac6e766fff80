/*
 * Starts static resource serving for HTTP. deploy names the step and passes an empty parameter
 * array to deploy_0. deploy_0 builds a StaticResourcesRecorder from runtime and build-time HTTP
 * settings, starts it with six known JSON paths, and stores the result in the StartupContext under
 * "proxykey113" for later tasks.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.StaticResourcesRecorder;

import java.util.HashSet;
import java.util.Set;

public class StaticResourcesProcessor$runtimeInit1742689569 implements StartupTask {
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("StaticResourcesProcessor.runtimeInit");
        Object[] parameters = $quarkus$createArray();
        deploy_0(context, parameters);
    }
    public void deploy_0(StartupContext context, Object[] parameters) {
        HttpConfiguration httpConfiguration = Config.HttpConfiguration;
        HttpBuildTimeConfig httpBuildTimeConfig = Config.HttpBuildTimeConfig;
        // The recorder takes the runtime settings wrapped in a RuntimeValue, while the build-time
        // settings are passed as they are.
        RuntimeValue httpConfigurationValue = new RuntimeValue(httpConfiguration);
        StaticResourcesRecorder recorder = new StaticResourcesRecorder(httpConfigurationValue, httpBuildTimeConfig);
        // The HashSet keeps no order and drops duplicates, so start receives six distinct paths.
        Set knownPaths = new HashSet();
        knownPaths.add("/mongodb.json");
        knownPaths.add("/oracle.json");
        knownPaths.add("/mysql.json");
        knownPaths.add("/mariadb.json");
        knownPaths.add("/postgres.json");
        knownPaths.add("/sqlserver.json");
        Object result;
        result = recorder.start(knownPaths);
        context.putValue("proxykey113",result);
    }
    /**
     * The array has length zero, and deploy_0 never reads it.
     */
    public Object[] $quarkus$createArray() {
        Object[] parameters;
        parameters = new Object[0];
        return parameters;
    }
}
