// Stand-in server: an error a server member signals, with its ECMErrorCode. The bridge stand-in
// (com.jacob.com.Dispatch) turns it into a ComFailException that says "Source: ECMAPI".
package standin;

import com.telvizo.ecmapi.ECMErrorCode;

public class ServerError extends RuntimeException
{
    private static final long serialVersionUID = 1L;

    final ECMErrorCode m_code;

    public ServerError(ECMErrorCode code, String message)
    {
        super(message);
        m_code = code;
    }
}
