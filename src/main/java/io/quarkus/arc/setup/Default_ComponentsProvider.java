/*
 * Builds the container's starting bean list and the set of qualifier names it accepts, then wraps
 * both in a Components whose other parts are all empty. Two beans come from their own classes, one
 * ThreadContext bean is built in place, and the rest are SyntheticBean instances that each hold a
 * string key. A SyntheticBean only looks up its key in ArcRecorder.syntheticBeanProviders when the
 * container creates its instance, so the matching provider must be registered by then, not when
 * this method runs.
 */
package io.quarkus.arc.setup;

import io.netty.channel.EventLoopGroup;
import io.quarkus.arc.Components;
import io.quarkus.arc.ComponentsProvider;
import io.quarkus.arc.CurrentContextFactory;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.jackson.runtime.JacksonSupport;
import io.quarkus.netty.BossEventLoopGroup;
import io.quarkus.netty.MainEventLoopGroup;
import io.quarkus.runtime.annotations.CommandLineArguments;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationProvider;
import io.quarkus.tls.TlsConfigurationRegistry;
import io.quarkus.vertx.http.runtime.CurrentVertxRequest_Bean;
import io.quarkus.virtual.threads.VirtualThreads;
import io.smallrye.context.SmallRyeManagedExecutor;
import io.smallrye.context.SmallRyeThreadContext;
import io.smallrye.health.SmallRyeHealthReporter_Bean;
import io.smallrye.health.api.HealthGroup;
import io.smallrye.health.api.Wellness;
import io.vertx.core.Vertx;
import io.vertx.ext.web.Router;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.BeforeDestroyed;
import jakarta.enterprise.context.Destroyed;
import jakarta.enterprise.context.Initialized;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.Any;
import jakarta.enterprise.inject.Default;
import jakarta.enterprise.util.AnnotationLiteral;
import jakarta.inject.Singleton;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;

import org.eclipse.microprofile.context.ManagedExecutor;
import org.eclipse.microprofile.context.ThreadContext;
import org.eclipse.microprofile.health.Liveness;
import org.eclipse.microprofile.health.Readiness;
import org.eclipse.microprofile.health.Startup;

/**
 * The beans that ArC finds through META-INF/services when the container starts, in place of the
 * provider that ArC's build would generate. Every qualifier that a bean or a lookup uses must be
 * in the qualifier set, or the container refuses it.
 */
public class Default_ComponentsProvider implements ComponentsProvider {

    @Override
    public Components getComponents(CurrentContextFactory currentContextFactory) {
        List<InjectableBean<?>> beans = new ArrayList<>();
        beans.add(new CurrentVertxRequest_Bean());
        beans.add(new SmallRyeHealthReporter_Bean());
        // The default ThreadContext, which the managed executor's supplier looks up.
        beans.add(new AbstractBean<ThreadContext>(Singleton.class, Qualifiers.DEFAULT_QUALIFIERS, SmallRyeThreadContext.class, ThreadContext.class) {
            // SmallRyeThreadContext comes first, so it becomes the bean class, and lookups for
            // either SmallRyeThreadContext or ThreadContext with the default qualifiers resolve to
            // this bean.
            @Override
            public ThreadContext create(CreationalContext<ThreadContext> creationalContext) {
                // Each call builds a fresh provider, but the Singleton context asks for create
                // only once, so the application sees a single ThreadContext.
                return new SmallRyeContextPropagationProvider().getAllThreadContext();
            }
        });
        // One bean for each key of the two SyntheticBeansProcessor maps, but the static
        // java_lang_Object_25204435... key: it wraps proxykey73, which no step writes.
        beans.add(new SyntheticBean("io_smallrye_context_SmallRyeManagedExecutor_c8a6ee336643116a9fee059a268fd28fbb8024a8",
                ApplicationScoped.class, null, SmallRyeManagedExecutor.class, ManagedExecutor.class, ExecutorService.class));
        // A non-null qualifier gives the bean the set {BossEventLoopGroup, Any} instead of the
        // default qualifiers. This bean and the next one share the type EventLoopGroup, so only
        // their qualifiers tell them apart at an injection point.
        beans.add(new SyntheticBean("io_netty_channel_EventLoopGroup_06abb04b8d3bf6733527a55687d18606021e7fd3",
                Singleton.class, BossEventLoopGroup.Literal.INSTANCE, EventLoopGroup.class));
        beans.add(new SyntheticBean("io_netty_channel_EventLoopGroup_67c518110073b27accf75cf9340a9d4b218043d8",
                Singleton.class, MainEventLoopGroup.Literal.INSTANCE, EventLoopGroup.class));
        // A null qualifier gives the default qualifiers, and with one type that type is also the
        // bean class.
        beans.add(new SyntheticBean("io_quarkus_tls_TlsConfigurationRegistry_c3690e7f4866a79befda78c4c24a5b11fe6d5e3a",
                Singleton.class, null, TlsConfigurationRegistry.class));
        // The anonymous AnnotationLiteral subclass is a CommandLineArguments instance, so a
        // String[] injection point needs that qualifier to match this bean.
        beans.add(new SyntheticBean("java_lang_Object_b49eef409da9bd88621c260e1a58c4aaaa2f771a",
                Singleton.class, new AnnotationLiteral<CommandLineArguments>() {}, String[].class));
        beans.add(new SyntheticBean("java_util_concurrent_ScheduledExecutorService_1b99e1c346b34659814e428c17b35c11784b2a51",
                Singleton.class, null, ScheduledExecutorService.class, ExecutorService.class));
        beans.add(new SyntheticBean("io_vertx_ext_web_Router_c4b5b978284772a5145c279f1fc79bbfdf406675",
                Singleton.class, null, Router.class));
        // The VirtualThreads qualifier keeps this ExecutorService apart from the default-qualified
        // beans above that also list ExecutorService among their types.
        beans.add(new SyntheticBean("java_util_concurrent_ExecutorService_5c890da2586422cd5c2dcc05d69bab75eda938b4",
                Singleton.class, VirtualThreads.Literal.INSTANCE, ExecutorService.class));
        // This Router is a different class from the one above, so both can stay default beans
        // without matching the same injection point.
        beans.add(new SyntheticBean("io_vertx_mutiny_ext_web_Router_699a59409fb0af34fca1a238b17f88f025b00790",
                Singleton.class, null, io.vertx.mutiny.ext.web.Router.class));
        beans.add(new SyntheticBean("io_vertx_core_Vertx_74affa450965de1cd6a7217ce7ce0dbad2c16185",
                Singleton.class, null, Vertx.class));
        // The provider behind this key is built from the supplier that
        // JacksonProcessor.supportBean stores in static init.
        beans.add(new SyntheticBean("io_quarkus_jackson_runtime_JacksonSupport_56c398dc3fd5ab91aef6017dac718758e82b45da",
                Singleton.class, null, JacksonSupport.class));
        // The container compares qualifiers by class name, for example
        // "jakarta.enterprise.inject.Default". The beans above use Default, Any and the four
        // qualifiers passed as literals. Dropping any of these names would make the container
        // refuse that bean.
        Set<String> qualifiers = new HashSet<>();
        for (Class<?> qualifier : List.of(Default.class, Any.class, Initialized.class, BeforeDestroyed.class, Destroyed.class,
                Liveness.class, Readiness.class, Startup.class, Wellness.class, HealthGroup.class,
                BossEventLoopGroup.class, MainEventLoopGroup.class, CommandLineArguments.class, VirtualThreads.class)) {
            // HashSet drops a name that is listed twice, so a repeated entry does no harm.
            qualifiers.add(qualifier.getName());
        }
        // Only the bean list and the qualifier names carry content. Every other argument is an
        // empty list, set or map, or a supplier of an empty list.
        return new Components(beans, List.of(), List.of(), Set.of(), Map.of(), Collections::emptyList, Map.of(), qualifiers, Map.of());
    }
}
