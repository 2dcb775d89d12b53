package app.crypto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.security.GeneralSecurityException;
import org.junit.Test;

public class PrimitiveRegistryTest {
    @Test
    public void lookupFailsUntilAWrapperIsRegistered() throws Exception {
        PrimitiveRegistry registry = new PrimitiveRegistry();
        try {
            registry.getInputPrimitiveClass(Runnable.class);
            fail();
        } catch (GeneralSecurityException e) {
            assertEquals("No input primitive class for interface java.lang.Runnable available", e.getMessage());
        }
        registry.registerKeyManager(new KeyManager() {
            @Override
            public Class getPrimitiveClass() {
                return Runnable.class;
            }

            @Override
            public Class getInputPrimitiveClass() {
                return Thread.class;
            }
        });
        assertEquals(Thread.class, registry.getInputPrimitiveClass(Runnable.class));
        assertTrue(PrimitiveRegistry.instance != registry);
    }
}
