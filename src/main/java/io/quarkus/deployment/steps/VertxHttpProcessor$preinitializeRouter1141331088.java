/*
 * Creates the main HTTP router and its Mutiny-wrapped counterpart before any routes are added.
 * deploy_0 initializes a router from the Vert.x supplier stored under proxykey57 and stores it as
 * proxykey68. It then reads that value back, passes it to createMutinyRouter and stores the result
 * as proxykey70. The initializeRouter step reads proxykey68 and the finalizeRouter step reads both
 * keys, so this step has to run before them.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceConfiguration;

import java.util.function.Supplier;

public class VertxHttpProcessor$preinitializeRouter1141331088 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.preinitializeRouter");
        {
            deploy_0(startupContext, $quarkus$createArray());
        }
    }
    public void deploy_0(StartupContext startupContext,Object[] values) {
        HttpBuildTimeConfig httpBuildTimeConfig = Config.HttpBuildTimeConfig;
        ManagementInterfaceBuildTimeConfig managementInterfaceBuildTimeConfig = Config.ManagementInterfaceBuildTimeConfig;
        HttpConfiguration httpConfiguration = Config.HttpConfiguration;
        ManagementInterfaceConfiguration managementInterfaceConfiguration = Config.ManagementInterfaceConfiguration;
        RuntimeValue httpConfigurationValue = new RuntimeValue(httpConfiguration);
        RuntimeValue managementConfigurationValue = new RuntimeValue(managementInterfaceConfiguration);
        VertxHttpRecorder vertxHttpRecorder = new VertxHttpRecorder(httpBuildTimeConfig, managementInterfaceBuildTimeConfig, httpConfigurationValue, managementConfigurationValue);
        Supplier vertxSupplier = (Supplier) startupContext.getValue("proxykey57");
        RuntimeValue httpRouter = vertxHttpRecorder.initializeRouter(vertxSupplier);
        startupContext.putValue("proxykey68", httpRouter);
        // Reading the value back from the context, instead of reusing httpRouter, makes the Mutiny
        // router wrap the object later steps will find under proxykey68.
        RuntimeValue httpRouterValue = (RuntimeValue) startupContext.getValue("proxykey68");
        RuntimeValue mutinyRouter = vertxHttpRecorder.createMutinyRouter(httpRouterValue);
        startupContext.putValue("proxykey70", mutinyRouter);
    }

    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }
}
