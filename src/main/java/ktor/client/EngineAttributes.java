/*
 * Builds the NamedKey EngineCapabilities at class initialization. Its descriptor pairs the Map
 * class with a Map type from HttpClientEngineCapability with a star argument to Object.
 */
package ktor.client;

import util.ClassRef;
import util.TypeFactory;
import util.TypeRef;
import util.Types;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import attributes.NamedKey;
import io.ktor.client.engine.HttpClientEngineCapability;
import kotlin.collections.SetsKt;
import projection.TypeProjection;
import timeout.TimeoutKey;
import typedesc.TypeDescriptor;
import typeutil.TypeProjections;

public abstract class EngineAttributes {
    public static final NamedKey engineCapabilitiesKey;

    static {
        ClassRef mapClass = Types.classOf(Map.class);
        // при сбое построения полного типа остаётся только класс
        TypeRef mapType = null;
        try {
            TypeProjection[] arguments = new TypeProjection[2];
            List capabilityArgs = Collections.singletonList(TypeProjection.STAR);
            arguments[0] = TypeProjections.projectionOf(TypeFactory.createType(Types.classOf(HttpClientEngineCapability.class), capabilityArgs));
            arguments[1] = TypeProjections.projectionOf(Types.typeOf(Object.class));
            List mapArgs = Arrays.asList(arguments);
            TypeRef baseType = TypeFactory.createType(Types.classOf(Map.class), mapArgs);
            // Copies the classifier and arguments of the built type and ORs 2 into its flags.
            mapType = new TypeRef(baseType.classifier, baseType.arguments, baseType.flags | 2);
        } catch (Throwable e) {}
        // If any step above throws, mapType stays null and the descriptor keeps only the Map
        // class.
        TypeDescriptor parsed = new TypeDescriptor(mapClass, mapType);
        engineCapabilitiesKey = new NamedKey("EngineCapabilities", parsed);
        // The set built here is discarded.
        SetsKt.setOf(TimeoutKey.key);
    }
}
