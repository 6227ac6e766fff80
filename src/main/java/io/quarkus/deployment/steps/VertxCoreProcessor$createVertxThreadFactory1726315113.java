package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.ConfigProvider;

/**
 * Stores what the executor and the server need from Vert.x: the context handler under proxykey26
 * and the thread factory under proxykey50 for ThreadPoolSetup, and the I/O thread count under
 * proxykey28 for openSocket.
 */
public class VertxCoreProcessor$createVertxThreadFactory1726315113 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxCoreProcessor.createVertxThreadFactory");
        {
            deploy_0(startupContext, $quarkus$createArray());
        }
    }
    public void deploy_0(StartupContext startupContext,Object[] values) {
        VertxCoreRecorder vertxCoreRecorder = new VertxCoreRecorder();
        startupContext.putValue("proxykey26", vertxCoreRecorder.executionContextHandler(true));
        LaunchMode launchMode = LaunchMode.NORMAL;
        startupContext.putValue("proxykey50", vertxCoreRecorder.createThreadFactory(launchMode));
        SmallRyeConfig smallRyeConfig = (SmallRyeConfig) ConfigProvider.getConfig();
        VertxConfiguration vertxConfiguration = smallRyeConfig.getConfigMapping(VertxConfiguration.class, "quarkus.vertx");
        startupContext.putValue("proxykey28", vertxCoreRecorder.calculateEventLoopThreads(vertxConfiguration));
    }

    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }
}
