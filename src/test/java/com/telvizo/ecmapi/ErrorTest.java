/*
 * Checks how failures surface to the caller. Server errors arrive as an ECMException carrying a
 * numeric code and a message, and ECMErrorCode.lookup maps that code back to its constant.
 * Exceptions that are not ECMException pass through ECMUtils.throwUpAsNeeded unchanged.
 */
package com.telvizo.ecmapi;

import static com.telvizo.ecmapi.Fixture.*;
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class ErrorTest
{
    @Test
    void reportsServerErrorsWithTheirCodeAndMessage() throws Exception
    {
        ECMConnection connection = new ECMConnection();
        ECMException e = assertThrows(ECMException.class, () -> connection.Connect(loginXML(URL, ADMIN, "wrong")));
        assertEquals(ECMErrorCode.LoginFailed.value(), e.get_ECMCode());
        assertTrue(e.get_ECMMessage().contains(ADMIN));

        ECMException own = new ECMException(ECMErrorCode.FileNotFound.value(), "no such file");
        assertEquals(ECMErrorCode.FileNotFound, ECMErrorCode.lookup(own.get_ECMCode()));
        assertEquals("no such file", own.get_ECMMessage());
        assertEquals("no such file", own.getMessage());
        // lookup returns null for a code that has no constant, such as 0.
        assertNull(ECMErrorCode.lookup(0));
    }

    @Test
    void rethrowsFailuresThatAreNotTheServers() throws Exception
    {
        IllegalStateException local = new IllegalStateException("local");
        assertSame(local, assertThrows(IllegalStateException.class, () -> ECMUtils.throwUpAsNeeded(local)));
        ECMConnection connection = new ECMConnection();
        // A null out-parameter ends in a NullPointerException, which is not turned into an
        // ECMException.
        assertThrows(NullPointerException.class, () -> connection.ConnectPassthrough(adminXML(), null));
    }
}
