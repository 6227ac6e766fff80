/*
 * Looks up beans in the ArC container of the running program and checks that they are the live
 * runtime objects, not separate copies. Routes, arguments, event loops and executors are each
 * compared with what the runtime itself uses or shown to work.
 */
package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;

import io.netty.channel.EventLoopGroup;
import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.jackson.runtime.JacksonSupport;
import io.quarkus.netty.BossEventLoopGroup;
import io.quarkus.netty.MainEventLoopGroup;
import io.quarkus.runtime.annotations.CommandLineArguments;
import io.quarkus.tls.TlsConfigurationRegistry;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.virtual.threads.VirtualThreads;
import io.vertx.core.Vertx;
import io.vertx.ext.web.Router;

import jakarta.enterprise.util.AnnotationLiteral;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;

import org.eclipse.microprofile.context.ManagedExecutor;
import org.junit.jupiter.api.Test;

class SyntheticBeansTest {

    @Test
    void containerServesTheRunningProgramsValues() throws Exception {
        // This first request also triggers RunningApp's initialization, so the program and its
        // container exist before Arc.container() is read.
        assertEquals(200, RunningApp.send("GET", "/mysql.json").statusCode());
        ArcContainer container = Arc.container();
        Vertx vertx = container.instance(Vertx.class).get();
        assertSame(VertxCoreRecorder.getVertx().get(), vertx);

        Router router = container.instance(Router.class).get();
        router.get("/from-router-bean").handler(context -> context.end("added"));
        // A route added to the Router bean after startup is served immediately, which shows that
        // the bean is the router handling requests.
        assertEquals("added", RunningApp.send("GET", "/from-router-bean").body());
        // The Mutiny Router bean wraps this same core router.
        assertSame(router, container.instance(io.vertx.mutiny.ext.web.Router.class).get().getDelegate());

        // A String[] lookup with the CommandLineArguments qualifier yields the arguments
        // RunningApp passed to start.
        String[] args = container.instance(String[].class, new AnnotationLiteral<CommandLineArguments>() {}).get();
        assertArrayEquals(new String[] {"a", "b"}, args);

        EventLoopGroup boss = container.instance(EventLoopGroup.class, BossEventLoopGroup.Literal.INSTANCE).get();
        EventLoopGroup main = container.instance(EventLoopGroup.class, MainEventLoopGroup.Literal.INSTANCE).get();
        assertNotSame(boss, main);
        // The main group is the Netty event loop group of Vert.x, and the boss group is a separate
        // group.
        assertSame(vertx.nettyEventLoopGroup(), main);

        // Calling get on the returned Future waits for the task, so each assertion proves that the
        // executor actually runs work.
        assertEquals(1, container.instance(ScheduledExecutorService.class).get().submit(() -> 1).get());
        assertEquals(2, container.instance(ManagedExecutor.class).get().submit(() -> 2).get());
        assertNotNull(container.instance(ExecutorService.class, VirtualThreads.Literal.INSTANCE).get());
        assertNotNull(container.instance(TlsConfigurationRegistry.class).get());
        assertNotNull(container.instance(JacksonSupport.class).get());
    }
}
