package io.quarkus.arc.setup;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;

import jakarta.enterprise.context.spi.CreationalContext;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;

/**
 * Base of the beans that ArC's build would generate: a bean of one scope, its types and qualifiers,
 * whose instance create makes once per context of that scope. Its first type is its bean class.
 */
public abstract class AbstractBean<T> implements InjectableBean<T> {
    private final Class<? extends Annotation> scope;
    private final Set<Annotation> qualifiers;
    private final Class<?> beanClass;
    private final Set<Type> types;

    protected AbstractBean(Class<? extends Annotation> scope, Set<Annotation> qualifiers, Class<?>... types) {
        this.scope = scope;
        this.qualifiers = qualifiers;
        this.beanClass = types[0];
        this.types = Set.of(types);
    }

    @Override
    public String getIdentifier() {
        return getClass().getName();
    }

    @Override
    public Class<? extends Annotation> getScope() {
        return scope;
    }

    @Override
    public Set<Annotation> getQualifiers() {
        return qualifiers;
    }

    @Override
    public Set<Type> getTypes() {
        return types;
    }

    @Override
    public Class<?> getBeanClass() {
        return beanClass;
    }

    @Override
    public T get(CreationalContext<T> creationalContext) {
        return Arc.container().getActiveContext(scope).get(this, creationalContext);
    }
}
