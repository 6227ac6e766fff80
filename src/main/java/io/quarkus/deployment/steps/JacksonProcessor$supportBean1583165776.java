package io.quarkus.deployment.steps;

import io.quarkus.jackson.runtime.JacksonSupportRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.Optional;
import java.util.function.Supplier;

/**
 * Stores the JacksonSupport supplier under proxykey80, which SyntheticBeansProcessor.initStatic
 * wraps into a bean, so this step must run before it.
 */
public class JacksonProcessor$supportBean1583165776 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("JacksonProcessor.supportBean");
        {
            deploy_0(startupContext, $quarkus$createArray());
        }
    }
    public void deploy_0(StartupContext startupContext,Object[] values) {
        JacksonSupportRecorder jacksonSupportRecorder = new JacksonSupportRecorder();
        // No property naming strategy is configured.
        Supplier jacksonSupport = jacksonSupportRecorder.supplier(Optional.empty());
        startupContext.putValue("proxykey80", jacksonSupport);
    }

    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }
}
