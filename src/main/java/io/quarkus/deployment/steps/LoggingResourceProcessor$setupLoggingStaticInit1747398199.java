package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.logging.DiscoveredLogComponents;
import io.quarkus.runtime.logging.LoggingSetupRecorder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Optional;

/**
 * Installs the log handlers from the quarkus.log config. It runs first in static init, so that
 * every later step, and a failed start, can be logged. It reads and writes no proxykey.
 */
public class LoggingResourceProcessor$setupLoggingStaticInit1747398199 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("LoggingResourceProcessor.setupLoggingStaticInit");
        {
            deploy_0(startupContext, $quarkus$createArray());
        }
    }
    public void deploy_0(StartupContext startupContext,Object[] values) {
        RuntimeValue consoleRuntimeConfigValue = new RuntimeValue(Config.ConsoleRuntimeConfig);
        LoggingSetupRecorder loggingSetupRecorder = new LoggingSetupRecorder(consoleRuntimeConfigValue);
        // No web stream, extra handler or formatter is recorded, so every list below stays empty.
        RuntimeValue noBanner = new RuntimeValue(Optional.empty());
        LaunchMode launchMode = LaunchMode.NORMAL;
        loggingSetupRecorder.initializeLogging(Config.LogConfig, Config.LogBuildTimeConfig, DiscoveredLogComponents.ofEmpty(), new HashMap(), false, null, new ArrayList(), new ArrayList(), new ArrayList(), new ArrayList(), new ArrayList(), noBanner, launchMode, true);
    }

    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }
}
