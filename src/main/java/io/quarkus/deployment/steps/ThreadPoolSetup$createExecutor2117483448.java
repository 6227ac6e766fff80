/*
 * Creates the executor for the runtime thread pool. ExecutorRecorder is built from
 * ThreadPoolConfig and given the shutdown context, launch mode, a ThreadFactory from proxykey50
 * and a ContextHandler from proxykey26. The executor it returns is stored under proxykey54.
 * VertxCoreProcessor.build reads that key as an ExecutorService, and
 * SyntheticBeansProcessor.initRuntime wraps it as a bean, so this task must run before both.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.ExecutorRecorder;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.generated.Config;

import java.util.concurrent.ThreadFactory;

import org.jboss.threads.ContextHandler;

public class ThreadPoolSetup$createExecutor2117483448 implements StartupTask {
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ThreadPoolSetup.createExecutor");
        Object[] parameters = $quarkus$createArray();
        deploy_0(context, parameters);
    }
    public void deploy_0(StartupContext context, Object[] parameters) {
        ThreadPoolConfig threadPoolConfig = Config.ThreadPoolConfig;
        ExecutorRecorder recorder = new ExecutorRecorder(threadPoolConfig);
        // The shutdown context is read from a fixed context name, so the recorder can register
        // cleanup with it.
        ShutdownContext shutdownContext = (ShutdownContext)context.getValue("io.quarkus.runtime.ShutdownContext");
        // The launch mode is fixed to NORMAL.
        LaunchMode launchMode = LaunchMode.NORMAL;
        ThreadFactory threadFactory = (ThreadFactory)context.getValue("proxykey50");
        ContextHandler contextHandler = (ContextHandler)context.getValue("proxykey26");
        Object executor;
        // This only works if the tasks that write proxykey50 and proxykey26 have already run.
        executor = recorder.setupRunTime(shutdownContext, launchMode, threadFactory, contextHandler);
        context.putValue("proxykey54",executor);
    }
    public Object[] $quarkus$createArray() {
        Object[] parameters;
        parameters = new Object[0];
        return parameters;
    }
}
