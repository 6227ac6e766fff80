package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.shutdown.ShutdownListener;
import io.quarkus.runtime.shutdown.ShutdownRecorder;

import java.util.ArrayList;

/**
 * Hands the graceful shutdown filter from proxykey120 to the shutdown recorder, so that requests in
 * flight may finish when the application stops. It must run after finalizeRouter.
 */
public class ShutdownListenerBuildStep$setupShutdown625872565 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ShutdownListenerBuildStep.setupShutdown");
        {
            deploy_0(startupContext, $quarkus$createArray());
        }
    }
    public void deploy_0(StartupContext startupContext,Object[] values) {
        ShutdownRecorder shutdownRecorder = new ShutdownRecorder(Config.ShutdownConfig);
        ArrayList listeners = new ArrayList();
        listeners.add((ShutdownListener) startupContext.getValue("proxykey120"));
        shutdownRecorder.setListeners(listeners, false);
    }

    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }
}
