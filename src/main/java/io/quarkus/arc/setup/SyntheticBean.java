package io.quarkus.arc.setup;

import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.SyntheticCreationalContextImpl;
import io.quarkus.arc.runtime.ArcRecorder;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.Any;

import java.lang.annotation.Annotation;
import java.util.Map;
import java.util.Set;

/**
 * A synthetic bean: its instance is made by the function that SyntheticBeansProcessor registered
 * under its key in ArcRecorder.syntheticBeanProviders. Without a qualifier it is a default bean.
 */
public class SyntheticBean extends AbstractBean<Object> {
    private final String key;

    public SyntheticBean(String key, Class<? extends Annotation> scope, Annotation qualifier, Class<?>... types) {
        super(scope, qualifier == null ? Qualifiers.DEFAULT_QUALIFIERS : Set.of(qualifier, Any.Literal.INSTANCE), types);
        this.key = key;
    }

    @Override
    public String getIdentifier() {
        return key;
    }

    @Override
    public Kind getKind() {
        return Kind.SYNTHETIC;
    }

    @Override
    public Object create(CreationalContext<Object> creationalContext) {
        return ArcRecorder.syntheticBeanProviders.get(key).apply(new SyntheticCreationalContextImpl<>(creationalContext, Map.of(), Map.of()));
    }
}
