package com.telvizo.ecmapi;

import com.jacob.activeX.ActiveXComponent;
import com.jacob.com.Dispatch;
import com.jacob.com.Variant;

/**
 * Represents an ECM user and provides methods and properties to interact with the user
 *
 * @see UserInfos
 * @see UserGroupInfos
 */
public class UserInfo extends ActiveXComponent{

	/**
	 *	Creates a new instance of UserInfo
	 */
	public UserInfo(){
		super("Agilent.ECMAPI.UserInfo");
	}
	
	/**
	 * Creates a new instance of UserInfo wrapping an IDispatch object
	 * 
	 * @param dispatch
	 */
	public UserInfo(Dispatch dispatch){
		super(dispatch);
	}

    /**
     * Initializes a new instance of the UserInfo class with an
     * ECM COM API ECM object
     *
     * @param oECM ECM object
     *
     * @see ECM
     */
    public UserInfo(ECM oECM) throws ECMException,
        Exception{
    	super("Agilent.ECMAPI.UserInfo");
        // The session is set right after the COM object is created, so LoadFromECM can reach the
        // server.
        set_ECM(oECM);
    }

    /**
     * Gets the current ECM object used by the object
     *
     * @return ECM object with an active ECM server session
     */
    public ECM get_ECM() throws ECMException, Exception{

        try{

            Dispatch ixECMInstanceDispatch = this.getProperty("ixECMInstance").getDispatch();
            // A zero COM pointer counts as no session, and null is returned instead of a wrapper
            // around nothing.
            if ((ixECMInstanceDispatch == null) || (ixECMInstanceDispatch.m_pDispatch == 0)){

                return null;
            }

            return new ECM(ixECMInstanceDispatch);
        }
        catch (Exception e){
            ECMUtils.throwUpAsNeeded(e);
        }
        // Reached only if throwUpAsNeeded returns without throwing.
        return null;
    }

    /**
     * Sets the current ECM object used by the object
     *
     * @param oECM ECM object with an active ECM server session
     */
    public void set_ECM(ECM oECM) throws ECMException, Exception{

        try{

            setProperty("ixECMInstance", oECM);
        }
        catch (Exception e){
            ECMUtils.throwUpAsNeeded(e);
        }
    }

    /**
     * Gets the ECMObjectID of the user
     *
     * @return ECMObjectID of the user
     */
    public ECMObjectID get_ID() throws ECMException, Exception{

        ECMObjectID ixID = null;

        try{

            Dispatch ixIDDispatch = this.getProperty("ixID").getDispatch();
            // Stays null when the property holds no object or a zero pointer.
            if ((ixIDDispatch != null) && (ixIDDispatch.m_pDispatch != 0)){

                ixID = new ECMObjectID(ixIDDispatch);
            }
        }
        catch (Exception e){
            ECMUtils.throwUpAsNeeded(e);
        }
        return ixID;
    }

    /**
     * Sets the ECMObjectID of the user
     */
    public void set_ID(ECMObjectID ixID) throws ECMException, Exception{

        try{

            // The ID is wrapped in a Variant before it is stored, and get_ID reads it back through
            // getDispatch.
            setProperty("ixID", new Variant(ixID));
        }
        catch (Exception e){
            ECMUtils.throwUpAsNeeded(e);
        }
    }

    /**
     * Gets the user name of the user
     *
     * @return String with the user name of the user
     */
    public String get_UserName() throws ECMException, Exception{

        // Starting from the empty string means a swallowed failure returns "" rather than null.
        String sReturn = "";

        try{

            sReturn = getPropertyAsString("userName");
        }
        catch (Exception e){
            ECMUtils.throwUpAsNeeded(e);
        }
        return sReturn;
    }

    /**
     * Sets the user name of the user
     *
     * @param sUserName String with the new user name of the user
     */
    public void set_UserName(String sUserName) throws ECMException, Exception{

        try{

            setProperty("userName", sUserName);
        }
        catch (Exception e){
            ECMUtils.throwUpAsNeeded(e);
        }
    }

    /**
     * Gets the full name of the user
     *
     * @return String with the full name of the user
     */
    public String get_FullName() throws ECMException, Exception{

        String sReturn = "";

        try{

            sReturn = getPropertyAsString("fullName");
        }
        catch (Exception e){
            ECMUtils.throwUpAsNeeded(e);
        }
        return sReturn;
    }

    /**
     * Sets the full name of the user
     *
     * @param sName New full name of the user
     */
    public void set_FullName(String sName) throws ECMException, Exception{

        try{

            setProperty("fullName", sName);
        }
        catch (Exception e){
            ECMUtils.throwUpAsNeeded(e);
        }
    }

    /**
     * Sets the password of the user
     *
     * @param sPassword New password of the user
     */
    public void set_Password(String sPassword) throws ECMException,
        Exception{

        try{

            // There is no matching getter, so through this class the password can only be written.
            setProperty("password", sPassword);
        }
        catch (Exception e){
            ECMUtils.throwUpAsNeeded(e);
        }
    }

    /**
     * Gets the title of the user
     *
     * @return String with the title of the user
     */
    public String get_Title() throws ECMException, Exception{

        String sReturn = "";

        try{

            sReturn = getPropertyAsString("Title");
        }
        catch (Exception e){
            ECMUtils.throwUpAsNeeded(e);
        }
        return sReturn;
    }

    /**
     * Sets the title of the user
     *
     * @param sTitle String with the new title of the user
     */
    public void set_Title(String sTitle) throws ECMException, Exception{

        try{

            setProperty("Title", sTitle);
        }
        catch (Exception e){
            ECMUtils.throwUpAsNeeded(e);
        }
    }

    /**
     * Gets the description of the user
     *
     * @return String with the description of the user
     */
    public String get_Description() throws ECMException, Exception{

        String sReturn = "";

        try{

            sReturn = getPropertyAsString("description");
        }
        catch (Exception e){
            ECMUtils.throwUpAsNeeded(e);
        }
        return sReturn;
    }

    /**
     * Sets the description of the user
     *
     * @param sDescription String with the new description of the user
     */
    public void set_Description(String sDescription) throws ECMException,
        Exception{

        try{

            setProperty("description", sDescription);
        }
        catch (Exception e){
            ECMUtils.throwUpAsNeeded(e);
        }
    }

    /**
     * Gets the email of the user
     *
     * @return String with the email address of the user
     */
    public String get_Email() throws ECMException, Exception{

        String sReturn = "";

        try{

            sReturn = getPropertyAsString("Email");
        }
        catch (Exception e){
            ECMUtils.throwUpAsNeeded(e);
        }
        return sReturn;
    }

    /**
     * Sets the email address of the user
     *
     * @param sEmail String with the new email address of the user
     */
    public void set_Email(String sEmail) throws ECMException,
        Exception{

        try{

            setProperty("Email", sEmail);
        }
        catch (Exception e){
            ECMUtils.throwUpAsNeeded(e);
        }
    }

    /**
     * Gets a value indicating if the user can change their password
     *
     * @return True if the can change their password, otherwise False
     */
    public boolean get_CanChangePassword() throws ECMException, Exception{

        boolean bReturn = false;

        try{

            // CanChangePassword and MustChangePassword are separate flags, and this class does not
            // check them against each other.
            bReturn = getPropertyAsBoolean("CanChangePassword");
        }
        catch (Exception e){
            ECMUtils.throwUpAsNeeded(e);
        }
        return bReturn;
    }

    /**
     * Sets a value if the user can or can not change their password
     *
     * @param bCanChangePassword States if the user can or can not change their password
     */
    public void set_CanChangePassword(boolean bCanChangePassword) throws ECMException,
        Exception{

        try{

            setProperty("CanChangePassword", bCanChangePassword);
        }
        catch (Exception e){
            ECMUtils.throwUpAsNeeded(e);
        }
    }

    /**
     * Gets a value indicating if the user is required to change their password on their next
     * log on
     *
     * @return True if the user needs to change their password on their next log on, otherwise False
     *
     */
    public boolean get_MustChangePassword() throws ECMException,
        Exception{

        // false is returned both when the flag is off and after a swallowed failure.
        boolean bReturn = false;

        try{

            bReturn = getPropertyAsBoolean("MustChangePassword");
        }
        catch (Exception e){
            ECMUtils.throwUpAsNeeded(e);
        }
        return bReturn;
    }

    /**
     * Sets a value indicating if the user is required to change their password on their next
     * log on
     *
     * @param bMustChangePassword Indicates if the user needs to change their password on their
     * next log on
     */
    public void set_MustChangePassword(boolean bMustChangePassword) throws ECMException,
        Exception{

        try{

            setProperty("MustChangePassword", bMustChangePassword);
        }
        catch (Exception e){
            ECMUtils.throwUpAsNeeded(e);
        }
    }

    /**
     * Gets the number of days from today the password will expire. A negative number of days means
     * the password has already expired
     *
     * @return Number of days from today the password will expire or a negative number of days
     * meaning the password has already expired
     */
    public int get_DaysToExpire() throws ECMException, Exception{

        // 0 is also the result of a swallowed failure, so it does not prove the password expires
        // today.
        int nReturn = 0;

        try{

            nReturn = getPropertyAsInt("DaysToExpire");
        }
        catch (Exception e){
            ECMUtils.throwUpAsNeeded(e);
        }
        return nReturn;
    }

    /**
     * Sets the number of days the password will expire from today
     *
     * @param nDaysToExpire Number of days from today the password will expire
     */
    public void set_DaysToExpire(int nDaysToExpire) throws ECMException,
        Exception{

        try{

            // For example, 30 sets the expiry to 30 days from today.
            setProperty("DaysToExpire", nDaysToExpire);
        }
        catch (Exception e){
            ECMUtils.throwUpAsNeeded(e);
        }
    }

    /**
     * Sets a value indicating if the user account is disabled
     *
     * @param bAccountDisabled States if the user account is disabled
     */
    public void set_AccountDisabled(boolean bAccountDisabled) throws ECMException,
        Exception{

        try{

            setProperty("AccountDisabled", bAccountDisabled);
        }
        catch (Exception e){
            ECMUtils.throwUpAsNeeded(e);
        }
    }

    /**
     * Gets a value indicating if the user account is disabled
     *
     * @return True if the user account is disabled, otherwise False
     */
    public boolean get_AccountDisabled() throws ECMException, Exception{

        boolean bReturn = false;

        try{

            bReturn = getPropertyAsBoolean("AccountDisabled");
        }
        catch (Exception e){
            ECMUtils.throwUpAsNeeded(e);
        }
        return bReturn;
    }

    /**
     * Gets the full user ID
     *
     * @return String with the full user ID
     */
    public String get_FullUserID() throws ECMException, Exception{

        String sReturn = "";

        try{

            sReturn = getPropertyAsString("FullUserID");
        }
        catch (Exception e){
            ECMUtils.throwUpAsNeeded(e);
        }
        return sReturn;
    }

    /**
     * Sets the full user ID
     */
    public void set_FullUserID(String sFullUserID) throws ECMException,
        Exception{

        try{

            setProperty("FullUserID", sFullUserID);
        }
        catch (Exception e){
            ECMUtils.throwUpAsNeeded(e);
        }
    }

    /**
     * Loads the user from an XML document
     *
     * @param docXML String with an XML representation of the user
     */
    public void LoadFromXML(String docXML) throws ECMException, Exception{

        try{

            invoke("LoadFromXML", new Variant(docXML));
        }
        catch (Exception e){
            ECMUtils.throwUpAsNeeded(e);
        }
    }

    /**
     * Return an XML representation of the user
     *
     * @return String containing an XML representation of the user
     */
    public String SaveToXML() throws ECMException, Exception{

        try{

            return invoke("SaveToXML").toString();
        }
        catch (Exception e){
            ECMUtils.throwUpAsNeeded(e);
        }
        // An empty string also stands for a swallowed failure.
        return "";
    }

    /**
     * Loads the user from the ECM server
     *
     * @param sDomainName Domain name to load the user from
     * @param sUserName User name of the user to load from the ECM server
     */
    public void LoadFromECM(String sDomainName, String sUserName) throws ECMException,
        Exception{

        try{
        	// Order matters: the domain comes first and the user name second, matching the
        	// parameter order of LoadFromECM.
        	Variant vArg1 = new Variant(sDomainName);
        	Variant vArg2 = new Variant(sUserName);
            Variant[] vArgs = new Variant[]{vArg1, vArg2};
            invoke("LoadFromECM", vArgs);
        }
        catch (Exception e){
            ECMUtils.throwUpAsNeeded(e);
        }
    }

}
