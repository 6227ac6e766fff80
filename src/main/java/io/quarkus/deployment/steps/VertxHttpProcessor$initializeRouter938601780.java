/*
 * Creates the framework router, registers the SmallRye health endpoints on it, and then adds the
 * /api routes to the main application router. deploy_0 initializes a router from the Vert.x
 * supplier (proxykey57), stores it under proxykey118, and reads that key back before each health
 * route, so all seven health routes land on the same router. The two /api routes go instead on the
 * router under proxykey68, which the preinitializeRouter step stores, so this step must run after
 * that one. Both /api routes use the single handler stored under proxykey115, and the
 * finalizeRouter step later mounts proxykey118 under /q/.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.smallrye.health.runtime.SmallRyeHealthGroupHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeHealthHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeIndividualHealthGroupHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeLivenessHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeReadinessHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeStartupHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeWellnessHandler;
import io.quarkus.vertx.http.runtime.BasicRoute;
import io.quarkus.vertx.http.runtime.HandlerType;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceConfiguration;
import io.vertx.core.Handler;

import java.util.function.Supplier;

public class VertxHttpProcessor$initializeRouter938601780 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.initializeRouter");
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
        Supplier vertxSupplier = (Supplier) startupContext.getValue("proxykey57");
        // This router is separate from the one under proxykey68, although the same
        // initializeRouter call builds both. Keeping them apart lets finalizeRouter mount all the
        // framework routes under one prefix.
        RuntimeValue frameworkRouter = vertxHttpRecorder.initializeRouter(vertxSupplier);
        startupContext.putValue("proxykey118", frameworkRouter);
        // Each health route gets a path relative to the framework router and a name carrying the
        // /q/ prefix it is later mounted under. Both are set before addRoute registers the route.
        BasicRoute healthRoute = new BasicRoute();
        healthRoute.setPath("/health");
        healthRoute.setName("/q/health");
        // Every health route gets its own newly constructed handler, unlike the /api routes below,
        // which share one handler looked up from the context.
        SmallRyeHealthHandler smallRyeHealthHandler = new SmallRyeHealthHandler();
        RuntimeValue healthRouter = (RuntimeValue) startupContext.getValue("proxykey118");
        vertxHttpRecorder.addRoute(healthRouter, healthRoute, smallRyeHealthHandler, HandlerType.NORMAL);
        BasicRoute liveRoute = new BasicRoute();
        liveRoute.setPath("/health/live");
        liveRoute.setName("/q/health/live");
        SmallRyeLivenessHandler smallRyeLivenessHandler = new SmallRyeLivenessHandler();
        RuntimeValue liveRouter = (RuntimeValue) startupContext.getValue("proxykey118");
        vertxHttpRecorder.addRoute(liveRouter, liveRoute, smallRyeLivenessHandler, HandlerType.NORMAL);
        BasicRoute readyRoute = new BasicRoute();
        readyRoute.setPath("/health/ready");
        readyRoute.setName("/q/health/ready");
        SmallRyeReadinessHandler smallRyeReadinessHandler = new SmallRyeReadinessHandler();
        RuntimeValue readyRouter = (RuntimeValue) startupContext.getValue("proxykey118");
        vertxHttpRecorder.addRoute(readyRouter, readyRoute, smallRyeReadinessHandler, HandlerType.NORMAL);
        BasicRoute groupRoute = new BasicRoute();
        groupRoute.setPath("/health/group");
        groupRoute.setName("/q/health/group");
        SmallRyeHealthGroupHandler smallRyeHealthGroupHandler = new SmallRyeHealthGroupHandler();
        RuntimeValue groupRouter = (RuntimeValue) startupContext.getValue("proxykey118");
        vertxHttpRecorder.addRoute(groupRouter, groupRoute, smallRyeHealthGroupHandler, HandlerType.NORMAL);
        BasicRoute individualGroupRoute = new BasicRoute();
        individualGroupRoute.setPath("/health/group/*");
        individualGroupRoute.setName("/q/health/group/");
        SmallRyeIndividualHealthGroupHandler smallRyeIndividualHealthGroupHandler = new SmallRyeIndividualHealthGroupHandler();
        RuntimeValue individualGroupRouter = (RuntimeValue) startupContext.getValue("proxykey118");
        vertxHttpRecorder.addRoute(individualGroupRouter, individualGroupRoute, smallRyeIndividualHealthGroupHandler, HandlerType.NORMAL);
        BasicRoute wellRoute = new BasicRoute();
        wellRoute.setPath("/health/well");
        wellRoute.setName("/q/health/well");
        SmallRyeWellnessHandler smallRyeWellnessHandler = new SmallRyeWellnessHandler();
        RuntimeValue wellRouter = (RuntimeValue) startupContext.getValue("proxykey118");
        vertxHttpRecorder.addRoute(wellRouter, wellRoute, smallRyeWellnessHandler, HandlerType.NORMAL);
        BasicRoute startedRoute = new BasicRoute();
        startedRoute.setPath("/health/started");
        startedRoute.setName("/q/health/started");
        SmallRyeStartupHandler smallRyeStartupHandler = new SmallRyeStartupHandler();
        RuntimeValue startedRouter = (RuntimeValue) startupContext.getValue("proxykey118");
        vertxHttpRecorder.addRoute(startedRouter, startedRoute, smallRyeStartupHandler, HandlerType.NORMAL);
        BasicRoute apiRoute = new BasicRoute();
        apiRoute.setPath("/api");
        // Order 20500 is set only on the /api routes; the health routes never call setOrder.
        apiRoute.setOrder(20500);
        Handler apiHandler = (Handler) startupContext.getValue("proxykey115");
        // proxykey68 is looked up separately for each /api route, and both lookups return what the
        // preinitializeRouter step stored. A value that is not a RuntimeValue would fail this cast
        // with a ClassCastException.
        RuntimeValue apiRouter = (RuntimeValue) startupContext.getValue("proxykey68");
        vertxHttpRecorder.addRoute(apiRouter, apiRoute, apiHandler, HandlerType.NORMAL);
        // A second route with the same order and the same handler covers paths below /api through
        // the trailing wildcard.
        BasicRoute apiWildcardRoute = new BasicRoute();
        apiWildcardRoute.setPath("/api/*");
        apiWildcardRoute.setOrder(20500);
        Handler apiWildcardHandler = (Handler) startupContext.getValue("proxykey115");
        RuntimeValue apiWildcardRouter = (RuntimeValue) startupContext.getValue("proxykey68");
        vertxHttpRecorder.addRoute(apiWildcardRouter, apiWildcardRoute, apiWildcardHandler, HandlerType.NORMAL);
    }

    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }
}
