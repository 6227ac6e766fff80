package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.cors.CORSRecorder;

/**
 * Stores the CORS handler under proxykey38, which finalizeRouter adds as the filter with priority
 * 300. The handler is null while quarkus.http.cors is off, and finalizeRouter then skips it.
 */
public class VertxHttpProcessor$cors1709510616 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.cors");
        {
            deploy_0(startupContext, $quarkus$createArray());
        }
    }
    public void deploy_0(StartupContext startupContext,Object[] values) {
        CORSRecorder corsRecorder = new CORSRecorder(Config.HttpConfiguration);
        startupContext.putValue("proxykey38", corsRecorder.corsHandler());
    }

    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }
}
