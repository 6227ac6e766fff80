/*
 * Turns values that earlier startup tasks left in the StartupContext into bean factories and
 * registers them as runtime beans. Each of ten inputs is passed through
 * ArcRecorder.createFunction, and the result is stored under a new key from proxykey87 to
 * proxykey96. Those keys are then read back into a map, keyed by bean identifier, and handed to
 * initRuntimeSupplierBeans. The task depends on call order: the tasks that write proxykey46, 54,
 * 57, 59, 60, 61, 68, 70 and 85 must run first. For example, VertxCoreProcessor.build writes
 * proxykey57, which becomes proxykey90 and is registered under the io_vertx_core_Vertx key.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

public class SyntheticBeansProcessor$initRuntime975230615 implements StartupTask {
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SyntheticBeansProcessor.initRuntime");
        Object[] parameters = $quarkus$createArray();
        deploy_0(context, parameters);
    }
    public void deploy_0(StartupContext context, Object[] parameters) {
        ArcRecorder recorder = new ArcRecorder();
        // The raw command-line arguments come from a fixed context name, not a proxykey, and are
        // later registered as the java_lang_Object bean.
        Supplier commandLineArgs = (Supplier)context.getValue("io.quarkus.runtime.StartupContext.raw-command-line-args");
        Object commandLineArgsFunction;
        commandLineArgsFunction = recorder.createFunction(commandLineArgs);
        context.putValue("proxykey87",commandLineArgsFunction);
        Supplier supplier46 = (Supplier)context.getValue("proxykey46");
        Object function88;
        function88 = recorder.createFunction(supplier46);
        context.putValue("proxykey88",function88);
        // proxykey54 holds the executor that ThreadPoolSetup.createExecutor stores and
        // VertxCoreProcessor.build casts to ExecutorService, so here it is read as a plain Object
        // rather than a Supplier. Its function, proxykey89, becomes the ScheduledExecutorService
        // bean.
        Object value54 = context.getValue("proxykey54");
        Object function89;
        function89 = recorder.createFunction(value54);
        context.putValue("proxykey89",function89);
        // proxykey57 is the Vert.x supplier returned by VertxCoreRecorder.configureVertx.
        Supplier supplier57 = (Supplier)context.getValue("proxykey57");
        Object function90;
        function90 = recorder.createFunction(supplier57);
        context.putValue("proxykey90",function90);
        Supplier supplier59 = (Supplier)context.getValue("proxykey59");
        Object function91;
        function91 = recorder.createFunction(supplier59);
        context.putValue("proxykey91",function91);
        // proxykey61 is the boss supplier from VertxCoreProcessor.build. As proxykey92 it becomes
        // the boss EventLoopGroup bean.
        Supplier supplier61 = (Supplier)context.getValue("proxykey61");
        Object function92;
        function92 = recorder.createFunction(supplier61);
        context.putValue("proxykey92",function92);
        // proxykey60 is the main supplier. It becomes proxykey93 and the main EventLoopGroup bean,
        // so swapping this key with proxykey61 would exchange the two event loop groups.
        Supplier supplier60 = (Supplier)context.getValue("proxykey60");
        Object function93;
        function93 = recorder.createFunction(supplier60);
        context.putValue("proxykey93",function93);
        RuntimeValue runtimeValue68 = (RuntimeValue)context.getValue("proxykey68");
        Object function94;
        function94 = recorder.createFunction(runtimeValue68);
        context.putValue("proxykey94",function94);
        RuntimeValue runtimeValue70 = (RuntimeValue)context.getValue("proxykey70");
        Object function95;
        function95 = recorder.createFunction(runtimeValue70);
        context.putValue("proxykey95",function95);
        Supplier supplier85 = (Supplier)context.getValue("proxykey85");
        Object function96;
        function96 = recorder.createFunction(supplier85);
        context.putValue("proxykey96",function96);
        // Each value is read back from the context under the key that was just written, so the map
        // holds the same objects the functions produced. A HashMap keeps no insertion order.
        Map beans = new HashMap();
        Object managedExecutor;
        managedExecutor = context.getValue("proxykey91");
        beans.put("io_smallrye_context_SmallRyeManagedExecutor_c8a6ee336643116a9fee059a268fd28fbb8024a8",managedExecutor);
        Object bossEventLoopGroup;
        bossEventLoopGroup = context.getValue("proxykey92");
        beans.put("io_netty_channel_EventLoopGroup_06abb04b8d3bf6733527a55687d18606021e7fd3",bossEventLoopGroup);
        Object mainEventLoopGroup;
        mainEventLoopGroup = context.getValue("proxykey93");
        beans.put("io_netty_channel_EventLoopGroup_67c518110073b27accf75cf9340a9d4b218043d8",mainEventLoopGroup);
        Object tlsRegistry;
        tlsRegistry = context.getValue("proxykey96");
        beans.put("io_quarkus_tls_TlsConfigurationRegistry_c3690e7f4866a79befda78c4c24a5b11fe6d5e3a",tlsRegistry);
        Object commandLineArgsBean;
        commandLineArgsBean = context.getValue("proxykey87");
        beans.put("java_lang_Object_b49eef409da9bd88621c260e1a58c4aaaa2f771a",commandLineArgsBean);
        Object scheduledExecutor;
        scheduledExecutor = context.getValue("proxykey89");
        beans.put("java_util_concurrent_ScheduledExecutorService_1b99e1c346b34659814e428c17b35c11784b2a51",scheduledExecutor);
        Object router;
        router = context.getValue("proxykey94");
        beans.put("io_vertx_ext_web_Router_c4b5b978284772a5145c279f1fc79bbfdf406675",router);
        Object executorService;
        executorService = context.getValue("proxykey88");
        beans.put("java_util_concurrent_ExecutorService_5c890da2586422cd5c2dcc05d69bab75eda938b4",executorService);
        Object mutinyRouter;
        mutinyRouter = context.getValue("proxykey95");
        beans.put("io_vertx_mutiny_ext_web_Router_699a59409fb0af34fca1a238b17f88f025b00790",mutinyRouter);
        Object vertx;
        vertx = context.getValue("proxykey90");
        beans.put("io_vertx_core_Vertx_74affa450965de1cd6a7217ce7ce0dbad2c16185",vertx);
        // The map is handed over only after all ten keys have been written and read.
        recorder.initRuntimeSupplierBeans(beans);
    }
    public Object[] $quarkus$createArray() {
        Object[] parameters;
        parameters = new Object[0];
        return parameters;
    }
}
