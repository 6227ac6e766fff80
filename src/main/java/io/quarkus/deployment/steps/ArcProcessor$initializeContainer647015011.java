package io.quarkus.deployment.steps;

import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.runtime.VertxEventBusConsumerRecorder;

import java.util.ArrayList;

/**
 * Starts the bean container with the beans of every ComponentsProvider and stores it under
 * proxykey105 for finalizeRouter. The container is shut down by the shutdown context.
 */
public class ArcProcessor$initializeContainer647015011 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ArcProcessor.initializeContainer");
        {
            deploy_0(startupContext, $quarkus$createArray());
        }
    }
    public void deploy_0(StartupContext startupContext,Object[] values) {
        ArcRecorder arcRecorder = new ArcRecorder();
        ShutdownContext shutdownContext = (ShutdownContext) startupContext.getValue("io.quarkus.runtime.ShutdownContext");
        // Request contexts follow the Vert.x duplicated context rather than the thread.
        RuntimeValue currentContextFactory = new VertxEventBusConsumerRecorder().currentContextFactory();
        try {
            ArcContainer container = arcRecorder.initContainer(shutdownContext, currentContextFactory, false);
            BeanContainer beanContainer = arcRecorder.initBeanContainer(container, new ArrayList());
            startupContext.putValue("proxykey105", beanContainer);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }
}
