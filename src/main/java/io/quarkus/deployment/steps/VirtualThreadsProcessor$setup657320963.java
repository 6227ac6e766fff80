/*
 * Runs at runtime init with the launch mode fixed to NORMAL, and writes only proxykey46. The
 * supplier is read after setup, so it hands out the executor that setupVirtualThreads configured
 * with Config.VirtualThreadsConfig.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.virtual.threads.VirtualThreadsRecorder;

/**
 * Sets up the virtual-thread executor and stores its supplier under proxykey46, which
 * SyntheticBeansProcessor.initRuntime wraps into the @VirtualThreads bean.
 */
public class VirtualThreadsProcessor$setup657320963 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VirtualThreadsProcessor.setup");
        {
            deploy_0(startupContext, $quarkus$createArray());
        }
    }
    public void deploy_0(StartupContext startupContext,Object[] values) {
        VirtualThreadsRecorder virtualThreadsRecorder = new VirtualThreadsRecorder();
        ShutdownContext shutdownContext = (ShutdownContext) startupContext.getValue("io.quarkus.runtime.ShutdownContext");
        LaunchMode launchMode = LaunchMode.NORMAL;
        // The shutdown context is passed in so the executor can be closed when the application
        // stops.
        virtualThreadsRecorder.setupVirtualThreads(Config.VirtualThreadsConfig, shutdownContext, launchMode);
        startupContext.putValue("proxykey46", virtualThreadsRecorder.getCurrentSupplier());
    }

    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }
}
