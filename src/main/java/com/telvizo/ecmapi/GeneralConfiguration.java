package com.telvizo.ecmapi;

import com.jacob.activeX.ActiveXComponent;
import com.jacob.com.Dispatch;
import com.jacob.com.Variant;

/**
 * ECM API GeneralConfiguration class.</br>
 */
public class GeneralConfiguration extends ActiveXComponent {

    /**
     * Creates an instance of the ECM API GeneralConfiguration class.
     */
    public GeneralConfiguration() {
        // Creates a new COM configuration object from this ProgID. Every getter and setter below
        // forwards to that object by property name, and failures go through
        // ECMUtils.throwUpAsNeeded.
        super("Agilent.ECMAPI.GeneralConfiguration");
    }

    /**
     * Creates an instance of the ECM API GeneralConfiguration class.
     */
    public GeneralConfiguration(ECM ixECMInstance) throws ECMException, Exception {
        super("Agilent.ECMAPI.GeneralConfiguration");
        // If set_ECM throws, the constructor throws too and no object is returned.
        set_ECM(ixECMInstance);
    }

    /**
     * This connstuctor is used ONLY internally.<br/>
     * This class is not used as input parameter.
     * 
     * @param d
     */
    public GeneralConfiguration(Dispatch d) {
        // Wraps a COM object that already exists, such as the one returned by Copy, without
        // creating a new one.
        super(d);
    }

    /**
     * Gets an associated ECM object.
     */
    public ECM get_ECM() throws ECMException, Exception {
        try{
            Dispatch ECMinstance = getProperty("ixECMInstance").getDispatch();
            if(ECMinstance == null || ECMinstance.m_pDispatch == 0)
                return null;
            return new ECM(ECMinstance);
        }
        catch(Exception e){
            ECMUtils.throwUpAsNeeded(e);
        }
        return null;
    }

    /**
     * Sets an associated ECM object.
     */
    public void set_ECM(ECM ixECMInstance) throws ECMException, Exception {
        try{
            setProperty("ixECMInstance", ixECMInstance);
        }
        catch(Exception e){
            ECMUtils.throwUpAsNeeded(e);
        }
    }

    /**
     * Gets the domain name of the ECM server.
     * @return String
     */
    public String get_DomainID() throws ECMException, Exception {
        try{
            // COM property names are passed exactly as written and do not always match the Java
            // names, e.g. "domainID" for get_DomainID and "userID" for get_UserID. Keep these
            // strings unchanged when renaming methods.
            return getPropertyAsString("domainID");
        }
        catch(Exception e){
            ECMUtils.throwUpAsNeeded(e);
        }
        return "";
    }

    /**
     * Sets the domain name of the ECM server.
     * @param domainID
     */
    public void set_DomainID(String domainID) throws ECMException, Exception {
        try{
            setProperty("domainID", domainID);
        }
        catch(Exception e){
            ECMUtils.throwUpAsNeeded(e);
        }
    }

    /**
     * Gets the User ID for the database.
     * @return String
     */
    public String get_UserID() throws ECMException, Exception {
        try{
            return getPropertyAsString("userID");
        }
        catch(Exception e){
            ECMUtils.throwUpAsNeeded(e);
        }
        return "";
    }

    /**
     * Sets the User ID for the database.
     * @param value
     */
    public void set_UserID(String value) throws ECMException, Exception {
        try{
            setProperty("userID", value);
        }
        catch(Exception e){
            ECMUtils.throwUpAsNeeded(e);
        }
    }

    /**
     * Gets the amount of time after which ECM API logs out the user when doing idle.
     * @return integer
     */
    public int get_AutoLogoutMinutes() throws ECMException, Exception {
        try{
            // The value is in minutes, so 30 means the user is logged out after 30 idle minutes.
            return getPropertyAsInt("AutoLogoutMinutes");
        }
        catch(Exception e){
            ECMUtils.throwUpAsNeeded(e);
        }
        // A 0 here may be a stored value or the fallback after a failure that was not rethrown.
        return 0;
    }

    /**
     * Sets the amount of time after which ECM API logs out the user when doing idle.
     * @param value
     */
    public void set_AutoLogoutMinutes(int value) throws ECMException, Exception {
        try{
            // No range check is made here; zero or negative minutes go to COM as given.
            setProperty("AutoLogoutMinutes", value);
        }
        catch(Exception e){
            ECMUtils.throwUpAsNeeded(e);
        }
    }

    /**
     * Gets if the system requires that the user gives a reason.
     * @return String
     */
    public String get_RequireReason() throws ECMException, Exception {
        try{
            // RequireReason is read and written as text, not as a boolean, although it answers a
            // yes/no question. Callers have to compare the string.
            return getPropertyAsString("RequireReason");
        }
        catch(Exception e){
            ECMUtils.throwUpAsNeeded(e);
        }
        return "";
    }

    /**
     * Sets if the system requires that the user gives a reason.
     * @param value
     */
    public void set_RequireReason(String value) throws ECMException, Exception {
        try{
            setProperty("RequireReason", value);
        }
        catch(Exception e){
            ECMUtils.throwUpAsNeeded(e);
        }
    }

    /**
     * Gets the email address of the system administrator that receives all system status messages.
     * @return String
     */
    public String get_SysAdminEmail() throws ECMException, Exception {
        try{
            return getPropertyAsString("SysAdminEmail");
        }
        catch(Exception e){
            ECMUtils.throwUpAsNeeded(e);
        }
        return "";
    }

    /**
     * Sets the email address of the system administrator that receives all system status messages.
     * @param value
     */
    public void set_SysAdminEmail(String value) throws ECMException, Exception {
        try{
            setProperty("SysAdminEmail", value);
        }
        catch(Exception e){
            ECMUtils.throwUpAsNeeded(e);
        }
    }

    /**
     * Gets the email address of the system administrator that receives all archivin status messages.
     * @return String
     */
    public String get_ArchiveAdminEmail() throws ECMException, Exception {
        try{
            return getPropertyAsString("ArchiveAdminEmail");
        }
        catch(Exception e){
            ECMUtils.throwUpAsNeeded(e);
        }
        return "";
    }

    /**
     * Sets the email address of the system administrator that receives all archivin status messages.
     * @param value
     */
    public void set_ArchiveAdminEmail(String value) throws ECMException, Exception {
        try{
            setProperty("ArchiveAdminEmail", value);
        }
        catch(Exception e){
            ECMUtils.throwUpAsNeeded(e);
        }
    }

    /**
     * Gets the minimum password length.
     * @return integer
     */
    public int get_MinPasswordLength() throws ECMException, Exception {
        try{
            // A 0 here may be a stored value or the fallback after a failure that was not
            // rethrown.
            return getPropertyAsInt("MinPasswordLength");
        }
        catch(Exception e){
            ECMUtils.throwUpAsNeeded(e);
        }
        return 0;
    }

    /**
     * Sets the minimum password length.
     * @param value
     */
    public void set_MinPasswordLength(int value) throws ECMException, Exception {
        try{
            // No range check is made here; a zero or negative length goes to COM as given.
            setProperty("MinPasswordLength", value);
        }
        catch(Exception e){
            ECMUtils.throwUpAsNeeded(e);
        }
    }

    /**
     * Gets the maximum number of login attempts.
     * @return integer
     */
    public int get_MaxLoginAttempts() throws ECMException, Exception {
        try{
            // A 0 here may be a stored value or the fallback after a failure that was not
            // rethrown.
            return getPropertyAsInt("MaxLoginAttempts");
        }
        catch(Exception e){
            ECMUtils.throwUpAsNeeded(e);
        }
        return 0;
    }

    /**
     * Sets the maximum number of login attempts.
     * @param value
     */
    public void set_MaxLoginAttempts(int value) throws ECMException, Exception {
        try{
            // No range check is made here; the attempt count goes to COM as given.
            setProperty("MaxLoginAttempts", value);
        }
        catch(Exception e){
            ECMUtils.throwUpAsNeeded(e);
        }
    }

    /**
     * Gets if the activity log is enabled.
     * @return boolean
     */
    public boolean get_IsActivityLogEnabled() throws ECMException, Exception {
        try{
            // A false here may mean the log is disabled or that a failure was not rethrown.
            return getPropertyAsBoolean("IsActivityLogEnabled");
        }
        catch(Exception e){
            ECMUtils.throwUpAsNeeded(e);
        }
        return false;
    }

    /**
     * Sets if the activity log is enabled.
     * @param value
     */
    public void set_IsActivityLogEnabled(boolean value) throws ECMException, Exception {
        try{
            setProperty("IsActivityLogEnabled", value);
        }
        catch(Exception e){
            ECMUtils.throwUpAsNeeded(e);
        }
    }

    /**
     * Gets the name of the ECM Solution database server.
     * @return String
     */
    public String get_ServerName() throws ECMException, Exception {
        try{
            return getPropertyAsString("ServerName");
        }
        catch(Exception e){
            ECMUtils.throwUpAsNeeded(e);
        }
        return "";
    }

    /**
     * Sets the name of the ECM Solution database server.
     * @param value
     */
    public void set_ServerName(String value) throws ECMException, Exception {
        try{
            setProperty("ServerName", value);
        }
        catch(Exception e){
            ECMUtils.throwUpAsNeeded(e);
        }
    }

    /**
     * Gets the application name.
     * @return String
     */
    public String get_ApplicationName() throws ECMException, Exception {
        try{
            return getPropertyAsString("applicationName");
        }
        catch(Exception e){
            ECMUtils.throwUpAsNeeded(e);
        }
        return "";
    }

    /**
     * Sets the application name.
     * @param value
     */
    public void set_ApplicationName(String value) throws ECMException, Exception {
        try{
            setProperty("applicationName", value);
        }
        catch(Exception e){
            ECMUtils.throwUpAsNeeded(e);
        }
    }

    /**
     * Gets the name of the document cluster.
     * @return String
     */
    public String get_FTClusterName() throws ECMException, Exception {
        try{
            return getPropertyAsString("FTClusterName");
        }
        catch(Exception e){
            ECMUtils.throwUpAsNeeded(e);
        }
        return "";
    }

    /**
     * Sets the name of the document cluster.
     * @param value
     */
    public void set_FTClusterName(String value) throws ECMException, Exception {
        try{
            setProperty("FTClusterName", value);
        }
        catch(Exception e){
            ECMUtils.throwUpAsNeeded(e);
        }
    }

    /**
     * Gets the protocol that the client uses to connect to the document cluster through the file transfer server.
     * @return String
     */
    public String get_FTProtocol() throws ECMException, Exception {
        try{
            return getPropertyAsString("FTProtocol");
        }
        catch(Exception e){
            ECMUtils.throwUpAsNeeded(e);
        }
        return "";
    }

    /**
     * Sets the protocol that the client uses to connect to the document cluster through the file transfer server.
     * @param value
     */
    public void set_FTProtocol(String value) throws ECMException, Exception {
        try{
            setProperty("FTProtocol", value);
        }
        catch(Exception e){
            ECMUtils.throwUpAsNeeded(e);
        }
    }

    /**
     * Copies general configuration object.
     * @return GeneralConfiguration type
     */
    public GeneralConfiguration Copy() throws ECMException, Exception{
        try{
            // Copy wraps the copy that COM returns, leaving this object as it was, and gives null
            // if COM returns an empty reference.
            Dispatch retVal = invoke("ixCopy").toDispatch();
            if(retVal == null || retVal.m_pDispatch == 0)
                return null;
            return new GeneralConfiguration(retVal);
        }
        catch(Exception e){
            ECMUtils.throwUpAsNeeded(e);
        }
        return null;
    }

    /**
     * Copies general config data properties from the generalConfiguration parameter.
     */
    public void CopyFrom(GeneralConfiguration generalConfiguration) throws ECMException, Exception{
        try{
            // CopyFrom works the opposite way to Copy: this object takes the properties of the
            // argument, which is passed as a Variant.
            this.invoke("ixCopyFrom", new Variant(generalConfiguration));
        }
        catch(Exception e){
            ECMUtils.throwUpAsNeeded(e);
        }
    }
    /**
     * Loads a general configuration object from an XML string
     * @param strXML String with XML data.
     */
    public void LoadFromXML(String strXML) throws ECMException, Exception {
        try{
            // Pairs with SaveToXML: XML produced there can be loaded here. The string is passed as
            // a Variant.
            this.invoke("LoadFromXML", new Variant(strXML));
        }
        catch(Exception e){
            ECMUtils.throwUpAsNeeded(e);
        }
    }

    /**
     * Serializes a general configuration to an XML string.
     * @return Returns XML string with configuration object data.
     */
    public String SaveToXML() throws ECMException, Exception {
        try{
            // Returns an empty string when the exception was not rethrown.
            return this.invoke("SaveToXML").toString();
        }
        catch(Exception e){
            ECMUtils.throwUpAsNeeded(e);
        }
        return "";
    }
}
