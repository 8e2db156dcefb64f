package com.telvizo.ecmapi;

import com.jacob.activeX.ActiveXComponent;
import com.jacob.com.Dispatch;

//  * The PrivilegeID class represents the ID of an ECM Privilege object.
//  * 
//  * Objects of this type are normally instantiated through calling accessors that
//  * return them, such as {@link Privilege#get_ID()}.
//  * 
public class PrivilegeID extends ActiveXComponent {

    //  * This parameterized constructor is used for native Automation
    //  * interoperability.
    //  */
    public PrivilegeID (Dispatch d) {
        // Wraps an existing automation object, as returned by Privilege.get_ID or Copy, without
        // creating a new one.
        super(d);
    }

    //  * Initializes a new, empty instance of the PrivilegeID class.
    //  */
    public PrivilegeID() {
        // Creates a new COM object whose value stays unset until set_StringValue is called.
        super("Agilent.ECMAPI.PrivilegeID");
    }

    //  * Initializes a new instance of the PrivilegeID class, based on the string
    //  * passed to it
    //  * 
    //  * @param strValue the string value to reconstruct
    //  */
    public PrivilegeID(String strValue) throws ECMException, Exception
    {
        super("Agilent.ECMAPI.PrivilegeID");
        // The string is applied only after the COM object exists. If set_StringValue throws, the
        // exception leaves the constructor.
        this.set_StringValue(strValue);
    }

    //  * The ID as a String.
    //  * 
    //  * @return string value of the underlying value of the ID
    //  */
    public  String get_StringValue() throws ECMException, Exception
    {
        String value = "";
        try
        {
            // Returns "" if the read fails and the exception is not rethrown.
            value = Dispatch.get(this, "StringValue").getString();
        }
        catch (Exception e){
        	ECMUtils.throwUpAsNeeded(e);
        }
        return value;
    }

    //  * The ID as a String.
    //  * 
    //  * @param value sets the underlying ID to this value
    //  */
    public  void set_StringValue(String value) throws ECMException, Exception
    {
        try
        {
            Dispatch.put(this, "StringValue", value);
        }
        catch (Exception e)
        {
        	ECMUtils.throwUpAsNeeded(e);
        }
    }

    //  * Create a copy of this PrivilegeID.
    //  * 
    //  * @return A Privilege ID.
    //  */
    public  PrivilegeID Copy() throws ECMException, Exception
    {
        PrivilegeID objectID = null;
        try
        {
            Dispatch dp = Dispatch.call(this, "ixCopy").toDispatch();
            // A pointer of 0 means no object came back, so null is returned instead of an empty
            // wrapper.
            if(dp != null && dp.m_pDispatch != 0)
                objectID = new PrivilegeID(dp);

        }
        catch (Exception e)
        {
        	ECMUtils.throwUpAsNeeded(e);
        }
        return objectID;
    }

    //  * Copies the values of the source privilege ID.
    //  * 
    //  * @param PrivilegeID The source.
    //  */
    public  void CopyFrom(PrivilegeID PrivilegeID) throws ECMException, Exception
    {
        try
        {
            // Inside this method the parameter name hides the class name PrivilegeID.
            Dispatch.call(this, "ixCopyFrom", PrivilegeID);
        }
        catch (Exception e)
        {
        	ECMUtils.throwUpAsNeeded(e);
        }
    }
}
