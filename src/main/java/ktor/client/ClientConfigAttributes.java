/*
 * Holds two static attribute keys: a ContextName named call-context, and a NamedKey named
 * client-config whose descriptor pairs the PluginRegistry class with a full type that has one star
 * argument.
 */
package ktor.client;

import util.ClassRef;
import util.TypeFactory;
import util.TypeRef;
import util.Types;

import java.util.Collections;
import java.util.List;

import app.plugin.PluginRegistry;

import attributes.NamedKey;
import coroutines.ContextName;
import projection.TypeProjection;
import typedesc.TypeDescriptor;

public abstract class ClientConfigAttributes {
    public static final ContextName callContextKey = new ContextName("call-context");

    public static final NamedKey clientConfigKey;

    static {
        ClassRef configClass = Types.classOf(PluginRegistry.class);
        TypeRef configType = null;
        try {
            List configArgs = Collections.singletonList(TypeProjection.STAR);
            // If building the parameterized type throws, configType stays null and the descriptor
            // carries only the class.
            configType = TypeFactory.createType(Types.classOf(PluginRegistry.class), configArgs);
        } catch (Throwable e) {}
        TypeDescriptor parsed = new TypeDescriptor(configClass, configType);
        clientConfigKey = new NamedKey("client-config", parsed);
    }
}
