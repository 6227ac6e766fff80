package io.quarkus.arc.setup;

import io.quarkus.arc.Components;
import io.quarkus.arc.ComponentsProvider;
import io.quarkus.arc.CurrentContextFactory;
import io.quarkus.arc.InjectableBean;
import io.quarkus.vertx.http.runtime.CurrentVertxRequest_Bean;
import io.smallrye.health.SmallRyeHealthReporter_Bean;
import io.smallrye.health.api.HealthGroup;
import io.smallrye.health.api.Wellness;

import jakarta.enterprise.context.BeforeDestroyed;
import jakarta.enterprise.context.Destroyed;
import jakarta.enterprise.context.Initialized;
import jakarta.enterprise.inject.Any;
import jakarta.enterprise.inject.Default;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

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
        Set<String> qualifiers = new HashSet<>();
        for (Class<?> qualifier : List.of(Default.class, Any.class, Initialized.class, BeforeDestroyed.class, Destroyed.class,
                Liveness.class, Readiness.class, Startup.class, Wellness.class, HealthGroup.class)) {
            qualifiers.add(qualifier.getName());
        }
        return new Components(beans, List.of(), List.of(), Set.of(), Map.of(), Collections::emptyList, Map.of(), qualifiers, Map.of());
    }
}
