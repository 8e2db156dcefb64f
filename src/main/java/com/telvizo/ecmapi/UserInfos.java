package com.telvizo.ecmapi;

import com.jacob.activeX.ActiveXComponent;
import com.jacob.com.Dispatch;
import com.jacob.com.Variant;

/**
 * Represents a collection of UserInfo objects
 *
 * @see UserInfo
 */
public class UserInfos extends ActiveXComponent{

    /**
     * Creates a new instance of UserInfos
     */
    public UserInfos() {
    	super("Agilent.ECMAPI.UserInfos");
        
    }
    
    
    /**
	 * Creates a new instance of UserInfos wrapping an IDispatch object
	 * 
	 * @param dispatch
	 */
	public UserInfos(Dispatch dispatch){
		super(dispatch);
	}

    /**
     * Initializes a new instance of the UserInfos class with an
     * ECM COM API ECM object
     *
     * @param oECM ECM object
     *
     * @see ECM
     */
    public UserInfos(ECM oECM) throws ECMException,
        Exception{
    	super("Agilent.ECMAPI.UserInfos");
        // The session is set right after the COM object is created, so the loads below can reach
        // the server.
        set_ECM(oECM);
    }

    /**
     * Gets the current ECM object used by the collection
     *
     * @return ECM object with an active ECM server session
     */
    public ECM get_ECM() throws ECMException, Exception{

        try{

            Dispatch ixECMInstanceDispatch = this.getProperty("ixECMInstance").getDispatch();
            // A zero COM pointer counts as no session, and null is returned instead of an empty
            // wrapper.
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
     * Sets the current ECM object used by the collection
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
     * Gets a value indicating if the collection has loaded ECM users from the ECM server
     *
     * @return True if ECM users have been loaded, otherwise False
     */
    public boolean get_Loaded() throws ECMException, Exception{

        boolean bReturn = false;

        try{

            bReturn = getPropertyAsBoolean("Loaded");
        }
        catch (Exception e){
            ECMUtils.throwUpAsNeeded(e);
        }
        return bReturn;
    }

    /**
     * Gets the size in number of ECM users loaded from the ECM server at a time
     *
     * @return Size in number of ECM users loaded from the ECM server at a time
     */
    public int get_ChunkSize() throws ECMException, Exception{

        int nReturn = 0;

        try{

            // 0 is returned both when ChunkSize is 0 and after a swallowed failure.
            nReturn = getPropertyAsInt("ChunkSize");
        }
        catch (Exception e){
            ECMUtils.throwUpAsNeeded(e);
        }
        return nReturn;
    }

    /**
     * Sets the size in number of ECM users to load from the ECM server at a time
     *
     * @param nChunkSize Size in number of ECM users to load from the ECM server at a time
     */
    public void set_ChunkSize(int nChunkSize) throws ECMException, Exception{

        try{

            // Set this before calling LoadNextChunk, which takes its chunk size from this property
            // rather than from an argument.
            setProperty("ChunkSize", nChunkSize);
        }
        catch (Exception e){
            ECMUtils.throwUpAsNeeded(e);
        }
    }

    /**
     * Finds a user in the collection by their ECMObjectID
     *
     * @param ixUserID Unique ID of the user to get
     *
     * @return UserInfo object representing the user with that ECMObjectID or null if there is no
     * user being represented with it.
     */
    public UserInfo FindByID(ECMObjectID ixUserID) throws ECMException,
        Exception{

        UserInfo oReturn = null;

        try{

            // null covers both a user who is not in the collection and a swallowed failure.
            Dispatch oReturnDispatch = this.invoke("ixFindByID", new Variant(ixUserID)).toDispatch();
            if ((oReturnDispatch != null) && (oReturnDispatch.m_pDispatch !=0)){

                oReturn = new UserInfo(oReturnDispatch);
            }
        }
        catch (Exception e){
            ECMUtils.throwUpAsNeeded(e);
        }
        return oReturn;
    }

    /**
     * Finds a user in the collection by their user name
     *
     * @param sUserName User name of the user
     *
     * @return UserInfo object represented by the user name or null if it is not found
     */
    public UserInfo FindByUserName(String sUserName) throws ECMException,
        Exception{

        UserInfo oReturn = null;

        try{

            Dispatch oReturnDispatch = this.invoke("ixFindByUserName", sUserName).toDispatch();
            // A zero pointer is treated as not found, the same as a null Dispatch.
            if ((oReturnDispatch != null) && (oReturnDispatch.m_pDispatch != 0)){

                oReturn = new UserInfo(oReturnDispatch);
            }
        }
        catch (Exception e){
            ECMUtils.throwUpAsNeeded(e);
        }
        return oReturn;
    }

    /**
     * Loads the current collection from the specified domain
     */
    public void LoadFromECM(String sDomainName) throws ECMException,
        Exception{

        try{

            // Loads the collection from the named domain, and the domain is the only argument
            // passed.
            invoke("LoadFromECM", new Variant(sDomainName));
        }
        catch (Exception e){
            ECMUtils.throwUpAsNeeded(e);
        }
    }

    /**
     * Load the collection with a xml string
     *
     * @param sUserXML String containing the configuration information for the collection
     */
    public void LoadFromXML(String sUserXML) throws ECMException,
        Exception{

        try{

            invoke("LoadFromXML", sUserXML);
        }
        catch (Exception e){
            ECMUtils.throwUpAsNeeded(e);
        }
    }

    /**
     * Get a xml string that contains the configuration information for the collection
     *
     * @return String containing the configuration information for the collection
     */
    public String SaveToXML() throws ECMException, Exception{

        String sReturn = "";

        try{

            // sReturn stays "" when a failure is swallowed, so "" does not prove the collection is
            // empty.
            sReturn = this.invoke("SaveToXML").toString();
        }
        catch (Exception e){
            ECMUtils.throwUpAsNeeded(e);
        }
        return sReturn;
    }

    /**
     * Gets the number of UserInfo objects in the current collection
     *
     * @return Number of UserInfo objects in the current collection
     */
    public int Count() throws ECMException, Exception{

        int nReturn = 0;

        try{

            // Counts the objects currently in the collection, so the value can change between
            // calls as chunks are loaded.
            nReturn = getPropertyAsInt("ixCount");
        }
        catch (Exception e){
            ECMUtils.throwUpAsNeeded(e);
        }
        return nReturn;
    }

    /**
     * Gets the UserInfo object at a specific index in the collection
     *
     * @param nIndex Index in the collection to get the UserInfo at
     *
     * @return UserInfo object at the specified index in the collection
     */
    public UserInfo Item(int nIndex) throws ECMException, Exception{

        UserInfo oReturn = null;

        try{

            Dispatch oReturnDispatch = this.invoke("ixItem", new Variant(nIndex)).toDispatch();
            // A missing object or zero pointer gives null, so callers must check each item.
            if ((oReturnDispatch != null) && (oReturnDispatch.m_pDispatch != 0)){

                oReturn = new UserInfo(oReturnDispatch);
            }
        }
        catch (Exception e){
            ECMUtils.throwUpAsNeeded(e);
        }
        return oReturn;
    }

    /**
     * Adds a new UserInfo object into the collection
     *
     * @param oUserInfo UserInfo object to add to the collection
     */
    public void Add(UserInfo oUserInfo) throws ECMException, Exception{

        try{

            invoke("ixAdd", new Variant(oUserInfo));
        }
        catch (Exception e){
            ECMUtils.throwUpAsNeeded(e);
        }
    }

    /**
     * Attempts to remove a UserInfo object from the collection
     *
     * @param oUserInfo A UserInfo object to remove from the collection
     */
    public void Remove(UserInfo oUserInfo) throws ECMException, Exception{

        try{

            invoke("ixRemove", new Variant(oUserInfo));
        }
        catch (Exception e){
            ECMUtils.throwUpAsNeeded(e);
        }
    }

    /**
     * Loads the next chunk of users from the ECM server
     *
     * @param sDomainName Domain name to load users from
     *
     * @important The ChunkSize property determines the number of users to load from the ECM server
     * at one time.
     */
    public void LoadNextChunk(String sDomainName) throws ECMException,
        Exception{

        try{
        	// The domain is the only argument, and the number of users fetched comes from the
        	// ChunkSize property.
        	Variant vArg1 = new Variant(sDomainName);
            Variant[] vArgs = new Variant[]{vArg1};
            invoke("LoadNextChunk", vArgs);
        }
        catch (Exception e){
            ECMUtils.throwUpAsNeeded(e);
        }
    }

}
