// Stand-in for JACOB's ComFailException: the failure of a call into the stand-in COM server.
package com.jacob.com;

public class ComFailException extends RuntimeException
{
    private static final long serialVersionUID = 1L;

    public ComFailException(String message)
    {
        super(message);
    }
}
