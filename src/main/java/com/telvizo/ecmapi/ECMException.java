package com.telvizo.ecmapi;

import com.jacob.activeX.ActiveXComponent;
import com.jacob.com.Variant;

/**
This Exception class is used to return ECM API errors.  The class encapsulate an .Net Exception class by containing an ActiveXComponent.

@property ECMCode : int The read-only ECM error code.
@property ECMMessage : String The read-only text error message.
*/
public class ECMException extends Exception
{
    /**
     * Every instance creates its own COM object, including the no-argument one. That object keeps
     * its initial state until FillFromLastThrown is called.
     */
    private ActiveXComponent m_ECMExceptionCOM = new ActiveXComponent("Agilent.ECMAPI.ECMException");
    
    private static String m_magic = "71B847E1-4CD7-4759-BA11-4256FE313EE3";

    private static final long serialVersionUID = 1L;

    public ECMException()
    {        
        
    }
    /**
    Constructor from the specified error code and message
    
    @param nECMCode : int The error code
    @param strECMMessage : String The error message    
    */
    public ECMException(int nECMCode, String strECMMessage)
    {
        // The Java message and the COM ECMMessage both receive strECMMessage, so getMessage and
        // get_ECMMessage agree for this constructor.
        super(strECMMessage);
        // The same m_magic value is the first argument of both CustomSet calls below.
        Variant vArg1 = new Variant(m_magic);
        Variant vArg2 = new Variant(nECMCode);
        Variant[] vArgs = { vArg1, vArg2 };
        m_ECMExceptionCOM.invoke("CustomSet_ECMCode", vArgs);

        vArg2 = new Variant(strECMMessage);
        vArgs = new Variant[] { vArg1, vArg2 };
        m_ECMExceptionCOM.invoke("CustomSet_ECMMessage", vArgs);
    }    
    /**
    Get the ECM Code
    
    @return int The ECM Code
    */
    public int get_ECMCode()
    {
        // Read from the COM object rather than a Java field, so it reflects the last CustomSet or
        // FillFromLastThrown.
        return m_ECMExceptionCOM.getPropertyAsInt("ECMCode");
    }
    /**
    Get the ECM Message
    
    @return String The read-only ECM Message
    */
    public String get_ECMMessage()
    {
        return m_ECMExceptionCOM.getPropertyAsString("ECMMessage");
    }    
    /**
    This routine is used to fill the ECMException class from the last exception thrown on the server.
    */
    public void FillFromLastThrown()
    {
        m_ECMExceptionCOM.invoke("FillFromLastThrown");
    }
}
