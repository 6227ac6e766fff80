/*
 * Reads its TLS settings from the live config rather than from the Config class, and takes Vert.x
 * from proxykey82, a key that an earlier runtime step writes. The only value it writes is
 * proxykey85, after the certificates have been validated.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.tls.runtime.CertificateRecorder;
import io.quarkus.tls.runtime.config.TlsConfig;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.ConfigProvider;

/**
 * Checks the quarkus.tls certificates on the started Vert.x from proxykey82 and stores the registry
 * supplier under proxykey85 for SyntheticBeansProcessor.initRuntime.
 */
public class TlsRegistryBuildSteps$initializeCertificate12663658 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("TlsRegistryBuildSteps.initializeCertificate");
        {
            deploy_0(startupContext, $quarkus$createArray());
        }
    }
    public void deploy_0(StartupContext startupContext,Object[] values) {
        CertificateRecorder certificateRecorder = new CertificateRecorder();
        // The cast needs the running config to be a SmallRyeConfig; any other implementation
        // throws ClassCastException here.
        SmallRyeConfig smallRyeConfig = (SmallRyeConfig) ConfigProvider.getConfig();
        // Maps every property under the quarkus.tls prefix onto the TlsConfig interface.
        TlsConfig tlsConfig = smallRyeConfig.getConfigMapping(TlsConfig.class, "quarkus.tls");
        RuntimeValue vertx = (RuntimeValue) startupContext.getValue("proxykey82");
        ShutdownContext shutdownContext = (ShutdownContext) startupContext.getValue("io.quarkus.runtime.ShutdownContext");
        // Validation comes before putValue, so proxykey85 is written only once this call has
        // returned.
        certificateRecorder.validateCertificates(tlsConfig, vertx, shutdownContext);
        startupContext.putValue("proxykey85", certificateRecorder.getSupplier());
    }

    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }
}
