/*
 * Completes the main HTTP router once the routers, the body handler and the filter handlers are in
 * the startup context. deploy_0 first stores a graceful shutdown handler under proxykey120 and
 * mounts the framework router (proxykey118) onto the main router (proxykey68) under /q/. It then
 * builds three prioritized filters and passes everything, including the Mutiny router (proxykey70)
 * and the body handler (proxykey69), to finalizeRouter. Those keys are put by the
 * preinitializeRouter, initializeRouter and bodyHandler steps, so this step has to run after all
 * three, and every other key it reads must also be stored beforehand.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.LiveReloadConfig;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.logging.LogBuildTimeConfig;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.quarkus.vertx.http.runtime.filters.Filters;
import io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceConfiguration;
import io.vertx.core.Handler;

import java.util.ArrayList;
import java.util.Optional;
import java.util.concurrent.Executor;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;
import java.util.function.Supplier;

public class VertxHttpProcessor$finalizeRouter1459739453 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.finalizeRouter");
        {
            deploy_0(startupContext, $quarkus$createArray());
        }
    }
    public void deploy_0(StartupContext startupContext,Object[] values) {
        HttpBuildTimeConfig httpBuildTimeConfig = Config.HttpBuildTimeConfig;
        ManagementInterfaceBuildTimeConfig managementInterfaceBuildTimeConfig = Config.ManagementInterfaceBuildTimeConfig;
        HttpConfiguration httpConfiguration = Config.HttpConfiguration;
        ManagementInterfaceConfiguration managementInterfaceConfiguration = Config.ManagementInterfaceConfiguration;
        RuntimeValue httpConfigurationValue = new RuntimeValue(httpConfiguration);
        RuntimeValue managementConfigurationValue = new RuntimeValue(managementInterfaceConfiguration);
        VertxHttpRecorder vertxHttpRecorder = new VertxHttpRecorder(httpBuildTimeConfig, managementInterfaceBuildTimeConfig, httpConfigurationValue, managementConfigurationValue);
        // Stored first because the same key is read back further down and cast to
        // GracefulShutdownFilter, so the handler created here is the one handed to finalizeRouter.
        startupContext.putValue("proxykey120", vertxHttpRecorder.createGracefulShutdownHandler());
        RuntimeValue httpRouter = (RuntimeValue) startupContext.getValue("proxykey68");
        RuntimeValue frameworkRouter = (RuntimeValue) startupContext.getValue("proxykey118");
        // The initializeRouter step gives framework routes paths like /health and names like
        // /q/health, which matches this prefix. The same "/q/" string is passed again to
        // finalizeRouter, so both must change together.
        vertxHttpRecorder.mountFrameworkRouter(httpRouter, frameworkRouter, "/q/");
        // Capacity 3 matches the three filters added below.
        ArrayList filterList = new ArrayList(3);
        Filters.SimpleFilter corsFilter = new Filters.SimpleFilter();
        // The CORS and auth-failure filters run as normal handlers, and only the last filter is
        // registered as a failure handler.
        corsFilter.setFailureHandler(false);
        Handler corsHandler = (Handler) startupContext.getValue("proxykey38");
        corsFilter.setHandler(corsHandler);
        corsFilter.setPriority(300);
        filterList.add(corsFilter);
        Filters.SimpleFilter authFailureFilter = new Filters.SimpleFilter();
        authFailureFilter.setFailureHandler(false);
        Handler authFailureHandler = (Handler) startupContext.getValue("proxykey35");
        authFailureFilter.setHandler(authFailureHandler);
        authFailureFilter.setPriority(199);
        filterList.add(authFailureFilter);
        Filters.SimpleFilter failureFilter = new Filters.SimpleFilter();
        failureFilter.setFailureHandler(true);
        Handler failureHandler = (Handler) startupContext.getValue("proxykey116");
        failureFilter.setHandler(failureHandler);
        // Integer.MIN_VALUE + 1, that is -2147483647, puts the failure filter below the 300 and
        // 199 priorities of the other two.
        failureFilter.setPriority(Integer.MIN_VALUE + 1);
        filterList.add(failureFilter);
        // No management-interface filters are supplied, and the empty Optional and zero-length
        // BooleanSupplier array are passed unchanged to finalizeRouter.
        ArrayList managementInterfaceFilterList = new ArrayList();
        LiveReloadConfig liveReloadConfig = Config.LiveReloadConfig;
        Optional optional = Optional.empty();
        BooleanSupplier[] booleanSuppliers = new BooleanSupplier[0];
        ShutdownConfig shutdownConfig = Config.ShutdownConfig;
        LogBuildTimeConfig logBuildTimeConfig = Config.LogBuildTimeConfig;
        ArrayList errorPageActions = new ArrayList();
        BeanContainer beanContainer = (BeanContainer) startupContext.getValue("proxykey105");
        Consumer defaultRouteHandler = (Consumer) startupContext.getValue("proxykey113");
        Supplier vertxSupplier = (Supplier) startupContext.getValue("proxykey57");
        RuntimeValue mutinyRouter = (RuntimeValue) startupContext.getValue("proxykey70");
        // The launch mode is fixed here.
        LaunchMode launchMode = LaunchMode.NORMAL;
        Handler bodyHandler = (Handler) startupContext.getValue("proxykey69");
        GracefulShutdownFilter gracefulShutdownFilter = (GracefulShutdownFilter) startupContext.getValue("proxykey120");
        Executor executor = (Executor) startupContext.getValue("proxykey54");
        // The literal paths are the root "/" and the framework prefix "/q/". Every argument,
        // including the three nulls and the empty errorPageActions list, is positional, so
        // reordering any of them changes which parameter it fills.
        vertxHttpRecorder.finalizeRouter(beanContainer, defaultRouteHandler, filterList, managementInterfaceFilterList, vertxSupplier, liveReloadConfig, optional, httpRouter, mutinyRouter, frameworkRouter, null, "/", "/q/", launchMode, booleanSuppliers, bodyHandler, gracefulShutdownFilter, shutdownConfig, executor, logBuildTimeConfig, null, null, errorPageActions);
    }

    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }
}
