/*
 * Configures Vert.x event bus consumers, then forces the Vert.x instance to start and stores the
 * result as proxykey82. configureVertx is given empty consumer configuration, codec and selector
 * type collections. The supplier under proxykey57 is read once for each of the two calls and must
 * be stored before this step runs.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.runtime.VertxEventBusConsumerRecorder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.function.Supplier;

public class VertxProcessor$build1689596782 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxProcessor.build");
        {
            deploy_0(startupContext, $quarkus$createArray());
        }
    }
    public void deploy_0(StartupContext startupContext,Object[] values) {
        VertxEventBusConsumerRecorder vertxEventBusConsumerRecorder = new VertxEventBusConsumerRecorder();
        ArrayList messageConsumerConfigurations = new ArrayList();
        HashMap codecByClass = new HashMap();
        ArrayList selectorTypes = new ArrayList();
        Supplier vertxSupplier = (Supplier) startupContext.getValue("proxykey57");
        LaunchMode launchMode = LaunchMode.NORMAL;
        ShutdownContext shutdownContext = (ShutdownContext) startupContext.getValue("io.quarkus.runtime.ShutdownContext");
        vertxEventBusConsumerRecorder.configureVertx(vertxSupplier, messageConsumerConfigurations, launchMode, shutdownContext, codecByClass, selectorTypes);
        // forceStart is called only after configureVertx returns, and its RuntimeValue is what
        // later steps can fetch under proxykey82.
        Supplier forceStartSupplier = (Supplier) startupContext.getValue("proxykey57");
        RuntimeValue startedVertx = vertxEventBusConsumerRecorder.forceStart(forceStartSupplier);
        startupContext.putValue("proxykey82", startedVertx);
    }

    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }
}
