// Stand-in server: the ECMException COM class, the code and message of a server error, set by
// the caller or filled from the last error the server threw.
package standin;

public class ECMException extends Record
{
    public void CustomSet_ECMCode(String magic, int code)
    {
        set("ECMCode", code);
    }

    public void CustomSet_ECMMessage(String magic, String message)
    {
        set("ECMMessage", message);
    }

    public void FillFromLastThrown()
    {
        ServerError e = Com.lastThrown();
        if (e != null) set("ECMCode", e.m_code.value()).set("ECMMessage", e.getMessage());
    }
}
