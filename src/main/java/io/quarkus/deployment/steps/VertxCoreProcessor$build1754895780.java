/*
 * Configures Vert.x at startup. Vert.x settings come from the global MicroProfile config under the
 * quarkus.vertx prefix and are combined with ThreadPoolConfig, the NORMAL launch mode, the
 * shutdown context and the executor under proxykey54. configureVertx returns the Vert.x supplier,
 * stored as proxykey57. The main and boss suppliers are then stored as proxykey60 and proxykey61.
 * ThreadPoolSetup.createExecutor must run before this task, and
 * SyntheticBeansProcessor.initRuntime after it, since that task turns these three keys into beans.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;
import io.smallrye.config.SmallRyeConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

import org.eclipse.microprofile.config.ConfigProvider;

public class VertxCoreProcessor$build1754895780 implements StartupTask {
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.build");
        Object[] parameters = $quarkus$createArray();
        deploy_0(context, parameters);
    }
    public void deploy_0(StartupContext context, Object[] parameters) {
        VertxCoreRecorder recorder = new VertxCoreRecorder();
        // The cast requires the active Config to be a SmallRyeConfig; any other implementation
        // throws ClassCastException here.
        SmallRyeConfig smallRyeConfig = (SmallRyeConfig)ConfigProvider.getConfig();
        VertxConfiguration vertxConfiguration = smallRyeConfig.getConfigMapping(VertxConfiguration.class, "quarkus.vertx");
        ThreadPoolConfig threadPoolConfig = Config.ThreadPoolConfig;
        // No customizers are added, so configureVertx receives an empty list.
        List customizers = new ArrayList();
        LaunchMode launchMode = LaunchMode.NORMAL;
        ShutdownContext shutdownContext = (ShutdownContext)context.getValue("io.quarkus.runtime.ShutdownContext");
        // If ThreadPoolSetup.createExecutor has not yet stored proxykey54, this reads null and the
        // cast lets it through.
        ExecutorService executorService = (ExecutorService)context.getValue("proxykey54");
        Object vertxSupplier;
        vertxSupplier = recorder.configureVertx(vertxConfiguration, threadPoolConfig, launchMode, shutdownContext, customizers, executorService);
        context.putValue("proxykey57",vertxSupplier);
        Object mainSupplier;
        mainSupplier = recorder.mainSupplier();
        context.putValue("proxykey60",mainSupplier);
        Object bossSupplier;
        bossSupplier = recorder.bossSupplier();
        context.putValue("proxykey61",bossSupplier);
    }
    /**
     * The array is empty and unused by deploy_0.
     */
    public Object[] $quarkus$createArray() {
        Object[] parameters;
        parameters = new Object[0];
        return parameters;
    }
}
