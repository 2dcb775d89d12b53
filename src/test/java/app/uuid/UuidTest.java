package app.uuid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class UuidTest {
    @Test
    public void textFormAndUnsignedOrder() {
        Uuid uuid = new Uuid(0x0123456789abcdefL, 0xfedcba9876543210L);
        assertEquals("01234567-89ab-cdef-fedc-ba9876543210", uuid.toString());
        assertEquals("00000000-0000-0000-0000-000000000000", Uuid.NIL.toString());
        assertTrue(new Uuid(0x8000000000000000L, 0).compareTo(new Uuid(0x7fffffffffffffffL, 0)) > 0);
    }
}
