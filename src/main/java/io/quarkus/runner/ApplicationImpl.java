/*
 * Runs the start-up steps in two phases over one StartupContext held in a static field. The static
 * block runs once, when the class is initialized, while doStart runs its list on every start. The
 * private run method deploys steps strictly in argument order, so an exception from one step ends
 * the loop and leaves the later steps unrun. doStop runs the registered shutdown work and then
 * closes the context.
 */
package io.quarkus.runner;

import io.quarkus.bootstrap.runner.Timing;
import io.quarkus.deployment.steps.*;
import io.quarkus.runtime.Application;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.configuration.ConfigUtils;
import io.quarkus.runtime.shutdown.ShutdownRecorder;

/**
 * The application that Quarkus.run loads by name. Loading the class builds the config and runs the
 * static-init steps; each start runs the runtime-init steps on the same StartupContext. The steps
 * hand values to each other through its keys, so each list is in an order where every key is
 * written before it is read.
 */
public class ApplicationImpl extends Application {
    /**
     * Shared by both phases, so keys written in static init, such as proxykey35 and proxykey105,
     * can still be read by finalizeRouter at runtime init.
     */
    static final StartupContext STARTUP_CONTEXT;

    static {
        // Timing starts before the first step, so the startup time printed later covers every
        // step.
        Timing.staticInitStarted(false);
        STARTUP_CONTEXT = new StartupContext();
        // JacksonProcessor.supportBean must come before SyntheticBeansProcessor.initStatic,
        // because it writes proxykey80, which that step reads.
        run(new LoggingResourceProcessor$setupLoggingStaticInit1747398199(),
                new JacksonProcessor$supportBean1583165776(),
                new SyntheticBeansProcessor$initStatic1190120725(),
                new ArcProcessor$initializeContainer647015011(),
                new BlockingOperationControlBuildStep$blockingOP583264779(),
                new SmallRyeContextPropagationProcessor$buildStatic1324020204(),
                new ResteasyStandaloneBuildStep$staticInit1522205651());
    }

    public ApplicationImpl() {
        super(false);
    }

    private static void run(StartupTask... steps) {
        for (StartupTask step : steps) {
            step.deploy(STARTUP_CONTEXT);
        }
    }

    @Override
    protected void doStart(String[] args) {
        STARTUP_CONTEXT.setCommandLineArguments(args);
        // Example of the write-before-read order: createVertxThreadFactory writes proxykey50 for
        // ThreadPoolSetup. ThreadPoolSetup writes proxykey54, which context propagation and
        // ResteasyStandaloneBuildStep.boot read. boot writes proxykey115 and proxykey116 before
        // initializeRouter and finalizeRouter use them. finalizeRouter writes proxykey120 before
        // setupShutdown reads it, and openSocket, which reads proxykey28, runs last.
        run(new VertxCoreProcessor$createVertxThreadFactory1726315113(),
                new ThreadPoolSetup$createExecutor2117483448(),
                new VirtualThreadsProcessor$setup657320963(),
                new SmallRyeContextPropagationProcessor$build1502909918(),
                new VertxCoreProcessor$build1754895780(),
                new VertxProcessor$build1689596782(),
                new TlsRegistryBuildSteps$initializeCertificate12663658(),
                new VertxHttpProcessor$preinitializeRouter1141331088(),
                new SyntheticBeansProcessor$initRuntime975230615(),
                new VertxHttpProcessor$bodyHandler1176441513(),
                new StaticResourcesProcessor$runtimeInit1742689569(),
                new VertxHttpProcessor$cors1709510616(),
                new ResteasyStandaloneBuildStep$boot1152971327(),
                new VertxHttpProcessor$initializeRouter938601780(),
                new VertxHttpProcessor$finalizeRouter1459739453(),
                new ShutdownListenerBuildStep$setupShutdown625872565(),
                new VertxHttpProcessor$openSocket1753087980());
        // Prints the elapsed time only after the last step has returned. The two version strings
        // and the feature list are fixed text.
        Timing.printStartupTime(getName(), "1.0.0", "3.15.4",
                "cdi, resteasy, smallrye-context-propagation, smallrye-health, vertx", ConfigUtils.getProfiles(), false, false);
    }

    @Override
    protected void doStop() {
        // Shutdown work, including the listeners set by setupShutdown, runs before the context is
        // closed.
        ShutdownRecorder.runShutdown();
        STARTUP_CONTEXT.close();
    }

    @Override
    public String getName() {
        return "db-json-service";
    }
}
