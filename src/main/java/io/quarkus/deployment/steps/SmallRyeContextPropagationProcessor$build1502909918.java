/*
 * Runs at runtime init and passes one executor from proxykey54 to both recorder calls, so the
 * context manager and the managed executor share the same pool. It writes only proxykey59, which
 * is why doStart places it after ThreadPoolSetup and before SyntheticBeansProcessor.initRuntime.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder;

import java.util.concurrent.ExecutorService;

/**
 * Finishes the context manager with the executor from proxykey54 and stores the managed executor
 * supplier under proxykey59. It must run after ThreadPoolSetup and before
 * SyntheticBeansProcessor.initRuntime.
 */
public class SmallRyeContextPropagationProcessor$build1502909918 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.build");
        {
            deploy_0(startupContext, $quarkus$createArray());
        }
    }
    public void deploy_0(StartupContext startupContext,Object[] values) {
        SmallRyeContextPropagationRecorder smallRyeContextPropagationRecorder = new SmallRyeContextPropagationRecorder();
        // The cast fails if proxykey54 holds anything but an ExecutorService.
        ExecutorService executorService = (ExecutorService) startupContext.getValue("proxykey54");
        ShutdownContext shutdownContext = (ShutdownContext) startupContext.getValue("io.quarkus.runtime.ShutdownContext");
        smallRyeContextPropagationRecorder.configureRuntime(executorService, shutdownContext);
        // If this step is moved after SyntheticBeansProcessor.initRuntime in doStart, proxykey59
        // is read before it is written.
        startupContext.putValue("proxykey59", smallRyeContextPropagationRecorder.initializeManagedExecutor(executorService));
    }

    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }
}
