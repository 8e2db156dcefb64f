package com.telvizo.ecmapi;

import com.jacob.activeX.ActiveXComponent;
import com.jacob.com.Dispatch;
import com.jacob.com.Variant;

/**
 * Represents a collection of UserDefinedKey objects
 *
 * @see UserDefinedKey
 */
public class UserDefinedKeys extends ActiveXComponent{

    /**
     * Creates a new instance of UserDefinedKeys
     */
    public UserDefinedKeys(){
    	super("Agilent.ECMAPI.UserDefinedKeys");
    }
    
    /**
	 * Creates a new instance of UserDefinedKeys wrapping an IDispatch object
	 * 
	 * @param dispatch
	 */
	public UserDefinedKeys(Dispatch dispatch){
		super(dispatch);
	}

    /**
     * Initializes a new instance of the UserDefinedKeys class with an
     * ECM COM API ECM object
     *
     * @param oECM ECM object
     * 
     * @see ECM
     */
    public UserDefinedKeys(ECM oECM) throws ECMException,
        Exception{
    	super("Agilent.ECMAPI.UserDefinedKeys");
        // The session is set immediately after the COM object is created, so LoadFromECM and
        // SaveToECM run against it.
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
        // Reached only if throwUpAsNeeded returns without throwing, which gives the same null as
        // no session.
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
     * Gets a value indicating if the collection has loaded user defined
     * fields from the ECM server yet
     *
     * @return True if user defined keys have been loaded, otherwise False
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
     * Gets the ECMObjectID of the file that the user defined keys belong to
     *
     * @return ECMObjectID of the file that the user defined keys belong to
     *
     * @see get_Loaded()
     */
    public ECMObjectID get_FileID() throws ECMException, Exception{

        ECMObjectID ixFileID = null;

        try{

            Dispatch ixFileIDDispatch = this.getProperty("ixFileID").getDispatch();
            // Stays null when the property holds no object or a zero pointer.
            if ((ixFileIDDispatch != null) && (ixFileIDDispatch.m_pDispatch != 0)){

                ixFileID = new ECMObjectID(ixFileIDDispatch);
            }
        }
        catch (Exception e){
            ECMUtils.throwUpAsNeeded(e);
        }
        return ixFileID;
    }

    /**
     * Loads the user defined keys for a file
     *
     * @param ixFileID ECMObjectID of the file to load the user defined keys for
     *
     * @see get_Loaded()
     */
    public void LoadFromECM(ECMObjectID ixFileID) throws ECMException,
        Exception{

        try{

            invoke("ixLoadFromECM", new Variant(ixFileID));
        }
        catch (Exception e){
            ECMUtils.throwUpAsNeeded(e);
        }
    }

    /**
     * Loads the user defined keys for a file from an XML representation
     *
     * @param sXML String with an XML representation of the user defined keys for
     * a specific file
     */
    public void LoadFromXML(String sXML) throws ECMException, Exception{

        try{

            invoke("LoadFromXML", new Variant(sXML));
        }
        catch (Exception e){
            ECMUtils.throwUpAsNeeded(e);
        }
    }

    /**
     * Return an XML representation of the user defined keys for a specific file
     *
     * @return String containing an XML representation of the user defined key for
     * a specific file
     */
    public String SaveToXML() throws ECMException, Exception{

        try{

            return invoke("SaveToXML").toString();
        }
        catch (Exception e){
            ECMUtils.throwUpAsNeeded(e);
        }
        // Empty string is the result of a swallowed failure as well as of empty XML, so the two
        // cannot be told apart here.
        return "";
    }

    /**
     * Save the collection to the ECM server
     *
     * @param ixFileID ECMObjectID of the file to save the user defined keys to
     */
    public void SaveToECM(ECMObjectID ixFileID) throws ECMException,
        Exception{

        try{

            // The array holds exactly one argument, the file ID, and its position must match the
            // parameter order of ixSaveToECM.
            Variant vArg1 = new Variant(ixFileID);
            Variant[] vArgs = new Variant[]{vArg1};
            invoke("ixSaveToECM", vArgs);
        }
        catch (Exception e){
            ECMUtils.throwUpAsNeeded(e);
        }
    }

    /**
     * Gets the number of UserDefinedKey objects in the collection
     */
    public int Count() throws ECMException, Exception{

        int nReturn = 0;

        try{

            nReturn = getPropertyAsInt("ixCount");
        }
        catch (Exception e){
            ECMUtils.throwUpAsNeeded(e);
        }
        // 0 is returned both for an empty collection and after a swallowed failure.
        return nReturn;
    }

    /**
     * Gets the UserDefinedKey object at the specified index of the collection
     *
     * @param nIndex Index in the collection of the UserDefinedKey to get
     *
     * @return UserDefinedKey object at the specified index of the collection
     *
     * @see Count()
     */
    public UserDefinedKey Item(int nIndex) throws ECMException, Exception{

        UserDefinedKey oReturn = null;

        try{

            Dispatch oReturnDispatch = this.invoke("ixItem", new Variant(nIndex)).toDispatch();
            // A zero pointer yields null instead of a UserDefinedKey, so callers looping up to
            // Count() still need a null check.
            if ((oReturnDispatch != null) && (oReturnDispatch.m_pDispatch != 0)){

                oReturn = new UserDefinedKey(oReturnDispatch);
            }
        }
        catch (Exception e){
            ECMUtils.throwUpAsNeeded(e);
        }
        return oReturn;
    }

    /**
     * Adds an existing UserDefinedKey object to the collection
     *
     * @see SaveToECM(ECMObjectID)
     */
    public void Add(UserDefinedKey oUserDefinedKey) throws ECMException,
        Exception{

        try{

            this.invoke("ixAdd", new Variant(oUserDefinedKey));
        }
        catch (Exception e){
            ECMUtils.throwUpAsNeeded(e);
        }
    }

    /**
     * Removes a UserDefinedKey object from the collection
     * 
     * @see SaveToECM(ECMObjectID)
     */
    public void Remove(UserDefinedKey oUserDefinedKey) throws ECMException,
        Exception{

        try{

            invoke("ixRemove", new Variant(oUserDefinedKey));
        }
        catch (Exception e){
            ECMUtils.throwUpAsNeeded(e);
        }
    }

}
