/*
 * Defines a request-scoped bean whose create makes a plain CurrentVertxRequest, while get always
 * returns the same proxy. Each proxy method looks up the real instance of the active request and
 * delegates to it, so values set through setCurrent land in that request's instance. Calls through
 * the proxy therefore need an active request context.
 */
package io.quarkus.vertx.http.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.setup.AbstractBean;
import io.vertx.ext.web.RoutingContext;

import jakarta.enterprise.context.RequestScoped;
import jakarta.enterprise.context.spi.CreationalContext;

/**
 * The request-scoped CurrentVertxRequest bean. A lookup gets its client proxy, which finds the
 * instance of the request that is active at each call, so a handler may keep it across requests.
 */
public class CurrentVertxRequest_Bean extends AbstractBean<CurrentVertxRequest> {
    /**
     * One proxy per bean object, shared by all callers; it holds no request state of its own.
     */
    private final ClientProxyImpl proxy = new ClientProxyImpl(this);

    public CurrentVertxRequest_Bean() {
        // The bean types are CurrentVertxRequest and Object, so a lookup by either type matches
        // this bean.
        super(RequestScoped.class, Qualifiers.DEFAULT_QUALIFIERS, CurrentVertxRequest.class, Object.class);
    }

    @Override
    public CurrentVertxRequest create(CreationalContext<CurrentVertxRequest> creationalContext) {
        return new CurrentVertxRequest();
    }

    @Override
    public CurrentVertxRequest get(CreationalContext<CurrentVertxRequest> creationalContext) {
        // get never creates an instance; the request context calls create when the proxy first
        // asks for one.
        return proxy;
    }

    static class ClientProxyImpl extends CurrentVertxRequest implements ClientProxy {
        private final CurrentVertxRequest_Bean bean;

        ClientProxyImpl(CurrentVertxRequest_Bean bean) {
            this.bean = bean;
        }

        @Override
        public CurrentVertxRequest arc_contextualInstance() {
            // Following the CDI context contract, the first call in a request creates the instance
            // through create, and later calls in the same request return that same instance.
            return Arc.container().requestContext().get(bean, new CreationalContextImpl<>(bean));
        }

        @Override
        public InjectableBean<?> arc_bean() {
            return bean;
        }

        @Override
        public RoutingContext getCurrent() {
            // Every delegating method repeats the lookup instead of caching the instance, which is
            // what lets one proxy serve many requests.
            return arc_contextualInstance().getCurrent();
        }

        @Override
        public CurrentVertxRequest setCurrent(RoutingContext current) {
            return arc_contextualInstance().setCurrent(current);
        }

        @Override
        public CurrentVertxRequest setCurrent(RoutingContext current, Object otherHttpContextObject) {
            return arc_contextualInstance().setCurrent(current, otherHttpContextObject);
        }

        @Override
        public Object getOtherHttpContextObject() {
            return arc_contextualInstance().getOtherHttpContextObject();
        }

        @Override
        public void setOtherHttpContextObject(Object otherHttpContextObject) {
            arc_contextualInstance().setOtherHttpContextObject(otherHttpContextObject);
        }
    }
}
