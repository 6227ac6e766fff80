package io.quarkus.deployment.steps;

import io.quarkus.runtime.BlockingOperationRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;

import java.util.ArrayList;

/**
 * Tells Quarkus which threads are I/O threads, through the Vert.x detector. Without it every
 * blocking check fails and each /api request ends in a 500. It reads and writes no proxykey.
 */
public class BlockingOperationControlBuildStep$blockingOP583264779 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("BlockingOperationControlBuildStep.blockingOP");
        {
            deploy_0(startupContext, $quarkus$createArray());
        }
    }
    public void deploy_0(StartupContext startupContext,Object[] values) {
        BlockingOperationRecorder blockingOperationRecorder = new BlockingOperationRecorder();
        ArrayList detectors = new ArrayList();
        detectors.add(new VertxCoreRecorder().detector());
        blockingOperationRecorder.control(detectors);
    }

    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }
}
