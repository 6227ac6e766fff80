/*
 * Builds one configuration when the class is initialized and fills a fixed set of configuration
 * root objects from it. Static initializers run in text order, so config is assigned and installed
 * before any fill call reads it; a root declared above config would be filled from a null config.
 * The two mapped prefixes are exposed through the built config, while each root here is a fresh
 * object whose fields are written in place.
 */
package io.quarkus.runtime.generated;

import io.quarkus.resteasy.runtime.ResteasyVertxConfig;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.LiveReloadConfig;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.configuration.ConfigInstantiator;
import io.quarkus.runtime.configuration.ConfigUtils;
import io.quarkus.runtime.configuration.QuarkusConfigFactory;
import io.quarkus.runtime.console.ConsoleRuntimeConfig;
import io.quarkus.runtime.logging.LogBuildTimeConfig;
import io.quarkus.runtime.logging.LogConfig;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.tls.runtime.config.TlsConfig;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxConfigBuilder;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceConfiguration;
import io.quarkus.virtual.threads.VirtualThreadsConfig;
import io.smallrye.config.SmallRyeConfig;

/**
 * Holds the configuration that the steps read. One SmallRyeConfig is built from the default sources
 * (system properties, environment, application.properties) with the quarkus.vertx and quarkus.tls
 * mappings and installed for ConfigProvider. Each static root below is filled from it when this class
 * is first used, so a setting must be given before the application class is loaded.
 */
public class Config {
    /**
     * The withMapping calls bind the quarkus.vertx and quarkus.tls prefixes to mapping types read
     * through this config, unlike the roots below, which are populated by ConfigInstantiator.
     */
    public static final SmallRyeConfig config = install(new VertxConfigBuilder()
            .configBuilder(ConfigUtils.configBuilder(true, LaunchMode.NORMAL))
            .withMapping(VertxConfiguration.class, "quarkus.vertx")
            .withMapping(TlsConfig.class, "quarkus.tls")
            .build());
    /**
     * Each root is filled once and held in a static final field, so setting a property after this
     * class is initialized never reaches these objects.
     */
    public static final HttpConfiguration HttpConfiguration = fill(new HttpConfiguration());
    public static final HttpBuildTimeConfig HttpBuildTimeConfig = fill(new HttpBuildTimeConfig());
    public static final ThreadPoolConfig ThreadPoolConfig = fill(new ThreadPoolConfig());
    public static final ManagementInterfaceBuildTimeConfig ManagementInterfaceBuildTimeConfig = fill(new ManagementInterfaceBuildTimeConfig());
    public static final ManagementInterfaceConfiguration ManagementInterfaceConfiguration = fill(new ManagementInterfaceConfiguration());
    public static final LiveReloadConfig LiveReloadConfig = fill(new LiveReloadConfig());
    public static final ShutdownConfig ShutdownConfig = fill(new ShutdownConfig());
    public static final LogBuildTimeConfig LogBuildTimeConfig = fill(new LogBuildTimeConfig());
    public static final LogConfig LogConfig = fill(new LogConfig());
    public static final ConsoleRuntimeConfig ConsoleRuntimeConfig = fill(new ConsoleRuntimeConfig());
    public static final VirtualThreadsConfig VirtualThreadsConfig = fill(new VirtualThreadsConfig());
    public static final ResteasyVertxConfig ResteasyVertxConfig = fill(new ResteasyVertxConfig());

    /**
     * Registering with QuarkusConfigFactory is a side effect; the argument is returned unchanged
     * so the call can sit inside the field initializer.
     */
    private static SmallRyeConfig install(SmallRyeConfig config) {
        QuarkusConfigFactory.setConfig(config);
        return config;
    }

    /**
     * Being generic lets each field keep its own type without a cast. Any unchecked exception from
     * handleObject, such as a value that cannot be converted, escapes the static initializer as
     * ExceptionInInitializerError, and later uses of the class then fail too.
     */
    private static <T> T fill(T root) {
        ConfigInstantiator.handleObject(root, config);
        return root;
    }
}
