/*
 * Registers two static-init beans. Values under proxykey73 and proxykey80, left in the
 * StartupContext by earlier tasks, are wrapped by ArcRecorder.createFunction and stored as
 * proxykey98 and proxykey99. Both are then read back into a map keyed by bean identifier and
 * passed to initStaticSupplierBeans.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

public class SyntheticBeansProcessor$initStatic1190120725 implements StartupTask {
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SyntheticBeansProcessor.initStatic");
        Object[] parameters = $quarkus$createArray();
        deploy_0(context, parameters);
    }
    public void deploy_0(StartupContext context, Object[] parameters) {
        ArcRecorder recorder = new ArcRecorder();
        // This key must already be in the context. Casting a missing key's null value does not
        // fail, so the gap would only show once the null is used.
        RuntimeValue runtimeValue73 = (RuntimeValue)context.getValue("proxykey73");
        Object function98;
        function98 = recorder.createFunction(runtimeValue73);
        context.putValue("proxykey98",function98);
        Supplier supplier80 = (Supplier)context.getValue("proxykey80");
        Object function99;
        function99 = recorder.createFunction(supplier80);
        context.putValue("proxykey99",function99);
        // The map holds two entries: a java_lang_Object bean from proxykey98 and the
        // JacksonSupport bean from proxykey99.
        Map beans = new HashMap();
        Object objectBean;
        objectBean = context.getValue("proxykey98");
        beans.put("java_lang_Object_25204435b0ee64bbb251581924d36f7be6de1024",objectBean);
        Object jacksonSupport;
        jacksonSupport = context.getValue("proxykey99");
        beans.put("io_quarkus_jackson_runtime_JacksonSupport_56c398dc3fd5ab91aef6017dac718758e82b45da",jacksonSupport);
        recorder.initStaticSupplierBeans(beans);
    }
    public Object[] $quarkus$createArray() {
        Object[] parameters;
        parameters = new Object[0];
        return parameters;
    }
}
