package com.telvizo.ecmapi;

public class ECMUtils
{
    /**
    This routine will throw the Java ECMException from the last exception that was thrown on the server (ECMAPI).
    If the exception did not originate on the server, the original exception will be thrown.
     */
    public static void throwUpAsNeeded(Exception oException) throws ECMException, Exception
    {
        // Only messages containing "Source: ECMAPI" are rebuilt from the server's last exception.
        // Any other exception is rethrown unchanged, so this method never returns normally.
        if (oException.getMessage() != null && oException.getMessage().indexOf("Source: ECMAPI") >= 0)
        {
            ECMException oECMException = new ECMException();
            oECMException.FillFromLastThrown();
            // The new exception takes the original's cause, not the original exception itself.
            oECMException.initCause(oException.getCause());
            throw oECMException;
        }
        else
        {
            throw oException;
        }
    }
}
