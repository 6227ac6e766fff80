/*
 * Opens the HTTP server by handing the Vert.x supplier, the shutdown context and the I/O thread
 * count supplier to VertxHttpRecorder.startServer. deploy_0 may throw IOException. deploy turns it
 * into an UncheckedIOException, so the task still fits the StartupTask deploy signature, and the
 * original exception stays attached as the cause.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceConfiguration;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.function.Supplier;

/**
 * Starts the HTTP server. It needs the Vert.x supplier (proxykey57) and the I/O thread count
 * supplier (proxykey28) already stored by earlier steps.
 */
public class VertxHttpProcessor$openSocket1753087980 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.openSocket");
        try {
            deploy_0(startupContext, $quarkus$createArray());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
    public void deploy_0(StartupContext startupContext,Object[] values) throws IOException {
        HttpBuildTimeConfig httpBuildTimeConfig = Config.HttpBuildTimeConfig;
        ManagementInterfaceBuildTimeConfig managementInterfaceBuildTimeConfig = Config.ManagementInterfaceBuildTimeConfig;
        HttpConfiguration httpConfiguration = Config.HttpConfiguration;
        ManagementInterfaceConfiguration managementInterfaceConfiguration = Config.ManagementInterfaceConfiguration;
        RuntimeValue httpConfigurationValue = new RuntimeValue(httpConfiguration);
        RuntimeValue managementConfigurationValue = new RuntimeValue(managementInterfaceConfiguration);
        VertxHttpRecorder vertxHttpRecorder = new VertxHttpRecorder(httpBuildTimeConfig, managementInterfaceBuildTimeConfig, httpConfigurationValue, managementConfigurationValue);
        // Passed as an empty list, so startServer receives no WebSocket sub-protocols.
        ArrayList websocketSubProtocols = new ArrayList();
        Supplier vertxSupplier = (Supplier) startupContext.getValue("proxykey57");
        // Looked up by the full ShutdownContext class name rather than a proxykey, so it must be
        // stored under exactly that string.
        ShutdownContext shutdownContext = (ShutdownContext) startupContext.getValue("io.quarkus.runtime.ShutdownContext");
        // NORMAL is fixed here as in the other steps, so neither the development nor the test
        // launch mode reaches startServer.
        LaunchMode launchMode = LaunchMode.NORMAL;
        Supplier ioThreadsSupplier = (Supplier) startupContext.getValue("proxykey28");
        // The four boolean literals are positional, so their order must match startServer's
        // parameters.
        vertxHttpRecorder.startServer(vertxSupplier, shutdownContext, launchMode, false, true, ioThreadsSupplier, websocketSubProtocols, false, true);
    }

    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }
}
