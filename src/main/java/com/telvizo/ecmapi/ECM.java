package com.telvizo.ecmapi;

import com.jacob.activeX.ActiveXComponent;
import com.jacob.com.Variant;

/** Main object in the system.  Can be created by itself or attached to an ECMConnection

 @see com.telvizo.ecmapi.ECMConnection
 */
public class ECM extends ActiveXComponent {

    public ECM()
    {
        // Creates the COM object by its ProgID. Every method below dispatches to it by member
        // name.
        super("Agilent.ECMAPI.ECM");
    }

    /** Wraps an existing dispatch */
    public ECM(com.jacob.com.Dispatch sdelegate)
    {
        // No new COM object is created. Calls go to the object behind sdelegate.
        super(sdelegate);
    }

    /** Create a new ECM object attached to an ECMConnection.  Make sure the ECMConnection is connected to ECM.
     @param oECMConnection  The ECMConnection this object will be attached to.
     @exception com.telvizo.ecmapi.ECMException
     @exception Exception */
    public ECM(ECMConnection oECMConnection) throws ECMException, Exception {
        super("Agilent.ECMAPI.ECM");
        // The connection is set before the constructor returns, so callers receive the object with
        // it already attached, unless setting it fails and throwUpAsNeeded returns normally.
        this.set_ECMConnection(oECMConnection);
    }

    /** Create a new ECM object not attached to an ECMConnection.
     @param runningOnServerA Passed to RunningOnServer()
     @exception com.telvizo.ecmapi.ECMException
     @exception Exception */
    public ECM(boolean runningOnServerA) throws ECMException, Exception {
        super("Agilent.ECMAPI.ECM");
        // RunningOnServer is the first call on the new object, before anything else can use it.
        this.RunningOnServer(runningOnServerA);

    }

    /** Create a new ECM object attached to an ECMConnection.  Make sure the ECMConnection is connected to ECM.
     @param oECMConnection  The ECMConnection this object will be attached to.
     @param runningOnServerA Passed to RunningOnServer()
     @exception com.telvizo.ecmapi.ECMException
     @exception Exception */
    public ECM(ECMConnection oECMConnection, boolean runningOnServerA) throws ECMException, Exception {
        super("Agilent.ECMAPI.ECM");
        // The connection is set first and RunningOnServer second. Both happen before the object is
        // handed out.
        this.set_ECMConnection(oECMConnection);
        this.RunningOnServer(runningOnServerA);
    }

    /** Defines if file activity log entries are downloaded in chunks by default.
     @exception com.telvizo.ecmapi.ECMException
     @exception Exception */
    public boolean get_ChunkFileActivityLogEntriesByDefault() throws ECMException, Exception {
        boolean value = false;
        try {
            value = this.getPropertyAsBoolean("ChunkFileActivityLogEntriesByDefault");
        } catch (Exception oEx) {
            // Every failure in this class goes to throwUpAsNeeded. When it returns instead of
            // throwing, the method carries on and returns its default, here false.
            ECMUtils.throwUpAsNeeded(oEx);
        }
        return value;
    }

    /** Defines if file activity log entries are downloaded in chunks by default.
     @exception com.telvizo.ecmapi.ECMException
     @exception Exception */
    public void set_ChunkFileActivityLogEntriesByDefault(boolean value) throws ECMException, Exception {
        try {
            this.setProperty("ChunkFileActivityLogEntriesByDefault", value);
        } catch (Exception oEx) {
            ECMUtils.throwUpAsNeeded(oEx);
        }
    }

    /** Defines if files are downloaded in chunks by default.
     @exception com.telvizo.ecmapi.ECMException
     @exception Exception */
    public boolean get_ChunkFilesByDefault() throws ECMException, Exception {
        boolean value = false;
        try {
            value = this.getPropertyAsBoolean("ChunkFilesByDefault");
        } catch (Exception oEx) {
            ECMUtils.throwUpAsNeeded(oEx);
        }
        return value;
    }

    /** Defines if files are downloaded in chunks by default.
     @exception com.telvizo.ecmapi.ECMException
     @exception Exception */
    public void set_ChunkFilesByDefault(boolean value) throws ECMException, Exception {
        try {
            this.setProperty("ChunkFilesByDefault", value);
        } catch (Exception oEx) {
            ECMUtils.throwUpAsNeeded(oEx);
        }
    }

    /** If file chunking is enabled, this is the size of each chunk when file activity log entries are downloaded.
     @exception com.telvizo.ecmapi.ECMException
     @exception Exception */
    public int get_ChunkSizeFileActivityLogEntriesDefault() throws ECMException, Exception {
        // Returns 0 if the read fails and throwUpAsNeeded returns normally, so 0 is not proof of a
        // configured size.
        int value = 0;
        try {
            value = this.getPropertyAsInt("ChunkSizeFileActivityLogEntriesDefault");
        } catch (Exception oEx) {
            ECMUtils.throwUpAsNeeded(oEx);
        }
        return value;
    }

    /** If file chunking is enabled, this is the size of each chunk when file activity log entries are downloaded.
     @exception com.telvizo.ecmapi.ECMException
     @exception Exception */
    public void set_ChunkSizeFileActivityLogEntriesDefault(int value) throws ECMException, Exception {
        try {
            // The size is passed to COM as given. This wrapper does no range check, so zero or
            // negative values reach the server unchanged.
            this.setProperty("ChunkSizeFileActivityLogEntriesDefault", value);
        } catch (Exception oEx) {
            ECMUtils.throwUpAsNeeded(oEx);
        }
    }

    /** If file chunking is enabled, this is the size of each chunk when files are downloaded.
     @exception com.telvizo.ecmapi.ECMException
     @exception Exception */
    public int get_ChunkSizeFilesDefault() throws ECMException, Exception {
        int value = 0;
        try {
            value = this.getPropertyAsInt("ChunkSizeFilesDefault");
        } catch (Exception oEx) {
            ECMUtils.throwUpAsNeeded(oEx);
        }
        return value;
    }

    /** If file chunking is enabled, this is the size of each chunk when files are downloaded.
     @exception com.telvizo.ecmapi.ECMException
     @exception Exception */
    public void set_ChunkSizeFilesDefault(int value) throws ECMException, Exception {
        try {
            // Passed through unchecked, like the other chunk sizes.
            this.setProperty("ChunkSizeFilesDefault", value);
        } catch (Exception oEx) {
            ECMUtils.throwUpAsNeeded(oEx);
        }
    }

    /** If folder chunking is enabled, this is the size of each chunk when folders are being downloaded.
     @exception com.telvizo.ecmapi.ECMException
     @exception Exception */
    public int get_ChunkSizeFolderDefault() throws ECMException, Exception {
        int value = 0;
        try {
            value = this.getPropertyAsInt("ChunkSizeFolderDefault");
        } catch (Exception oEx) {
            ECMUtils.throwUpAsNeeded(oEx);
        }
        return value;
    }

    /** If folder chunking is enabled, this is the size of each chunk when folders are being downloaded.
     @exception com.telvizo.ecmapi.ECMException
     @exception Exception */
    public void set_ChunkSizeFolderDefault(int value) throws ECMException, Exception {
        try {
            // Passed through unchecked, like the other chunk sizes.
            this.setProperty("ChunkSizeFolderDefault", value);
        } catch (Exception oEx) {
            ECMUtils.throwUpAsNeeded(oEx);
        }
    }

    /** The ECMConnection associated with this object
     @exception com.telvizo.ecmapi.ECMException
     @exception Exception */
    public ECMConnection get_ECMConnection() throws ECMException, Exception {
        ECMConnection value = null;
        try {

            com.jacob.com.Dispatch oDispatch = this.getProperty("ixECMConnection").getDispatch();
            // The property may hold no object. Only a non-null Dispatch with a non-zero pointer is
            // wrapped; otherwise null is returned.
            if (oDispatch != null && oDispatch.m_pDispatch != 0) {
                value = new ECMConnection(oDispatch);
                // The new wrapper is pointed back at this ECM. Each call builds a fresh
                // ECMConnection, so two calls never return the same Java object.
                value.set_ECM(this);
            }
        } catch (Exception oEx) {
            ECMUtils.throwUpAsNeeded(oEx);
        }
        return value;
    }

    /** The ECMConnection associated with this object
     @exception ECMException
     @exception Exception */
    public void set_ECMConnection(ECMConnection value) throws ECMException, Exception {
        try {
            // Stored under ixECMConnection, the same property get_ECMConnection reads.
            this.setProperty("ixECMConnection", value);
        } catch (Exception oEx) {
            ECMUtils.throwUpAsNeeded(oEx);
        }
    }

    /** Defines if folders are downloaded in chunks by default.
     @exception com.telvizo.ecmapi.ECMException
     @exception Exception */
    public boolean get_ChunkFoldersByDefault() throws ECMException, Exception {
        boolean value = false;
        try {
            value = this.getPropertyAsBoolean("ChunkFoldersByDefault");
        } catch (Exception oEx) {
            ECMUtils.throwUpAsNeeded(oEx);
        }
        return value;
    }

    /** Defines if folders are downloaded in chunks by default.
     @exception com.telvizo.ecmapi.ECMException
     @exception Exception */
    public void set_ChunkFoldersByDefault(boolean value) throws ECMException, Exception {
        try {
            this.setProperty("ChunkFoldersByDefault", value);
        } catch (Exception oEx) {
            ECMUtils.throwUpAsNeeded(oEx);
        }
    }

    /** The version number of the API
     @exception com.telvizo.ecmapi.ECMException
     @exception Exception */
    public String get_Version() throws ECMException, Exception {
        // Returns "" if the read fails and throwUpAsNeeded returns normally.
        String value = "";
        try {
            value = this.getPropertyAsString("Version");
        } catch (Exception oEx) {
            ECMUtils.throwUpAsNeeded(oEx);
        }
        return value;
    }

    /** The version number and some additional build information related to the API.
     @exception com.telvizo.ecmapi.ECMException
     @exception Exception */
    public String get_FullVersion() throws ECMException, Exception {
        String value = "";
        try {
            value = this.getPropertyAsString("FullVersion");
        } catch (Exception oEx) {
            ECMUtils.throwUpAsNeeded(oEx);
        }
        return value;
    }

    /** Adds a file to the queue for downloads
     @param fileID  The ID of the file to be downloaded
     @param groupID [out] Identifies the download group.
     @exception com.telvizo.ecmapi.ECMException
     @exception Exception */
    public void AddFileToFileDownloadQueue(ECMObjectID fileID, StringParameter groupID) throws ECMException, Exception {
        try {
            Variant vArg1 = new Variant(fileID);
            // Passing true makes this a by-reference Variant, so the server can write the group ID
            // into it.
            Variant vArg2 = new Variant("", true); //out
            Variant[] oVs = {vArg1, vArg2};

            // Arguments are positional, so the order of oVs must match the member's parameter
            // order.
            this.invoke("ixAddFileToFileDownloadQueue", oVs);
            // Read back only after the invoke returns. If it throws, groupID keeps its previous
            // value.
            groupID.setValue(vArg2.toString());
        } catch (Exception oEx) {
            ECMUtils.throwUpAsNeeded(oEx);
        }
    }

    /** Adds files to the queue for downloads
     @param fileInfos The files to be downloaded
     @param groupID [out] Identifies the download group.
     @exception com.telvizo.ecmapi.ECMException
     @exception Exception */
    public void AddFilesToFileDownloadQueue(FileInfos fileInfos, StringParameter groupID) throws ECMException, Exception {
        try {
            Variant vArg1 = new Variant(fileInfos);
            // By-reference slot for the group ID, filled by the server.
            Variant vArg2 = new Variant("", true); //out
            Variant[] oVs = {vArg1, vArg2};

            this.invoke("ixAddFilesToFileDownloadQueue", oVs);
            // Only written after a successful invoke. Pass this group ID to AreFilesProcessed,
            // IsFileInCacheForGroup or IsFileReadyForView.
            groupID.setValue(vArg2.toString());
        } catch (Exception oEx) {
            ECMUtils.throwUpAsNeeded(oEx);
        }
    }

    /** Adds one or multiple files to the ECM system.  Returns null if no paths are passed in.
     @param localFilePaths The paths on disk for the files that will be uploaded
     @param targetFolderID The folder ID to add the files to
     @exception com.telvizo.ecmapi.ECMException
     @exception Exception */
    public FileInfos AddFiles(String[] localFilePaths, ECMObjectID targetFolderID) throws ECMException, Exception {
        FileInfos value = null;
        int iCount;

        try {
            iCount = localFilePaths.length;
            // An empty path array returns null before any COM call, so a null result means either
            // nothing was passed or no object came back. A null array throws a
            // NullPointerException on length, which is handed to throwUpAsNeeded.
            if (iCount == 0) return null;


            // The string SafeArray is sized to the path count, and fromStringArray fills it in
            // order. For example, two paths give a two-element array.
            com.jacob.com.SafeArray oSA = new com.jacob.com.SafeArray(com.jacob.com.Variant.VariantString, iCount);
            oSA.fromStringArray(localFilePaths);
            Variant vArg1 = new Variant(oSA);
            Variant vArg2 = new Variant(targetFolderID);
            Variant[] oVs = {vArg1, vArg2};

            com.jacob.com.Dispatch oDispatch = this.invoke("ixAddFiles", oVs).toDispatch();
            // A FileInfos is built only when the returned Variant holds a non-null Dispatch with a
            // non-zero pointer. Otherwise null is returned.
            if (oDispatch != null && oDispatch.m_pDispatch != 0) {
                value = new FileInfos(oDispatch);
            }
        } catch (Exception oEx) {
            ECMUtils.throwUpAsNeeded(oEx);
        }

        return value;
    }

    /** Like .AddFiles() but a dialog is displayed to the user allowing him to select the files to upload.
     @param targetFolderID The folder ID to add the files to
     @exception com.telvizo.ecmapi.ECMException
     @exception Exception */
    public FileInfos AddFilesDialog(ECMObjectID targetFolderID) throws ECMException, Exception {
        FileInfos oResults = null;


        try {

            Variant vArg1 = new Variant(targetFolderID);
            Variant[] oVs = {vArg1};

            com.jacob.com.Dispatch oDispatch = this.invoke("ixAddFilesDialog", oVs).toDispatch();
            if (oDispatch != null && oDispatch.m_pDispatch != 0) {
                oResults = new FileInfos(oDispatch);
            }
        } catch (Exception oEx) {
            ECMUtils.throwUpAsNeeded(oEx);
        }

        return oResults;
    }

    /** Creates a folder in ECM
     @param parentID The ObjectID of the new folder's parent.  If null an empty ObjectID is used.
     @param name The name of the new folder
     @exception com.telvizo.ecmapi.ECMException
     @exception Exception */
    public FolderInfo AddFolder(ECMObjectID parentID, String name) throws ECMException, Exception {
        FolderInfo value = null;

        try {
            // A null parent is replaced by an ECMObjectID built from an empty string before
            // marshalling. Only the local parameter is reassigned, so the caller's reference is
            // unchanged.
            if (parentID == null) parentID = new ECMObjectID("");
            Variant vArg1 = new Variant(parentID);
            Variant vArg2 = new Variant(name);
            Variant[] oVs = {vArg1, vArg2};

            com.jacob.com.Dispatch oDispatch = this.invoke("ixAddFolder", oVs).toDispatch();
            // FolderInfo is wrapped only for a non-zero dispatch pointer; otherwise null is
            // returned.
            if (oDispatch != null && oDispatch.m_pDispatch != 0) {
                value = new FolderInfo(oDispatch);
            }

        } catch (Exception oEx) {
            ECMUtils.throwUpAsNeeded(oEx);
        }

        return value;
    }

    /**
     Adds a global configuration item to the system.
     @param configName Name of the configuration to add
     @param configValue Value of the configuration to add
     @param dataType The data type of the configuration being added
     @param encrypt  If true the configuration value will be encrypted.
     @exception com.telvizo.ecmapi.ECMException
     @exception Exception */
    public void AddGlobalConfiguration(String configName,
                                       String configValue, enumGlobalConfigurationType dataType,
                                       boolean encrypt) throws ECMException, Exception {
        try {

            Variant vArg1 = new Variant(configName);
            Variant vArg2 = new Variant(configValue);
            // The enum is sent as its int value(). A null dataType throws a NullPointerException
            // here, which the catch hands to throwUpAsNeeded.
            int idataType = dataType.value();
            Variant vArg3 = new Variant(idataType);
            Variant vArg4 = new Variant(encrypt);
            Variant[] oVs = {vArg1, vArg2, vArg3, vArg4};

            this.invoke("AddGlobalConfiguration", oVs);
        } catch (Exception oEx) {
            ECMUtils.throwUpAsNeeded(oEx);
        }
    }

    /**
     Adds a group to a role.
     @param groupID The ID of the group to be added to the role.
     @param domainName The domain name of the group being added
     @param roleID The ObjectID of the role the group is being added to
     @exception com.telvizo.ecmapi.ECMException
     @exception Exception */
    public void AddGroupToRole(String groupID, String domainName,
                               ECMObjectID roleID) throws ECMException, Exception {
        try {

            Variant vArg1 = new Variant(groupID);
            Variant vArg2 = new Variant(domainName);
            Variant vArg3 = new Variant(roleID);
            Variant[] oVs = {vArg1, vArg2, vArg3};

            this.invoke("ixAddGroupToRole", oVs);
        } catch (Exception oEx) {
            ECMUtils.throwUpAsNeeded(oEx);
        }
    }

    /**
     Adds a privilege to the database.
     @param oPrivilege The information about the privilege to be added
     @exception com.telvizo.ecmapi.ECMException
     @exception Exception */
    public void AddPrivilege(Privilege oPrivilege) throws ECMException, Exception {
        try {

            Variant vArg1 = new Variant(oPrivilege);
            Variant[] oVs = {vArg1};

            this.invoke("ixAddPrivilege", oVs);
        } catch (Exception oEx) {
            ECMUtils.throwUpAsNeeded(oEx);
        }

    }

    /**
     Adds a privilege group to the database.
     @param groupID PrivilegeGroup ID of the privilege group to be added.
     @param oPrivileges The privileges to add
     @exception com.telvizo.ecmapi.ECMException
     @exception Exception */
    public void AddPrivilegeGroup(int groupID,
                                  Privileges oPrivileges) throws ECMException, Exception {
        try {

            Variant vArg1 = new Variant(groupID);
            Variant vArg2 = new Variant(oPrivileges);
            Variant[] oVs = {vArg1, vArg2};

            this.invoke("ixAddPrivilegeGroup", oVs);
        } catch (Exception oEx) {
            ECMUtils.throwUpAsNeeded(oEx);
        }
    }

    /**
     Adds a privilege group to a role.
     @param groupID PrivilegeGroup ID of the privilege group to be added.
     @param roleID ObjectID of the role
     @exception com.telvizo.ecmapi.ECMException
     @exception Exception */
    public void AddPrivilegeGroupToRole(int groupID, ECMObjectID roleID) throws ECMException, Exception {
        try {

            Variant vArg1 = new Variant(groupID);
            Variant vArg2 = new Variant(roleID);
            Variant[] oVs = {vArg1, vArg2};

            this.invoke("ixAddPrivilegeGroupToRole", oVs);
        } catch (Exception oEx) {
            ECMUtils.throwUpAsNeeded(oEx);
        }

    }

    /**
     Adds a privilege to a role.
     @param privilegeID ID of the privilege to be added to the role.
     @param roleID ObjectID of the role the privilege will be added to
     @exception com.telvizo.ecmapi.ECMException
     @exception Exception */
    public void AddPrivilegeToRole(PrivilegeID privilegeID,
                                   ECMObjectID roleID) throws ECMException, Exception {
        try {

            Variant vArg1 = new Variant(privilegeID);
            Variant vArg2 = new Variant(roleID);
            Variant[] oVs = {vArg1, vArg2};

            this.invoke("ixAddPrivilegeToRole", oVs);
        } catch (Exception oEx) {
            ECMUtils.throwUpAsNeeded(oEx);
        }
    }

    /**
     Adds a role to the database.
     @param oRole Role to be added to the database
     @exception com.telvizo.ecmapi.ECMException
     @exception Exception */
    public void AddRole(Role oRole) throws ECMException, Exception {
        try {

            Variant vArg1 = new Variant(oRole);
            Variant[] oVs = {vArg1};

            this.invoke("ixAddRole", oVs);
        } catch (Exception oEx) {
            ECMUtils.throwUpAsNeeded(oEx);
        }

    }

    /**
     Adds an entry to the system error log
     * @param applicationName Name of the application posting the error
     * @param computerName Computer name where the error occurred
     * @param errorNumber Error number
     * @param errorDescription Detailed description of the error, if any
     * @param errorTimeIn The local system time when the error occurred
     * @param isNewError [out] True or false based on if the same error has been reported before
     * @param errorID [out] The error ID created for this error
     * @param errorTimeOut [out] The error time returned by the system
     * @param errorCount [out] The count of the number of times the error has occurred
     * @exception com.telvizo.ecmapi.ECMException
     * @exception Exception */
    public void AddSystemErrorLogEntry(String applicationName,
                                       String computerName, int errorNumber, String errorDescription,
                                       String errorTimeIn, BooleanParameter isNewError, IntParameter errorID,
                                       StringParameter errorTimeOut, IntParameter errorCount) throws ECMException, Exception {
        try {

            Variant vArg1 = new Variant(applicationName);
            Variant vArg2 = new Variant(computerName);
            Variant vArg3 = new Variant(errorNumber);
            Variant vArg4 = new Variant(errorDescription);
            Variant vArg5 = new Variant(errorTimeIn);
            // Each out slot is a by-reference Variant whose initial value fixes its type: boolean,
            // int, string, int. Each is read back with the matching get*Ref call.
            Variant vArg6 = new Variant(false, true);
            Variant vArg7 = new Variant(0, true);
            Variant vArg8 = new Variant("", true);
            Variant vArg9 = new Variant(0, true);
            Variant[] oVs = {vArg1, vArg2, vArg3, vArg4, vArg5, vArg6,
                    vArg7, vArg8, vArg9};

            this.invoke("AddSystemErrorLogEntry", oVs);

            // Out values are copied only after the invoke succeeds. If it throws, all four out
            // parameters keep their prior values.
            isNewError.setValue(vArg6.getBooleanRef());
            errorID.setValue(vArg7.getIntRef());
            errorTimeOut.setValue(vArg8.getStringRef());
            errorCount.setValue(vArg9.getIntRef());

        } catch (Exception oEx) {
            ECMUtils.throwUpAsNeeded(oEx);
        }

    }

    /**
     Adds a user setting
     @param userID Login ID of the user
     @param configName Name of the setting
     @param configValue Value of the setting
     @exception com.telvizo.ecmapi.ECMException
     @exception Exception */
    public void AddUserConfiguration(String userID, String configName,
                                     String configValue) throws ECMException, Exception {
        try {

            Variant vArg1 = new Variant(userID);
            Variant vArg2 = new Variant(configName);
            Variant vArg3 = new Variant(configValue);
            Variant[] oVs = {vArg1, vArg2, vArg3};

            this.invoke("AddUserConfiguration", oVs);
        } catch (Exception oEx) {
            ECMUtils.throwUpAsNeeded(oEx);
        }
    }

    /**
     Adds a user to a role
     @param userID Login ID of the user being added to the role
     @param domainName Domain of the userID being added
     @param roleID ObjectID of the role
     @exception com.telvizo.ecmapi.ECMException
     @exception Exception */
    public void AddUserToRole(String userID, String domainName,
                              ECMObjectID roleID) throws ECMException, Exception {
        try {

            Variant vArg1 = new Variant(userID);
            Variant vArg2 = new Variant(domainName);
            Variant vArg3 = new Variant(roleID);
            Variant[] oVs = {vArg1, vArg2, vArg3};

            this.invoke("ixAddUserToRole", oVs);
        } catch (Exception oEx) {
            ECMUtils.throwUpAsNeeded(oEx);
        }
    }

    /**
     Checks if all files of a download group have been processed
     @param groupID The ID of the download group.
     @param allFilesProcessed [out] True if all files in the group have been processed by the server.
     @exception com.telvizo.ecmapi.ECMException
     @exception Exception */
    public void AreFilesProcessed(String groupID,
                                  BooleanParameter allFilesProcessed) throws ECMException, Exception {
        try {

            Variant vArg1 = new Variant(groupID);
            // By-reference boolean the server sets to report whether the group is done.
            Variant vArg2 = new Variant(false, true);
            Variant[] oVs = {vArg1, vArg2};

            this.invoke("AreFilesProcessed", oVs);
            // Written only after a successful invoke, so a failed call leaves the caller's
            // previous value.
            allFilesProcessed.setValue(vArg2.getBooleanRef());
        } catch (Exception oEx) {
            ECMUtils.throwUpAsNeeded(oEx);
        }
    }

    /**
     Checks in a checked out file.
     @param fileID ObjectID of the file being check in
     @param reason Reason text for the checkin action
     @param deleteFileAfterUpload If True the temporary file will be deleted after the check in.
     @param sTmpFolder The folder where the checked out file is located.
     @exception com.telvizo.ecmapi.ECMException
     @exception Exception */
    public void CheckinFile(ECMObjectID fileID,
                            String reason, boolean deleteFileAfterUpload, String sTmpFolder) throws ECMException, Exception {
        try {

            Variant vArg1 = new Variant(fileID);
            Variant vArg2 = new Variant(reason);
            Variant vArg3 = new Variant(deleteFileAfterUpload);
            Variant vArg4 = new Variant(sTmpFolder);
            Variant[] oVs = {vArg1, vArg2, vArg3, vArg4};

            this.invoke("ixCheckinFile", oVs);
        } catch (Exception oEx) {
            ECMUtils.throwUpAsNeeded(oEx);
        }


    }

    /**
     Checks in a checked out file with a dialog
     @param fileID ObjectID of the file being check in
     @exception com.telvizo.ecmapi.ECMException
     @exception Exception */
    public void CheckinFileDialog(ECMObjectID fileID) throws ECMException, Exception {
        try {

            Variant vArg1 = new Variant(fileID);

            Variant[] oVs = {vArg1};

            this.invoke("ixCheckinFileDialog", oVs);
        } catch (Exception oEx) {
            ECMUtils.throwUpAsNeeded(oEx);
        }


    }

    /**
     Checks out a file
     @param fileID ObjectID of the file being checked out
     @param tmpFolder The folder where the checked out file will be placed.
     @param recreateFullPath If True the original folder structure will be recreated in the specified folder
     @param overwriteWithoutPrompt If True an identically named file in the specified folder will be overwritten without a prompt.
     @param noLocalCopy  If True the file will be checked out but no copy of the file will be placed on the user's computer.
     @exception com.telvizo.ecmapi.ECMException
     @exception Exception */
    public void CheckoutFile(ECMObjectID fileID, String tmpFolder,
                             boolean recreateFullPath, boolean overwriteWithoutPrompt,
                             boolean noLocalCopy) throws ECMException, Exception {
        try {

            Variant vArg1 = new Variant(fileID);
            Variant vArg2 = new Variant(tmpFolder);
            Variant vArg3 = new Variant(recreateFullPath);
            Variant vArg4 = new Variant(overwriteWithoutPrompt);
            Variant vArg5 = new Variant(noLocalCopy);
            Variant[] oVs = {vArg1, vArg2, vArg3, vArg4, vArg5};

            this.invoke("ixCheckoutFile", oVs);
        } catch (Exception oEx) {
            ECMUtils.throwUpAsNeeded(oEx);
        }

    }

    /**
     Checks out a file via a dialog display allowing the user to select where it is placed.
     @param fileID ObjectID of the file being checked out
     @param tmpFolder The default folder where the checked out file will be placed.
     @exception com.telvizo.ecmapi.ECMException
     @exception Exception */
    public void CheckoutFileDialog(ECMObjectID fileID, String tmpFolder) throws ECMException, Exception {
        try {

            Variant vArg1 = new Variant(fileID);
            Variant vArg2 = new Variant(tmpFolder);
            Variant[] oVs = {vArg1, vArg2};

            this.invoke("ixCheckoutFileDialog", oVs);
        } catch (Exception oEx) {
            ECMUtils.throwUpAsNeeded(oEx);
        }

    }

    /**
     This method can be called to force the FolderInfos property of the ECM object to be cleared
     @exception com.telvizo.ecmapi.ECMException
     @exception Exception */
    public void ClearFolderInfos() throws ECMException, Exception {
        try {
            // No-argument invoke, with nothing returned or read back.
            this.invoke("ClearFolderInfos");
        } catch (Exception oEx) {
            ECMUtils.throwUpAsNeeded(oEx);
        }
    }

    /**
     Clones (i.e. copies) a folder in ECM
     @param folderID ObjectID of folder to be cloned
     @param targetFolderName The name to give to the new folder
     @exception com.telvizo.ecmapi.ECMException
     @exception Exception */
    public ECMObjectID Clone(ECMObjectID folderID,
                            String targetFolderName) throws ECMException, Exception {
        ECMObjectID value = null;
        try {

            Variant vArg1 = new Variant(folderID);
            Variant vArg2 = new Variant(targetFolderName);
            Variant[] oVs = {vArg1, vArg2};

            com.jacob.com.Dispatch oDispatch = this.invoke("ixClone", oVs).toDispatch();
            if (oDispatch != null && oDispatch.m_pDispatch != 0) {
                value = new ECMObjectID(oDispatch);
            }

        } catch (Exception oEx) {
            ECMUtils.throwUpAsNeeded(oEx);
        }

        return value;
    }

    /**
     Clones (i.e. copies) a folder in ECM with user interaction
     @param folderID ObjectID of folder to be cloned
     @param targetFolderName [out] The name given to the new folder.
     @exception com.telvizo.ecmapi.ECMException
     @exception Exception */
    public ECMObjectID CloneDialog(ECMObjectID folderID,
                                   StringParameter targetFolderName) throws ECMException, Exception {
        ECMObjectID value = null;
        try {

            Variant vArg1 = new Variant(folderID);
            // By-reference string that receives the name chosen in the dialog.
            Variant vArg2 = new Variant("", true);
            Variant[] oVs = {vArg1, vArg2};

            com.jacob.com.Dispatch oDispatch = this.invoke("ixCloneDialog", oVs).toDispatch();
            if (oDispatch != null && oDispatch.m_pDispatch != 0) {
                // The new folder's ObjectID is wrapped only for a non-zero pointer; otherwise null
                // is returned.
                value = new ECMObjectID(oDispatch);
            }

            // Set whenever the invoke returns, even when no ObjectID came back and null is
            // returned.
            targetFolderName.setValue(vArg2.getStringRef());

        } catch (Exception oEx) {
            ECMUtils.throwUpAsNeeded(oEx);
        }

        return value;
    }

    /**
     Deletes a file from ECM.
     @param id ObjectID of file to be deleted
     @param reason Reason for deletion.  If no reason is required pass in a zero length string.
     @exception com.telvizo.ecmapi.ECMException
     @exception Exception */
    public void DeleteFile(ECMObjectID id, String reason) throws ECMException, Exception {
        try {
            Variant vArg1 = new Variant(id);
            Variant vArg2 = new Variant(reason);
            Variant[] oVs = {vArg1, vArg2};

            this.invoke("ixDeleteFile", oVs);
        } catch (Exception oEx) {
            ECMUtils.throwUpAsNeeded(oEx);
        }
    }

    /**
     Deletes a folder from ECM
     @param id ObjectID of folder to be deleted
     @param reason Reason for deletion.  If no reason is required pass in a zero length string.
     @param deleteMode How the folder is deleted
     @exception com.telvizo.ecmapi.ECMException
     @exception Exception */
    public void DeleteFolder(ECMObjectID id, String reason,
                             enumDeleteFolderMode deleteMode) throws ECMException, Exception {
        try {

            Variant vArg1 = new Variant(id);
            Variant vArg2 = new Variant(reason);
            // The delete mode is sent as its int value(). A null mode throws a
            // NullPointerException, which is handed to throwUpAsNeeded.
            Variant vArg3 = new Variant(deleteMode.value());
            Variant[] oVs = {vArg1, vArg2, vArg3};

            this.invoke("ixDeleteFolder", oVs);
        } catch (Exception oEx) {
            ECMUtils.throwUpAsNeeded(oEx);
        }
    }

    /**
     Removes a global configuration item.
     @param configName Name of the global configuration to be removed
     @exception com.telvizo.ecmapi.ECMException
     @exception Exception */
    public void DeleteGlobalConfiguration(String configName) throws ECMException, Exception {
        try {

            Variant vArg1 = new Variant(configName);
            Variant[] oVs = {vArg1};

            this.invoke("DeleteGlobalConfiguration", oVs);
        } catch (Exception oEx) {
            ECMUtils.throwUpAsNeeded(oEx);
        }
    }

    /**
     Removes a local configuration item.
     @param configName Name of the local configuration to be removed
     @exception com.telvizo.ecmapi.ECMException
     @exception Exception */
    public void DeleteLocalConfiguration(String configName) throws ECMException, Exception {
        try {

            Variant vArg1 = new Variant(configName);
            Variant[] oVs = {vArg1};

            this.invoke("DeleteLocalConfiguration", oVs);
        } catch (Exception oEx) {
            ECMUtils.throwUpAsNeeded(oEx);
        }

    }

    /**
     Removes a privilege from the database
     @param privilegeID ID of the privilege to be deleted
     @exception com.telvizo.ecmapi.ECMException
     @exception Exception */
    public void DeletePrivilege(PrivilegeID privilegeID) throws ECMException, Exception {
        try {

            Variant vArg1 = new Variant(privilegeID);
            Variant[] oVs = {vArg1};

            this.invoke("ixDeletePrivilege", oVs);
        } catch (Exception oEx) {
            ECMUtils.throwUpAsNeeded(oEx);
        }
    }

    /**
     Removes a privilege group from the database
     @param privilegeGroupID ID of the privilege group to be deleted
     @exception com.telvizo.ecmapi.ECMException
     @exception Exception */
    public void DeletePrivilegeGroup(int privilegeGroupID) throws ECMException, Exception {
        try {

            Variant vArg1 = new Variant(privilegeGroupID);
            Variant[] oVs = {vArg1};

            this.invoke("ixDeletePrivilegeGroup", oVs);
        } catch (Exception oEx) {
            ECMUtils.throwUpAsNeeded(oEx);
        }
    }

    /**
     Removes a role from the database
     @param role Role to be deleted
     @exception com.telvizo.ecmapi.ECMException
     @exception Exception */
    public void DeleteRole(ECMObjectID role) throws ECMException, Exception {
        try {

            Variant vArg1 = new Variant(role);
            Variant[] oVs = {vArg1};

            this.invoke("ixDeleteRole", oVs);
        } catch (Exception oEx) {
            ECMUtils.throwUpAsNeeded(oEx);
        }
    }

    /**
     Removes a user configuration item
     @param userID ID of the user
     @param configName Name of the setting to be deleted
     @exception com.telvizo.ecmapi.ECMException
     @exception Exception */
    public void DeleteUserConfiguration(String userID, String configName) throws ECMException, Exception {
        try {

            Variant vArg1 = new Variant(userID);
            Variant vArg2 = new Variant(configName);
            Variant[] oVs = {vArg1, vArg2};

            this.invoke("DeleteUserConfiguration", oVs);
        } catch (Exception oEx) {
            ECMUtils.throwUpAsNeeded(oEx);
        }
    }

    /**
     Checks if a file with the given name exists in a folder
     @param folderID Folder to check for file's existence
     @param fileName File name to check for
     @return True or false indicating the existence of the file in ECM
     @exception com.telvizo.ecmapi.ECMException
     @exception Exception */
    public boolean DoesFileExist(ECMObjectID folderID, String fileName) throws ECMException, Exception {
        boolean value = false;
        try {

            Variant vArg1 = new Variant(folderID);
            Variant vArg2 = new Variant(fileName);
            Variant[] oVs = {vArg1, vArg2};

            // The Variant is read as a boolean. false is also the result if the call fails and
            // throwUpAsNeeded returns normally.
            value = this.invoke("ixDoesFileExist", oVs).getBoolean();

        } catch (Exception oEx) {
            ECMUtils.throwUpAsNeeded(oEx);
        }


        return value;
    }

    /**
     Reads all metadata in ECM for a file and creates an XML file containing the information.
     @param fileID ObjectID of the file to export
     @param targetXMLFile The file to create containing the metadata
     @exception com.telvizo.ecmapi.ECMException
     @exception Exception */
    public void ExportFileMetadataToXMLFile(ECMObjectID fileID, String targetXMLFile) throws ECMException, Exception {
        try {

            Variant vArg1 = new Variant(fileID);
            Variant vArg2 = new Variant(targetXMLFile);
            Variant[] oVs = {vArg1, vArg2};

            this.invoke("ixExportFileMetadataToXMLFile", oVs);
        } catch (Exception oEx) {
            ECMUtils.throwUpAsNeeded(oEx);
        }
    }

    /**
     Reads all metadata in ECM for a file and returns the XML data.
     @param fileID ObjectID of the file to export
     @return XML Data representing all the metadata for the file
     @exception com.telvizo.ecmapi.ECMException
     @exception Exception */
    public String ExportFileMetadataToXMLString(ECMObjectID fileID) throws ECMException, Exception {
        String value = "";
        try {

            Variant vArg1 = new Variant(fileID);
            Variant[] oVs = {vArg1};

            // "" is returned if the call fails and throwUpAsNeeded returns normally.
            value = this.invoke("ixExportFileMetadataToXMLString", oVs).getString();

        } catch (Exception oEx) {
            ECMUtils.throwUpAsNeeded(oEx);
        }


        return value;
    }

    /**
     Displays a dialog with file properties.
     @param fileID ObjectID of the file
     @exception com.telvizo.ecmapi.ECMException
     @exception Exception */
    public void FilePropertiesDialog(ECMObjectID fileID) throws ECMException, Exception {

        try {
            Variant vArg1 = new Variant(fileID);
            Variant[] oVs = {vArg1};

            this.invoke("ixFilePropertiesDialog", oVs);
        } catch (Exception oEx) {
            ECMUtils.throwUpAsNeeded(oEx);
        }

    }

    /**
        * Displays a dialog allowing a user to select a folder from the hierarchy
    * @param targetFolderLevel Target level to display and allow user to pick
    * @exception com.telvizo.ecmapi.ECMException
    * @exception Exception
    */
    public ECMObjectID FolderPickerDialog(int targetFolderLevel) throws ECMException, Exception {
        ECMObjectID oRC = null;
        try {
            Variant vArg1 = new Variant(targetFolderLevel);
            Variant[] oVs = {vArg1};

            com.jacob.com.Dispatch oDispatch = this.invoke("ixFolderPickerDialog", oVs).toDispatch();
            if (oDispatch != null && oDispatch.m_pDispatch != 0)
                oRC = new ECMObjectID(oDispatch);

        } catch (Exception oEx) {
            ECMUtils.throwUpAsNeeded(oEx);
        }
        return oRC;
    }

    /**
     * Displays a dialog allowing a user to select a folder from the hierarchy
    * @param targetFolderLevel Target level to display and allow user to pick
    * @param folderToSelect ObjectID of the folder or file to select in the dialog.
    * @param rootFolder Root node to start displaying folders from
    * @exception com.telvizo.ecmapi.ECMException
    * @exception Exception
    */
    public ECMObjectID FolderPickerDialog(int targetFolderLevel, ECMObjectID folderToSelect, ECMObjectID rootFolder) throws ECMException, Exception {
        ECMObjectID oRC = null;
        try {
            Variant vArg1 = new Variant(targetFolderLevel);
            Variant vArg2 = new Variant(folderToSelect);
            Variant vArg3 = new Variant(rootFolder);


            Variant[] oVs = {vArg1, vArg2, vArg3};

            // The ObjectID overload uses ixFolderPickerDialog_2 and the path overload
            // ixFolderPickerDialog_3, since members are looked up by name.
            com.jacob.com.Dispatch oDispatch = this.invoke("ixFolderPickerDialog_2", oVs).toDispatch();

            // null is returned when the dialog hands back no object.
            if (oDispatch != null && oDispatch.m_pDispatch != 0) {
                oRC = new ECMObjectID(oDispatch);
            }

        } catch (Exception oEx) {
            ECMUtils.throwUpAsNeeded(oEx);
        }
        return oRC;
    }

    /**
     * Displays a dialog allowing a user to select a folder from the hierarchy
    * @param targetFolderLevel Target level to display and allow user to pick
    * @param folderToSelect Full path of the folder or file to select in the dialog.
    * @param rootFolder Full path to the node to start displaying folders from
    * @exception com.telvizo.ecmapi.ECMException
    * @exception Exception
    * @return The ObjectID of the selected folder
    */
    public ECMObjectID FolderPickerDialog(int targetFolderLevel, String folderToSelect, String rootFolder) throws ECMException, Exception {
        ECMObjectID oRC = null;
        try {
            Variant vArg1 = new Variant(targetFolderLevel);
            Variant vArg2 = new Variant(folderToSelect);
            Variant vArg3 = new Variant(rootFolder);


            Variant[] oVs = {vArg1, vArg2, vArg3};

            // Path-based overload, which needs its own member name.
            com.jacob.com.Dispatch oDispatch = this.invoke("ixFolderPickerDialog_3", oVs).toDispatch();

            if (oDispatch != null && oDispatch.m_pDispatch != 0)
                oRC = new ECMObjectID(oDispatch);

        } catch (Exception oEx) {
            ECMUtils.throwUpAsNeeded(oEx);
        }
        return oRC;
    }

    /**
     Displays a dialog with folder properties.
     @param folderID ObjectID of the folder
     @exception com.telvizo.ecmapi.ECMException
     @exception Exception */
    public void FolderPropertiesDialog(ECMObjectID folderID) throws ECMException, Exception {
        try {
            Variant vArg1 = new Variant(folderID);
            Variant[] oVs = {vArg1};

            this.invoke("ixFolderPropertiesDialog", oVs);
        } catch (Exception oEx) {
            ECMUtils.throwUpAsNeeded(oEx);
        }

    }

    /**
     Reads information about all ECM metadata attributes.
     @param includeSynonyms True or false depending on whether the XML data should include the synonyms defined for each attribute
     @return  XML containing the attribute information.
     @exception com.telvizo.ecmapi.ECMException
     @exception Exception */
    public String GetAllMetaAttributesAsXML(boolean includeSynonyms) throws ECMException, Exception {
        String value = "";
        try {
            Variant vArg1 = new Variant(includeSynonyms);
            Variant[] oVs = {vArg1};

            value = this.invoke("GetAllMetaAttributesAsXML", oVs).getString();
        } catch (Exception oEx) {
            ECMUtils.throwUpAsNeeded(oEx);
        }

        return value;
    }

    /**
     Returns the default Domain Name associated with a server.
     @param serverURL The ECM server URL that you are requesting information about
     @return The domain name that is the default for the server URL
     @exception com.telvizo.ecmapi.ECMException
     @exception Exception */
    public String GetDefaultDomainName(String serverURL) throws ECMException, Exception {
        String value = "";
        try {
            Variant vArg1 = new Variant(serverURL);
            Variant[] oVs = {vArg1};

            value = this.invoke("GetDefaultDomainName", oVs).getString();
        } catch (Exception oEx) {
            ECMUtils.throwUpAsNeeded(oEx);
        }

        return value;
    }

    /**
     Returns the domain name for a server/ObjectID combination.
     @param serverURL The ECM server URL that you are requesting information about
     @param objectID The ObjectID used to determine the domain name.
     @return The domain name for the server URL/ObjectID combination
     @exception com.telvizo.ecmapi.ECMException
     @exception Exception */
    public String GetDomainName(String serverURL, ECMObjectID objectID) throws ECMException, Exception {
        String value = "";
        try {
            Variant vArg1 = new Variant(serverURL);
            Variant vArg2 = new Variant(objectID);
            Variant[] oVs = {vArg1, vArg2};

            value = this.invoke("ixGetDomainName", oVs).getString();
        } catch (Exception oEx) {
            ECMUtils.throwUpAsNeeded(oEx);
        }

        return value;
    }

    /**
     Returns the domain names supported by the ECM system for the passed in URL
     @param serverURL The ECM server URL that you are requesting domain names for
     @param excludeDefault If True the default domain is excluded
     @return List of domain names
     @exception com.telvizo.ecmapi.ECMException
     @exception Exception */
    public String[] GetDomainNames(String serverURL, boolean excludeDefault) throws ECMException, Exception {
        // Stays null when no array comes back or the call fails.
        String[] value = ((String[]) (null));
        try {
            Variant vArg1 = new Variant(serverURL);
            Variant vArg2 = new Variant(excludeDefault);
            Variant[] oVs = {vArg1, vArg2};

            com.jacob.com.SafeArray oSafeArray = this.invoke("GetDomainNames", oVs).toSafeArray();
            // A null SafeArray leaves the result null. Otherwise the strings are copied out in
            // array order.
            if (oSafeArray != null) {
                value = oSafeArray.toStringArray();
            }

        } catch (Exception oEx) {
            ECMUtils.throwUpAsNeeded(oEx);
        }

        return value;
    }

    /**
     Gets the ObjectID of a file based on it's original name
     @param folderID ObjectID of the folder to search for the file in
     @param originalName The original name of the file to search for
     @return The ObjectID of the file.  Returns null if the file is not found.
     @exception com.telvizo.ecmapi.ECMException
     @exception Exception */
    public ECMObjectID GetFileID(ECMObjectID folderID, String originalName) throws ECMException, Exception {
        ECMObjectID value = null;
        try {
            Variant vArg1 = new Variant(folderID);
            Variant vArg2 = new Variant(originalName);
            Variant[] oVs = {vArg1, vArg2};

            com.jacob.com.Dispatch oDispatch = this.invoke("ixGetFileID", oVs).toDispatch();
            // null means no object came back, which is how a missing file is reported.
            if (oDispatch != null && oDispatch.m_pDispatch != 0) {
                value = new ECMObjectID(oDispatch);
            }
        } catch (Exception oEx) {
            ECMUtils.throwUpAsNeeded(oEx);
        }

        return value;
    }

    /**
     Gets the ObjectID of a file based on it's original path and version.
     @param filePath The path to the file in the format /Folder/Subfolder/File.doc
     @param version The version of the file to retrieve
     @return The ObjectID of the file.  Returns null if the file is not found.
     @exception com.telvizo.ecmapi.ECMException
     @exception Exception */
    public ECMObjectID GetFileIDFromPathAndVersion(String filePath, long version) throws ECMException, Exception {
        ECMObjectID value = null;
        try {
            Variant vArg1 = new Variant(filePath);
            Variant vArg2 = new Variant(version);

            Variant[] oVs = {vArg1, vArg2};

            com.jacob.com.Dispatch oDispatch = this.invoke("ixGetFileIDFromPathAndVersion", oVs).toDispatch();
            // Same null-on-no-object rule as GetFileID.
            if (oDispatch != null && oDispatch.m_pDispatch != 0) {
                value = new ECMObjectID(oDispatch);
            }
        } catch (Exception oEx) {
            ECMUtils.throwUpAsNeeded(oEx);
        }

        return value;
    }

    /** Generate a file link.
     @param fileID The ObjectID of the file to create a link for
     @param createSecureLink If True a secure link is created
     @param expiresDatetime The datetime the link expires.
     @param placeInClipboard  If True the link is also placed in the clipboard
     @exception com.telvizo.ecmapi.ECMException
     @exception Exception
     @return The file link
     */
    public String GetFileLink(ECMObjectID fileID, boolean createSecureLink, String expiresDatetime, boolean placeInClipboard) throws ECMException, Exception {
        // Starts as null rather than "", so a swallowed failure returns null here, unlike the
        // other string getters.
        String value = null;


        try {

            Variant vArg1 = new Variant(fileID);
            Variant vArg2 = new Variant(createSecureLink);
            Variant vArg3 = new Variant(expiresDatetime);
            Variant vArg4 = new Variant(placeInClipboard);
            Variant[] oVs = {vArg1, vArg2, vArg3, vArg4};

            value = this.invoke("ixGetFileLink", oVs).getString();
        } catch (Exception oEx) {
            ECMUtils.throwUpAsNeeded(oEx);
        }
        return value;
    }

    /**
     Generates a link to a file using a dialog.
     @param fileID ObjectID of the file
     @exception com.telvizo.ecmapi.ECMException
     @exception Exception */
    public void GetFileLinkDialog(ECMObjectID fileID) throws ECMException, Exception {
        try {

            Variant vArg1 = new Variant(fileID);
            Variant[] oVs = {vArg1};

            this.invoke("ixGetFileLinkDialog", oVs);
        } catch (Exception oEx) {
            ECMUtils.throwUpAsNeeded(oEx);
        }
    }

    /** Retrieval of all top folder items.
     @exception com.telvizo.ecmapi.ECMException
     @exception Exception
     @return FolderInfo collection
     */
    public FolderInfos GetFolderInfos() throws ECMException, Exception {
        FolderInfos value = null;
        try {

            // Called with no arguments. The overload with dontLoadFromECM uses the separate member
            // ixGetFolderInfos_2.
            com.jacob.com.Dispatch oDispatch = this.invoke("ixGetFolderInfos").toDispatch();
            if (oDispatch != null && oDispatch.m_pDispatch != 0) {
                value = new FolderInfos(oDispatch);
            }
        } catch (Exception oEx) {
            ECMUtils.throwUpAsNeeded(oEx);
        }

        return value;
    }

    /** Retrieve all top folder items
     @exception com.telvizo.ecmapi.ECMException
     @exception Exception
     @return FolderInfo collection
     @param dontLoadFromECM If True the list of folders is not loaded from ECM
     */
    public FolderInfos GetFolderInfos(boolean dontLoadFromECM) throws ECMException, Exception {
        FolderInfos value = null;
        try {
            Variant vArg1 = new Variant(dontLoadFromECM);
            Variant[] oVs = {vArg1};
            // Separate member name, because this overload adds the dontLoadFromECM argument.
            com.jacob.com.Dispatch oDispatch = this.invoke("ixGetFolderInfos_2", oVs).toDispatch();
            if (oDispatch != null && oDispatch.m_pDispatch != 0) {
                value = new FolderInfos(oDispatch);

            }

        } catch (Exception oEx) {
            ECMUtils.throwUpAsNeeded(oEx);
        }
        return value;
    }

    /** Gets the full path for the .ObjectID of a file or folder
     @param id objectID of file or folder to get path
     @exception com.telvizo.ecmapi.ECMException
     @exception Exception
     @return Path to the passed in objectID
     */
    public String GetFullPathFromID(ECMObjectID id) throws ECMException, Exception {
        String value = "";
        try {
            Variant vArg1 = new Variant(id);
            Variant[] oVs = {vArg1};
            value = this.invoke("ixGetFullPathFromID", oVs).getString();
        } catch (Exception oEx) {
            ECMUtils.throwUpAsNeeded(oEx);
        }
        return value;
    }

    /** Returns the general configuration for a user.
     @param domainID  The domain that user is authenticated against
     @param userID The user that is authenticated
     @return The general configuration
     @exception com.telvizo.ecmapi.ECMException
     @exception Exception
     */
    public GeneralConfiguration GetGeneralConfiguration(String domainID, String userID) throws ECMException, Exception {
        GeneralConfiguration value = null;
        try {
            Variant vArg1 = new Variant(domainID);
            Variant vArg2 = new Variant(userID);
            Variant[] oVs = {vArg1, vArg2};
            com.jacob.com.Dispatch oDispatch = this.invoke("ixGetGeneralConfiguration", oVs).toDispatch();
            if (oDispatch != null) {
                value = new GeneralConfiguration(oDispatch);

            }
        } catch (Exception oEx) {
            ECMUtils.throwUpAsNeeded(oEx);
        }
        return value;
    }

    /** Returns a specific global configuration setting
     @param configName The name of the config item to get
     @param decrypt If the configuration item is stored encrypted then True will decrypt the value.
     @return The global configuration
     @exception com.telvizo.ecmapi.ECMException
     @exception Exception
     */
    public GlobalConfiguration GetGlobalConfiguration(String configName, boolean decrypt) throws ECMException, Exception {
        GlobalConfiguration value = null;
        try {
            Variant vArg1 = new Variant(configName);
            Variant vArg2 = new Variant(decrypt);
            Variant[] oVs = {vArg1, vArg2};
            com.jacob.com.Dispatch oDispatch = this.invoke("ixGetGlobalConfiguration", oVs).toDispatch();
            // null is returned when no configuration object comes back.
            if (oDispatch != null && oDispatch.m_pDispatch != 0) {
                value = new GlobalConfiguration(oDispatch);

            }

        } catch (Exception oEx) {
            ECMUtils.throwUpAsNeeded(oEx);
        }
        return value;
    }

    /** Returns all the groups a user belongs to.
     @param domainID ID of the domain
     @param userID ID of the user to get the group set for
     @param domainToUse Domain in which the groups of the user are looked up
     @return The groups of the user
     @exception com.telvizo.ecmapi.ECMException
     @exception Exception
     */
    public GroupInfos GetGroupsForUser(String domainID, String userID, String domainToUse) throws ECMException, Exception {
        GroupInfos value = null;
        try {



            Variant vArg1 = new Variant(domainID);
            Variant vArg2 = new Variant(userID);
            Variant vArg3 = new Variant(domainToUse);


            Variant[] oVs = {vArg1, vArg2, vArg3};


            com.jacob.com.Dispatch oDispatch = this.invoke("ixGetGroupsForUser", oVs).toDispatch();
            if (oDispatch != null) {
                value = new GroupInfos(oDispatch);

            }


        } catch (Exception oEx) {
            ECMUtils.throwUpAsNeeded(oEx);
        }
        return value;
    }

    /** Returns a local configuration setting
     @param configName The name of the config item to get
     @param decrypt If the configuration item is stored encrypted then True will decrypt the value.
     @return The LocalConfiguration data
     @exception com.telvizo.ecmapi.ECMException
     @exception Exception
     */
    public LocalConfiguration GetLocalConfiguration(String configName, boolean decrypt) throws ECMException, Exception {
        LocalConfiguration value = null;
        try {
            Variant vArg1 = new Variant(configName);
            Variant vArg2 = new Variant(decrypt);
            Variant[] oVs = {vArg1, vArg2};
            com.jacob.com.Dispatch oDispatch = this.invoke("ixGetLocalConfiguration", oVs).toDispatch();
            // null is returned when no configuration object comes back.
            if (oDispatch != null && oDispatch.m_pDispatch != 0) {
                value = new LocalConfiguration(oDispatch);

            }

        } catch (Exception oEx) {
            ECMUtils.throwUpAsNeeded(oEx);
        }
        return value;
    }

    /** Retrieves an XML document with the users login information
     @param userID Login ID of the user
     @param loginXML [out] The XML document for the user
     @exception com.telvizo.ecmapi.ECMException
     @exception Exception
     */
    public void GetLoginXML(String userID, StringParameter loginXML) throws ECMException, Exception {
        try {

            Variant vArg1 = new Variant(userID);
            // By-reference string that receives the login XML. That XML can be passed to
            // HasUserTimedOut.
            Variant vArg2 = new Variant("", true);
            Variant[] oVs = {vArg1, vArg2};
            this.invoke("GetLoginXML", oVs);
            // Only written after the invoke returns.
            loginXML.setValue(vArg2.getStringRef());
        } catch (Exception oEx) {
            ECMUtils.throwUpAsNeeded(oEx);
        }

    }

    /** Gets the number of revisions for a file
     @param folderID The ObjectID of the folder to search in
     @param originalFileName  The original file name to get revisions of
     @exception com.telvizo.ecmapi.ECMException
     @exception Exception
     @return The number of revisions
     */
    public long GetNumberOfFileRevisions(ECMObjectID folderID, String originalFileName) throws ECMException, Exception {
        long value = 0;
        try {
            Variant vArg1 = new Variant(folderID);
            Variant vArg2 = new Variant(originalFileName);

            Variant[] oVs = {vArg1, vArg2};
            // The server member returns an int, widened here to long. For example, 7 becomes 7L,
            // so the result never exceeds the int range.
            value = this.invoke("ixGetNumberOfFileRevisionsAsInt", oVs).getInt();

        } catch (Exception oEx) {
            ECMUtils.throwUpAsNeeded(oEx);
        }
        return value;
    }

    /** Gets the ObjectID for a file or folder path.
     @param objectPath  The path to the file (e.g. /Folder/Subfolder/File.doc) or folder (e.g. /Folder/Subfolder/).
     @exception com.telvizo.ecmapi.ECMException
     @exception Exception
     @return The ObjectID of the file or folder.
     */
    public ECMObjectID GetObjectIDFromPath(String objectPath) throws ECMException, Exception {
        ECMObjectID value = null;
        try {

            Variant vArg1 = new Variant(objectPath);


            Variant[] oVs = {vArg1};

            com.jacob.com.Dispatch oDispatch = this.invoke("ixGetObjectIDFromPath", oVs).toDispatch();
            if (oDispatch != null) {
                value = new ECMObjectID(oDispatch);
            }

        } catch (Exception oEx) {
            ECMUtils.throwUpAsNeeded(oEx);
        }
        return value;
    }

    /** Gets all the roles assigned to a system group.
     @param groupID The ID of the group, including all levels, e.g. USA~California.
     @param domainID The domain of the group.
     @exception com.telvizo.ecmapi.ECMException
     @exception Exception
     @return A collection of roles assigned to the passed in group
     */
    public Roles GetRolesAssignedToGroup(String groupID, String domainID) throws ECMException, Exception {
        Roles value = null;
        try {
            Variant vArg1 = new Variant(groupID);
            Variant vArg2 = new Variant(domainID);


            Variant[] oVs = {vArg1, vArg2};

            com.jacob.com.Dispatch oDispatch = this.invoke("ixGetRolesAssignedToGroup", oVs).toDispatch();
            if (oDispatch != null && oDispatch.m_pDispatch != 0) {
                value = new Roles(oDispatch);
            }

        } catch (Exception oEx) {
            ECMUtils.throwUpAsNeeded(oEx);
        }
        return value;
    }

    /** Gets a list of all roles assigned to a user or user's group
     @param userID The ID of the user
     @param domainName Determines the domain used to expand domain groups.
     @exception com.telvizo.ecmapi.ECMException
     @exception Exception
     @return Roles assigned to the user directly or through group membership
     */
    public Roles GetRolesAssignedToUser(String userID, String domainName) throws ECMException, Exception {
        Roles value = null;
        try {

            Variant vArg1 = new Variant(userID);
            Variant vArg2 = new Variant(domainName);
            Variant[] oVs = {vArg1, vArg2};
            com.jacob.com.Dispatch oDispatch = this.invoke("ixGetRolesAssignedToUser", oVs).toDispatch();
            if (oDispatch != null && oDispatch.m_pDispatch != 0) {
                value = new Roles(oDispatch);
            }
        } catch (Exception oEx) {
            ECMUtils.throwUpAsNeeded(oEx);
        }

        return value;
    }

    /** Gets a secure link to download a file
     @param fileID ObjectID of the file being requested
     @param fileURL   [out] String that will contain the URL to download the file
     @exception com.telvizo.ecmapi.ECMException
     @exception Exception
     */
    public void GetSecureFileDownload(ECMObjectID fileID, StringParameter fileURL) throws ECMException, Exception {
        try {
            Variant vArg1 = new Variant(fileID);
            // By-reference string that receives the download URL.
            Variant vArg2 = new Variant("", true);
            Variant[] oVs = {vArg1, vArg2};
            this.invoke("ixGetSecureFileDownload", oVs);
            // Written only after a successful invoke.
            fileURL.setValue(vArg2.getStringRef());
        } catch (Exception oEx) {
            ECMUtils.throwUpAsNeeded(oEx);
        }
    }

    /** Gets the current GMT date on the server
     @exception com.telvizo.ecmapi.ECMException
     @exception Exception
     @return The GMT date on the server
     */
    public String GetServerGMTDate() throws ECMException, Exception {
        String value = "";
        try {
            value = this.invoke("GetServerGMTDate").getString();
        } catch (Exception oEx) {
            ECMUtils.throwUpAsNeeded(oEx);
        }
        return value;
    }

    /** Returns a user configuration setting.
     @param userID  ID of the user
     @param configName Name of the setting
     @exception com.telvizo.ecmapi.ECMException
     @exception Exception
     @return User configuration data
     */
    public UserConfiguration GetUserConfiguration(String userID, String configName) throws ECMException, Exception {
        UserConfiguration value = null;
        try {
            Variant vArg1 = new Variant(userID);
            Variant vArg2 = new Variant(configName);


            Variant[] oVs = {vArg1, vArg2};

            com.jacob.com.Dispatch oDispatch = this.invoke("ixGetUserConfiguration", oVs).toDispatch();
            // null is returned when no configuration object comes back.
            if (oDispatch != null && oDispatch.m_pDispatch != 0) {
                value = new UserConfiguration(oDispatch);
            }

        } catch (Exception oEx) {
            ECMUtils.throwUpAsNeeded(oEx);
        }
        return value;
    }

    /**
     Determines if a user is assigned the specified privileges for the passed in objectID.
     @param userID ID of the user to check
     @param objectID ObjectID to check for privileges
     @param privileges List of privileges to check
     @exception com.telvizo.ecmapi.ECMException
     @exception Exception
     @return True if the privilege check succeeds; True for an empty list
     */
    public boolean HasPrivilege(String userID, ECMObjectID objectID, enumPrivilegeType[] privileges)
            throws ECMException, Exception {
        boolean value = false;
        try {
            Variant vArg1 = new Variant(userID);
            Variant vArg2 = new Variant(objectID);

            int iCount = privileges.length;
            // An empty list returns true without contacting the server, matching the documented
            // result. A null array throws a NullPointerException on length, which the catch passes
            // to throwUpAsNeeded.
            if (iCount == 0) return true;
            int[] privilegesAsIntArray = new int[iCount];
            // Each enum is converted to its int value in the same order. For example, three
            // privileges become a three-element int array and then a SafeArray of three VariantInt
            // entries.
            for (int iIndex=0;iIndex<iCount;iIndex++) {
                privilegesAsIntArray[iIndex] = privileges[iIndex].value();
            }

            // The SafeArray's element type and length must match the int array that fromIntArray
            // copies into it.
            com.jacob.com.SafeArray oSA = new com.jacob.com.SafeArray(com.jacob.com.Variant.VariantInt, iCount);
            oSA.fromIntArray(privilegesAsIntArray);
            Variant vArg3 = new Variant(oSA);


            Variant[] oVs = {vArg1, vArg2, vArg3};
            // IDispatch resolves members by name only, so each HasPrivilege overload calls its own
            // member: ixHasPrivilege here, ixHasPrivilege_2 for raw ints and ixHasPrivilege_3 for
            // a Privileges object.
            value = this.invoke("ixHasPrivilege", oVs).getBoolean();
        } catch (Exception oEx) {
            ECMUtils.throwUpAsNeeded(oEx);
        }
        return value;
    }

    /**
     Checks if the session for the passed in login XML has timed out.
     @param loginXML The XML document for the user obtained from GetLoginXML
     @exception com.telvizo.ecmapi.ECMException
     @exception Exception
     */
    public boolean HasUserTimedOut(String loginXML) throws ECMException, Exception {
        boolean value = false;
        try {
            Variant vArg1 = new Variant(loginXML);
            Variant[] oVs = {vArg1};
            value = this.invoke("HasUserTimedOut", oVs).getBoolean();
        } catch (Exception oEx) {
            ECMUtils.throwUpAsNeeded(oEx);
        }
        return value;
    }

    /**
     Checks if a file is in cache for the specific group.
     @param fileID ObjectID of the file it is being checked for
     @param groupID   This is the groupID used in the AddFileToFileDownloadQueue or AddFilesToFileDownloadQueue method
     @param fileInCache [out] True or False depending on whether the file is in cache
     @param fileError [out] If the file has some type of error preparing it this will contain the error message
     @exception com.telvizo.ecmapi.ECMException
     @exception Exception
     */
    public void IsFileInCacheForGroup(ECMObjectID fileID, String groupID,
                                      BooleanParameter fileInCache, StringParameter fileError) throws ECMException, Exception {
        try {
            Variant vArg1 = new Variant(fileID);
            Variant vArg2 = new Variant(groupID);
            // Two by-reference outs, a boolean and a string, read back with getBooleanRef and
            // getStringRef.
            Variant vArg3 = new Variant(false, true);
            Variant vArg4 = new Variant("", true);
            Variant[] oVs = {vArg1, vArg2, vArg3, vArg4};
            this.invoke("ixIsFileInCacheForGroup", oVs);
            // Both outs are set together, and only after the invoke returns.
            fileInCache.setValue(vArg3.getBooleanRef());
            fileError.setValue(vArg4.getStringRef());

        } catch (Exception oEx) {
            ECMUtils.throwUpAsNeeded(oEx);
        }
    }

    /**
     Checks if a group of files are ready for viewing.
     @param groupID The ID of the download group.
     @param isReadyForView [out] True or False depending on whether the files are ready to view
     @exception com.telvizo.ecmapi.ECMException
     @exception Exception
     */
    public void IsFileReadyForView(String groupID, BooleanParameter isReadyForView) throws ECMException, Exception {
        try {
            Variant vArg1 = new Variant(groupID);
            // By-reference boolean for the ready state.
            Variant vArg2 = new Variant(false, true);
            Variant[] oVs = {vArg1, vArg2};
            this.invoke("IsFileReadyForView", oVs);
            // Written only after a successful invoke.
            isReadyForView.setValue(vArg2.getBooleanRef());
        } catch (Exception oEx) {
            ECMUtils.throwUpAsNeeded(oEx);
        }
    }

    /** Checks if a login ID is active
     @param loginXML The login ID to check
     @exception com.telvizo.ecmapi.ECMException
     @exception Exception
     @return True if the login ID is active
     */
    public boolean IsLoginIDActive(String loginXML) throws ECMException, Exception {
        boolean value = false;
        try {
            Variant vArg1 = new Variant(loginXML);
            Variant[] oVs = {vArg1};
            value = this.invoke("IsLoginIDActive", oVs).getBoolean();
        } catch (Exception oEx) {
            ECMUtils.throwUpAsNeeded(oEx);
        }
        return value;
    }


    /**
     Checks if the read only flag is set for the specific file
     @param folderID ID of the folder
     @param originalFileName  The original name of the file
     @exception com.telvizo.ecmapi.ECMException
     @exception Exception
     @return True if the file is readonly
     */
    public boolean IsFileReadOnly(ECMObjectID folderID, String originalFileName) throws ECMException, Exception {
        boolean value = false;
        try {
            Variant vArg1 = new Variant(folderID);
            Variant vArg2 = new Variant(originalFileName);

            Variant[] oVs = {vArg1, vArg2};
            value = this.invoke("ixIsFileReadOnly", oVs).getBoolean();
        } catch (Exception oEx) {
            ECMUtils.throwUpAsNeeded(oEx);
        }
        return value;
    }

    /**
     Moves a file to a different folder.
     @param fileID The ObjectID of the file being moved
     @param targetFolderID Target folder to move the file to
     @param allRevisionsAlso Moves all other revisions of the file to the new folder as well
     @param reason The reason for the move
     */
    public void MoveFile(ECMObjectID fileID, ECMObjectID targetFolderID,
                         boolean allRevisionsAlso, String reason) throws ECMException, Exception {
        try {
            Variant vArg1 = new Variant(fileID);
            Variant vArg2 = new Variant(targetFolderID);
            Variant vArg3 = new Variant(allRevisionsAlso);
            Variant vArg4 = new Variant(reason);
            Variant[] oVs = {vArg1, vArg2, vArg3, vArg4};
            this.invoke("ixMoveFile", oVs);
        } catch (Exception oEx) {
            ECMUtils.throwUpAsNeeded(oEx);
        }
    }


    /**
     Moves a file to a different folder using a dialog window.
     @param fileID The ObjectID of the file being moved
     @param targetFolderID On input the folder passed to the dialog.  On output its string value is set to the target folder.
     */
    public void MoveFileDialog(ECMObjectID fileID, ECMObjectID targetFolderID) throws ECMException, Exception {
        try {
            Variant vArg1 = new Variant(fileID);
            Variant vArg2 = new Variant(targetFolderID);
            // The starting folder goes as argument 2, and the chosen folder comes back through the
            // by-reference string in argument 3.
            Variant vArg3 = new Variant("", true);
            Variant[] oVs = {vArg1, vArg2, vArg3};

            this.invoke("ixMoveFileDialog_strout", oVs);
            // The caller's targetFolderID object is changed in place. If the invoke throws, this
            // is skipped and the object keeps its old value.
            targetFolderID.set_StringValue(vArg3.toString());
        } catch (Exception oEx) {
            ECMUtils.throwUpAsNeeded(oEx);
        }
    }

    /**
     Moves a folder to a different folder
     @param sourceFolderID The objectID of the folder being moved
     @param targetFolderID The target folder where it will be moved.
     @param reason The reason for the move
     */
    public void MoveFolder(ECMObjectID sourceFolderID, ECMObjectID targetFolderID,
                           String reason) throws ECMException, Exception {
        try {
            Variant vArg1 = new Variant(sourceFolderID);
            Variant vArg2 = new Variant(targetFolderID);
            Variant vArg3 = new Variant(reason);
            Variant[] oVs = {vArg1, vArg2, vArg3};
            this.invoke("ixMoveFolder", oVs);
        } catch (Exception oEx) {
            ECMUtils.throwUpAsNeeded(oEx);
        }
    }

    /**
     Moves a folder to a different folder using a dialog window.
     @param sourceFolderID The folderID of the folder being moved
     @param targetFolderID On input the folder passed to the dialog.  On output its string value is set to the target folder.
     */
    public void MoveFolderDialog(ECMObjectID sourceFolderID, ECMObjectID targetFolderID) throws ECMException, Exception {
        try {
            Variant vArg1 = new Variant(sourceFolderID);
            Variant vArg2 = new Variant(targetFolderID);
            // Same in/out split as MoveFileDialog: input in argument 2, the result in by-reference
            // argument 3.
            Variant vArg3 = new Variant("", true);
            Variant[] oVs = {vArg1, vArg2, vArg3};

            this.invoke("ixMoveFolderDialog_strout", oVs);
            // Updates the caller's targetFolderID in place, and only after the invoke has
            // returned.
            targetFolderID.set_StringValue(vArg3.toString());
        } catch (Exception oEx) {
            ECMUtils.throwUpAsNeeded(oEx);
        }
    }

    /**
     Parses a user ID into separate pieces.
     @param fullUserID The userID to parse.
     @param domainName [out] The domain name
     @param userAccountName [out] The user's account name
     @param userProperName [out] The user's full name
     @param userGUID [out] The user's GUID
     @param userActivityID [out] The user's ActivityID
     @exception com.telvizo.ecmapi.ECMException
     @exception Exception
     */
    public void ParseUserID(String fullUserID, StringParameter domainName, StringParameter userAccountName, StringParameter userProperName, StringParameter userGUID, StringParameter userActivityID) throws ECMException, Exception {
        try {
            Variant vArg1 = new Variant(fullUserID);
            // Five by-reference string slots, one per output part, in the order domain, account,
            // proper name, GUID, activity ID.
            Variant vArg2 = new Variant("", true);
            Variant vArg3 = new Variant("", true);
            Variant vArg4 = new Variant("", true);
            Variant vArg5 = new Variant("", true);
            Variant vArg6 = new Variant("", true);
            Variant[] oVs = {vArg1, vArg2, vArg3, vArg4, vArg5, vArg6};
            this.invoke("ParseUserID", oVs);
            // All five outs are assigned only after the invoke succeeds. A failed call leaves them
            // untouched.
            domainName.setValue(vArg2.getStringRef());
            userAccountName.setValue(vArg3.getStringRef());
            userProperName.setValue(vArg4.getStringRef());
            userGUID.setValue(vArg5.getStringRef());
            userActivityID.setValue(vArg6.getStringRef());

        } catch (Exception oEx) {
            ECMUtils.throwUpAsNeeded(oEx);
        }
    }

    /**
     Instructs the system to generate new keys for files and folders.
     * @param folderOrFileID  The objectID of the folder or file to rekey.
     * @exception com.telvizo.ecmapi.ECMException
     * @exception Exception
     */
    public void RekeyItem(ECMObjectID folderOrFileID) throws ECMException, Exception {
        try {
            Variant vArg1 = new Variant(folderOrFileID);
            Variant[] oVs = {vArg1};
            this.invoke("ixRekeyItem", oVs);
        } catch (Exception oEx) {
            ECMUtils.throwUpAsNeeded(oEx);
        }
    }

    /**
     Instructs the system to generate new keys for files and folders using a dialog.
     @param folderOrFileID  The objectID of the folder or file to rekey.
     * @exception com.telvizo.ecmapi.ECMException
     * @exception Exception
     */
    public void RekeyItemDialog(ECMObjectID folderOrFileID) throws ECMException, Exception {
        try {
            Variant vArg1 = new Variant(folderOrFileID);
            Variant[] oVs = {vArg1};
            this.invoke("ixRekeyItemDialog", oVs);
        } catch (Exception oEx) {
            ECMUtils.throwUpAsNeeded(oEx);
        }
    }

    /**
     Removes a group from a role.
     * @param groupID The ID of the group, including all levels, e.g. USA~California.
     * @param domainName Domain where the group is located
     * @param roleID ObjectID of the role
     * @exception com.telvizo.ecmapi.ECMException
     * @exception Exception
     */
    public void RemoveGroupFromRole(String groupID, String domainName, ECMObjectID roleID) throws ECMException, Exception {
        try {
            Variant vArg1 = new Variant(groupID);
            Variant vArg2 = new Variant(domainName);
            Variant vArg3 = new Variant(roleID);
            Variant[] oVs = {vArg1, vArg2, vArg3};
            this.invoke("ixRemoveGroupFromRole", oVs);
        } catch (Exception oEx) {
            ECMUtils.throwUpAsNeeded(oEx);
        }
    }

    /**
     Removes a privilege from a role.
     * @param privilegeID ID of the privilege to be removed from a role
     * @param roleID The ObjectID of the role
     * @exception com.telvizo.ecmapi.ECMException
     * @exception Exception
     */
    public void RemovePrivilegeFromRole(PrivilegeID privilegeID, ECMObjectID roleID) throws ECMException, Exception {
        try {
            Variant vArg1 = new Variant(privilegeID);
            Variant vArg2 = new Variant(roleID);

            Variant[] oVs = {vArg1, vArg2};
            this.invoke("ixRemovePrivilegeFromRole", oVs);
        } catch (Exception oEx) {
            ECMUtils.throwUpAsNeeded(oEx);
        }
    }

    /**
     Removes a privilege group from a role.
     * @param groupID The ID of the privilege group to be removed.
     * @param roleID The ObjectID of the role
     * @exception com.telvizo.ecmapi.ECMException
     * @exception Exception
     */
    public void RemovePrivilegeGroupFromRole(int groupID, ECMObjectID roleID)
            throws ECMException, Exception {
        try {
            Variant vArg1 = new Variant(groupID);
            Variant vArg2 = new Variant(roleID);
            Variant[] oVs = {vArg1, vArg2};

            this.invoke("ixRemovePrivilegeGroupFromRole", oVs);
        } catch (Exception oEx) {
            ECMUtils.throwUpAsNeeded(oEx);
        }
    }

    /**
     Removes a user from a role.
     * @param userID The ID of the user to be removed.
     * @param domain The domain name.
     * @param roleID The ObjectID of the role
     * @exception com.telvizo.ecmapi.ECMException
     * @exception Exception
     */
    public void RemoveUserFromRole(String userID, String domain, ECMObjectID roleID) throws ECMException, Exception {
        try {
            Variant vArg1 = new Variant(userID);
            Variant vArg2 = new Variant(domain);
            Variant vArg3 = new Variant(roleID);
            Variant[] oVs = {vArg1, vArg2, vArg3};
            this.invoke("ixRemoveUserFromRole", oVs);
        } catch (Exception oEx) {
            ECMUtils.throwUpAsNeeded(oEx);
        }
    }

    /**
     Renames a folder in ECM.
     * @param id The ObjectID of the folder to be renamed.
     * @param newName New name to give to the folder
     * @exception com.telvizo.ecmapi.ECMException
     * @exception Exception
     */
    public void RenameFolder(ECMObjectID id, String newName) throws ECMException, Exception {
        try {
            Variant vArg1 = new Variant(id);
            Variant vArg2 = new Variant(newName);
            Variant[] oVs = {vArg1, vArg2};
            this.invoke("ixRenameFolder", oVs);
        } catch (Exception oEx) {
            ECMUtils.throwUpAsNeeded(oEx);
        }
    }

    /**
     Downloads all files from the specified folder.
     * @param folderID The objectID of the folder to download files from.
     * @param localFolderPath The local folder files will be downloaded to
     * @param useFullPathForTmpFolder If True the directory structure is recreated when downloading the files.
     * @param overwriteMode If True existing files are overwritten without a prompt
     * @exception com.telvizo.ecmapi.ECMException
     * @exception Exception
     */
    public void RetrieveAllFilesFromFolder(ECMObjectID folderID, String localFolderPath, boolean useFullPathForTmpFolder, boolean overwriteMode) throws ECMException, Exception {
        try {
            Variant vArg1 = new Variant(folderID);
            Variant vArg2 = new Variant(localFolderPath);
            Variant vArg3 = new Variant(useFullPathForTmpFolder);
            Variant vArg4 = new Variant(overwriteMode);
            Variant[] oVs = {vArg1, vArg2, vArg3, vArg4};
            this.invoke("ixRetrieveAllFilesFromFolder", oVs);
        } catch (Exception oEx) {
            ECMUtils.throwUpAsNeeded(oEx);
        }
    }

    /**
     Displays a dialog allowing the user to select a folder then download all files from the specified folder to the selected folder.
     * @param folderID The folderID of the folder to download files from.
     * @param localFolderPath  Default local folder for the dialog
     * @exception com.telvizo.ecmapi.ECMException
     * @exception Exception
     */
    public void RetrieveAllFilesFromFolderDialog(ECMObjectID folderID, String localFolderPath) throws ECMException, Exception {
        try {
            Variant vArg1 = new Variant(folderID);
            Variant vArg2 = new Variant(localFolderPath);
            Variant[] oVs = {vArg1, vArg2};
            this.invoke("ixRetrieveAllFilesFromFolderDialog", oVs);
        } catch (Exception oEx) {
            ECMUtils.throwUpAsNeeded(oEx);
        }
    }

    /**
     Retrieves a file from ECM to the specified folder.
     * @param fileID ObjectID of the file
     * @param tmpFolder Destination location for the file to be downloaded to
     * @param useFullPathForTmpFolder If True the directory structure is recreated in the tmpFolder.
     * @param overwriteMode If True an existing file is overwritten without a prompt
     * @exception com.telvizo.ecmapi.ECMException
     * @exception Exception
     */
    public void RetrieveFile(ECMObjectID fileID, String tmpFolder, boolean useFullPathForTmpFolder, boolean overwriteMode)
            throws ECMException, Exception {
        try {
            Variant vArg1 = new Variant(fileID);
            Variant vArg2 = new Variant(tmpFolder);
            Variant vArg3 = new Variant(useFullPathForTmpFolder);
            Variant vArg4 = new Variant(overwriteMode);
            Variant[] oVs = {vArg1, vArg2, vArg3, vArg4};
            this.invoke("ixRetrieveFile", oVs);
        } catch (Exception oEx) {
            ECMUtils.throwUpAsNeeded(oEx);
        }
    }

    /**
     Displays a dialog allowing the user to select a folder then download a file to the selected folder.
     * @param fileID  The objectID of the file to download
     * @param tmpFolder  [out] The folder selected in the dialog
     * @exception com.telvizo.ecmapi.ECMException
     * @exception Exception
     */
    public void RetrieveFileDialog(ECMObjectID fileID, StringParameter tmpFolder) throws ECMException, Exception {
        try {
            Variant vArg1 = new Variant(fileID);
            // By-reference string that receives the folder chosen in the dialog.
            Variant vArg2 = new Variant("", true);
            Variant[] oVs = {vArg1, vArg2};
            this.invoke("ixRetrieveFileDialog", oVs);
            // Written only after the invoke returns.
            tmpFolder.setValue(vArg2.getStringRef());

        } catch (Exception oEx) {
            ECMUtils.throwUpAsNeeded(oEx);
        }
    }

    /**
     Sends an email from CyberLAB
     * @param toEmailAddress Address to send the email to
     * @param subject  Email subject
     * @param body Body of the email
     * @exception com.telvizo.ecmapi.ECMException
     * @exception Exception
     */
    public void SendCyberLABEmail(String toEmailAddress, String subject, String body) throws ECMException, Exception {
        try {
            Variant vArg1 = new Variant(toEmailAddress);
            Variant vArg2 = new Variant(subject);
            Variant vArg3 = new Variant(body);
            Variant[] oVs = {vArg1, vArg2, vArg3};
            this.invoke("SendCyberLABEmail", oVs);
        } catch (Exception oEx) {
            ECMUtils.throwUpAsNeeded(oEx);
        }
    }

    /**
     Collects electronic signature information from a dialog for the passed in object.
     * @param objectID The file requesting the signature
     * @param userID [out] ID of user entered in the dialog
     * @param location [out] Location entered in the dialog
     * @param reason [out] Reason entered by user
     * @exception com.telvizo.ecmapi.ECMException
     * @exception Exception
     */
    public void ShowESigDialog(ECMObjectID objectID, StringParameter userID,
                               StringParameter location, StringParameter reason) throws ECMException, Exception {


        try {
            Variant vArg1 = new Variant(objectID);
            // Three by-reference string slots for user ID, location and reason, in that order.
            Variant vArg2 = new Variant("", true);
            Variant vArg3 = new Variant("", true);
            Variant vArg4 = new Variant("", true);

            Variant[] oVs = {vArg1, vArg2, vArg3, vArg4};
            this.invoke("ShowESigDialog", oVs);
            // Assigned only after the invoke returns.
            userID.setValue(vArg2.getStringRef());
            location.setValue(vArg3.getStringRef());
            reason.setValue(vArg4.getStringRef());

        } catch (Exception oEx) {
            ECMUtils.throwUpAsNeeded(oEx);
        }
    }

    /**
     Cancels a file checkout.
     * @param fileID File to undo the Checkout of
     * @return The enumUndoCheckoutStatus indicating what action was taken
     * @exception com.telvizo.ecmapi.ECMException
     * @exception Exception
     */
    public enumUndoCheckoutStatus UndoCheckoutFile(ECMObjectID fileID) throws ECMException, Exception {
        // Starts as Successful, which is also what comes back if the invoke fails and
        // throwUpAsNeeded returns without throwing.
        enumUndoCheckoutStatus value = enumUndoCheckoutStatus.Successful;
        try {

            Variant vArg1 = new Variant(fileID);
            Variant[] oVs = {vArg1};
            // The server answers with an int code that lookup maps back to the enum.
            int iRC = this.invoke("ixUndoCheckoutFile", oVs).getInt();
            value = enumUndoCheckoutStatus.lookup(iRC);
        } catch (Exception oEx) {
            ECMUtils.throwUpAsNeeded(oEx);
        }
        return value;

    }

    /**
     Checks if the requested file is in the cache on the system and updates the cache.
     * @param fileID File to be checked
     * @param fileInCache  [out] True if the file is in the cache
     * @exception com.telvizo.ecmapi.ECMException
     * @exception Exception
     */
    public void UpdateFileInCache(ECMObjectID fileID, BooleanParameter fileInCache)
            throws ECMException, Exception {
        try {

            Variant vArg1 = new Variant(fileID);
            // By-reference boolean reporting whether the file is in the cache.
            Variant vArg2 = new Variant(false, true);
            Variant[] oVs = {vArg1, vArg2};
            this.invoke("ixUpdateFileInCache", oVs);
            // Written only after a successful invoke.
            fileInCache.setValue(vArg2.getBooleanRef());
        } catch (Exception oEx) {
            ECMUtils.throwUpAsNeeded(oEx);
        }
    }

    /**
     Updates a general configuration
     * @param generalConfiguration General configuration to be updated
     * @exception com.telvizo.ecmapi.ECMException
     * @exception Exception
     */
    public void UpdateGeneralConfiguration(GeneralConfiguration generalConfiguration) throws ECMException, Exception {
        try {
            Variant vArg1 = new Variant(generalConfiguration);
            Variant[] oVs = {vArg1};
            this.invoke("ixUpdateGeneralConfiguration", oVs);

        } catch (Exception oEx) {
            ECMUtils.throwUpAsNeeded(oEx);
        }
    }

    /**
     Updates a global configuration entry in ECM
     * @param configName Name of the global configuration item
     * @param configValue Value of the configuration item
     * @param dataType The data type of the configuration being added
     * @param encrypt   If True the configuration value will be encrypted.
     * @exception com.telvizo.ecmapi.ECMException
     * @exception Exception
     */
    public void UpdateGlobalConfiguration(String configName, String configValue,
                                          enumGlobalConfigurationType dataType, boolean encrypt) throws ECMException, Exception {
        try {
            Variant vArg1 = new Variant(configName);
            Variant vArg2 = new Variant(configValue);
            // Enum sent as its int value(). A null dataType fails here before any server call.
            Variant vArg3 = new Variant(dataType.value());
            Variant vArg4 = new Variant(encrypt);
            Variant[] oVs = {vArg1, vArg2, vArg3, vArg4};
            this.invoke("UpdateGlobalConfiguration", oVs);

        } catch (Exception oEx) {
            ECMUtils.throwUpAsNeeded(oEx);
        }
    }

    /**
     Adds a local configuration entry in ECM
     * @param configName Name of the local configuration item
     * @param configValue Value of the configuration item
     * @param dataType   The data type of the configuration being added
     * @param encrypt    If True the configuration value will be encrypted.
     * @exception com.telvizo.ecmapi.ECMException
     * @exception Exception
     */
    public void AddLocalConfiguration(String configName, String configValue,
                                      enumLocalConfigurationType dataType, boolean encrypt) throws ECMException,
            Exception {
        try {

            Variant vArg1 = new Variant(configName);
            Variant vArg2 = new Variant(configValue);
            // Enum sent as its int value(). A null dataType fails here before any server call.
            Variant vArg3 = new Variant(dataType.value());

            Variant vArg4 = new Variant(encrypt);
            Variant[] oVs = {vArg1, vArg2, vArg3, vArg4};

            this.invoke("AddLocalConfiguration", oVs);
        } catch (Exception oEx) {
            ECMUtils.throwUpAsNeeded(oEx);
        }

    }

    /**
     Updates an existing local configuration entry in ECM
     * @param configName Name of the local configuration item
     * @param configValue Value of the configuration item
     * @param dataType    The data type of the configuration being added
     * @param encrypt    If True the configuration value will be encrypted.
     * @exception com.telvizo.ecmapi.ECMException
     * @exception Exception
     */
    public void UpdateLocalConfiguration(String configName, String configValue,
                                         enumLocalConfigurationType dataType, boolean encrypt) throws ECMException,
            Exception {
        try {

            Variant vArg1 = new Variant(configName);
            Variant vArg2 = new Variant(configValue);
            // Enum sent as its int value(). A null dataType fails here before any server call.
            Variant vArg3 = new Variant(dataType.value());
            Variant vArg4 = new Variant(encrypt);
            Variant[] oVs = {vArg1, vArg2, vArg3, vArg4};

            this.invoke("UpdateLocalConfiguration", oVs);
        } catch (Exception oEx) {
            ECMUtils.throwUpAsNeeded(oEx);
        }

    }

    /**
     * Updates a privilege in the database.
     * @param oPrivilege Privilege to update
     * @exception com.telvizo.ecmapi.ECMException
     * @exception Exception
     */
    public void UpdatePrivilege(Privilege oPrivilege) throws ECMException, Exception {
        try {

            Variant vArg1 = new Variant(oPrivilege);
            Variant[] oVs = {vArg1};

            this.invoke("ixUpdatePrivilege", oVs);
        } catch (Exception oEx) {
            ECMUtils.throwUpAsNeeded(oEx);
        }
    }

    /**
     * Updates a role in the database.
     * @param oRole Role to update
     * @exception com.telvizo.ecmapi.ECMException
     * @exception Exception
     */
    public void UpdateRole(Role oRole) throws ECMException, Exception {
        try {

            Variant vArg1 = new Variant(oRole);
            Variant[] oVs = {vArg1};

            this.invoke("ixUpdateRole", oVs);
        } catch (Exception oEx) {
            ECMUtils.throwUpAsNeeded(oEx);
        }
    }

    /**
     * Updates an existing entry in the system error log
     * @param errorID ErrorID obtained from the AddSystemErrorLogEntry method
     * @param errorDatetime Time of the error
     * @param errorCount Number of times the error has occurred
     * @exception com.telvizo.ecmapi.ECMException
     * @exception Exception
     */
    public void UpdateSystemErrorLogEntry(int errorID, String errorDatetime, int errorCount) throws ECMException, Exception {
        try {
            Variant vArg1 = new Variant(errorID);
            Variant vArg2 = new Variant(errorDatetime);
            Variant vArg3 = new Variant(errorCount);

            Variant[] oVs = {vArg1, vArg2, vArg3};
            this.invoke("UpdateSystemErrorLogEntry", oVs);
        } catch (Exception oEx) {
            ECMUtils.throwUpAsNeeded(oEx);
        }
    }

    /**
     * Uploads a file from a temporary location into a folder.
     * @param sourcePathAndFile Full path of the file to upload
     * @param finalFileName The name for the file in ECM
     * @param sourcePath  The original source path of the file
     * @param owner  Owner of the file
     * @param folderID Folder the file is uploaded to
     * @param reason Reason for the upload
     * @param haveNewSignature If True the file has a new signature
     * @exception com.telvizo.ecmapi.ECMException
     * @exception Exception
     */
    public void UploadFileFromTemp(String sourcePathAndFile, String finalFileName,
                                   String sourcePath, String owner, ECMObjectID folderID, String reason, boolean haveNewSignature) throws ECMException, Exception {
        try {
            Variant vArg1 = new Variant(sourcePathAndFile);
            Variant vArg2 = new Variant(finalFileName);
            Variant vArg3 = new Variant(sourcePath);
            Variant vArg4 = new Variant(owner);
            Variant vArg5 = new Variant(folderID);
            Variant vArg6 = new Variant(reason);
            Variant vArg7 = new Variant(haveNewSignature);

            Variant[] oVs = {vArg1, vArg2, vArg3, vArg4, vArg5, vArg6, vArg7};

            this.invoke("ixUploadFileFromTemp", oVs);
        } catch (Exception oEx) {
            ECMUtils.throwUpAsNeeded(oEx);
        }
    }

    /**
     * Validates a user login
     * @param accountName Account name of the user being validated
     * @param userName User name of the user being validated
     * @param password Password to match
     * @param domainName Domain name to authenticate against
     * @param userMustChangePwd [out] The must change password flag of the user
     * @param userLastPwdChangeDate [out] Date of the last password change
     * @param userPwdExpirationDays [out] The number of days a password is good for
     * @param badLoginAttempts [out] The number of bad login attempts
     * @param isDisabled [out] True if the user account is disabled
     * @param fullName [out] Full name of the user
     * @exception com.telvizo.ecmapi.ECMException
     * @exception Exception
     */
    public void ValidateUser(String accountName, String userName, String password, String domainName,
                             BooleanParameter userMustChangePwd, StringParameter userLastPwdChangeDate,
                             IntParameter userPwdExpirationDays, IntParameter badLoginAttempts,
                             BooleanParameter isDisabled,
                             StringParameter fullName) throws ECMException, Exception {
        try {

            Variant vArg1 = new Variant(accountName);
            Variant vArg2 = new Variant(userName);
            Variant vArg3 = new Variant(password);
            Variant vArg4 = new Variant(domainName);
            // Six by-reference out slots typed boolean, string, int, int, boolean, string,
            // matching the get*Ref calls below.
            Variant vArg5 = new Variant(false, true);
            Variant vArg6 = new Variant("", true);
            Variant vArg7 = new Variant(0, true);
            Variant vArg8 = new Variant(0, true);
            Variant vArg9 = new Variant(false, true);
            Variant vArg10 = new Variant("", true);

            Variant[] oVs = {vArg1, vArg2, vArg3, vArg4, vArg5, vArg6, vArg7, vArg8, vArg9, vArg10};

            this.invoke("ValidateUser", oVs);

            // All six outs are copied only after the invoke returns. If it throws, none of them
            // change.
            userMustChangePwd.setValue(vArg5.getBooleanRef());
            userLastPwdChangeDate.setValue(vArg6.getStringRef());
            userPwdExpirationDays.setValue(vArg7.getIntRef());
            badLoginAttempts.setValue(vArg8.getIntRef());
            isDisabled.setValue(vArg9.getBooleanRef());
            fullName.setValue(vArg10.getStringRef());

        } catch (Exception oEx) {
            ECMUtils.throwUpAsNeeded(oEx);
        }
    }

    /**
     *  Adds a system defined UDK
     * @param oSystemUDK System defined UDK to add
     * @exception com.telvizo.ecmapi.ECMException
     * @exception Exception
     */
    public void AddSystemUDK(SystemUDK oSystemUDK) throws ECMException, Exception {
        try {
            Variant vArg1 = new Variant(oSystemUDK);
            Variant[] oVs = {vArg1};

            this.invoke("ixAddSystemUDK", oVs);
        } catch (Exception oEx) {
            ECMUtils.throwUpAsNeeded(oEx);
        }
    }

    /**
     * Update UDK settings for a passed in SystemUDK.
     * @param oSystemUDK System defined UDK to update
     * @exception com.telvizo.ecmapi.ECMException
     * @exception Exception
     */
    public void UpdateSystemUDK(SystemUDK oSystemUDK) throws ECMException, Exception 	{
        try {

            Variant vArg1 = new Variant(oSystemUDK);

            Variant[] oVs = {vArg1};

            this.invoke("ixUpdateSystemUDK", oVs);
        } catch (Exception oEx) {
            ECMUtils.throwUpAsNeeded(oEx);
        }
    }

    /**
     *  Delete a SystemUDK from the system.
     * @param oSystemUDK SystemUDK to delete
     * @param reason Reason for the deletion, or blank if no reason is required
     * @exception com.telvizo.ecmapi.ECMException
     * @exception Exception
     */
    public void DeleteSystemUDK(SystemUDK oSystemUDK, String reason) throws ECMException, Exception {
        try{

          Variant vArg1 = new Variant(oSystemUDK);
          Variant vArg2 = new Variant(reason);

          Variant[] oVs = {vArg1, vArg2};

          this.invoke("ixDeleteSystemUDK", oVs);
        }
        catch (Exception oEx) {
            ECMUtils.throwUpAsNeeded(oEx);
        }
    }

    /**
     * Create a new association of a SystemUDK to the specified folderID.
     * @param folderID ObjectID of the folder being associated to the UDK
     * @param attributeID  AttributeID of the SystemUDK being associated.
     * @exception com.telvizo.ecmapi.ECMException
     * @exception Exception
     */
    public void AddAttributeToFolder(ECMObjectID folderID, int attributeID)
            throws ECMException, Exception {
        try {
            Variant vArg1 = new Variant(folderID);
            Variant vArg2 = new Variant(attributeID);

            Variant[] oVs = {vArg1, vArg2};
            this.invoke("ixAddAttributeToFolder", oVs);
        } catch (Exception oEx) {
            ECMUtils.throwUpAsNeeded(oEx);
        }
    }

    /**
     * Delete a SystemUDK association to a folder ID.
     * @param folderID  ObjectID of the folder where the SystemUDK association is being removed
     * @param attributeID  AttributeID of the UDK being removed
     * @exception com.telvizo.ecmapi.ECMException
     * @exception Exception
     */
    public void RemoveAttributeFromFolder(ECMObjectID folderID, int attributeID) throws ECMException, Exception {
        try {
            Variant vArg1 = new Variant(folderID);
            Variant vArg2 = new Variant(attributeID);

            Variant[] oVs = {vArg1, vArg2};

            this.invoke("ixRemoveAttributeFromFolder", oVs);
        } catch (Exception oEx) {
            ECMUtils.throwUpAsNeeded(oEx);
        }
    }

    /**
     * Checks if a file exists by reading its details through a FileInfo and checking its original name.
     * @param fileID ObjectID to check for file's existence
     * @exception com.telvizo.ecmapi.ECMException
     * @exception Exception
     * @return True or false indicating the existence of the file in ECM
     */
    public boolean DoesFileExist(ECMObjectID fileID) throws ECMException, Exception {
        boolean value = false;
        try {
            // Existence is judged by loading a fresh FileInfo through this ECM. Both the ID and
            // the owning ECM are set before GetDetails, because GetDetails is called right after
            // with nothing else supplied.
            FileInfo oFI = new FileInfo();
            oFI.set_ID(fileID);
            oFI.set_ECM(this);
            oFI.GetDetails();
            String sFName = oFI.get_OriginalName();
            // A non-empty original name counts as existing, and an empty one gives false. A null
            // name would make length() throw a NullPointerException, which the last catch hands to
            // throwUpAsNeeded.
            if (sFName.length() > 0)
                value = true;
        }  catch (ECMException oEx) {
           // Any ECMException from GetDetails reaches the caller unchanged instead of producing
           // false. DoesFolderExist does the opposite.
           throw oEx;
        } catch (Exception oEx) {
            ECMUtils.throwUpAsNeeded(oEx);
        }
        return value;
    }

    /**
     * Checks if the Name for a specific folderID exists
     * @param folderID ObjectID to check for folder's existence
     * @exception com.telvizo.ecmapi.ECMException
     * @exception Exception
     * @return True or false indicating the existence of the folder in ECM; false if reading the details fails with an ECMException
     */
    public boolean DoesFolderExist(ECMObjectID folderID) throws ECMException, Exception {
        boolean value = false;
        try {
            // Same probe as DoesFileExist, but the folder's Name is checked instead of an original
            // file name.
            FolderInfo oFI = new FolderInfo();
            oFI.set_ID(folderID);
            oFI.set_ECM(this);
            oFI.GetDetails();
            String sFName = oFI.get_Name();
            // A non-empty name counts as existing. A null name throws a NullPointerException,
            // which is handed to throwUpAsNeeded rather than turned into false.
            if (sFName.length() > 0)
                value = true;
        } catch (com.telvizo.ecmapi.ECMException oEx) {
            // Any ECMException while reading folder details becomes false, so a failed lookup and
            // an absent folder look the same to the caller.
            value = false;
        } catch (Exception oEx) {
           ECMUtils.throwUpAsNeeded(oEx);
        }
        return value;
    }

    /** Add a new group to the system
     @param group Group to add
     @exception com.telvizo.ecmapi.ECMException
     @exception Exception
     */
    public void AddGroup(com.telvizo.ecmapi.GroupInfo group) throws com.telvizo.ecmapi.ECMException, Exception {
        try {

            Variant vArg1 = new Variant(group);
            Variant[] oVs = {vArg1};
            this.invoke("ixAddGroup", oVs);
        } catch (Exception oEx) {
            ECMUtils.throwUpAsNeeded(oEx);
        }
    }

    /** Update a group in the system
     @param group Group to update
     @exception com.telvizo.ecmapi.ECMException
     @exception Exception
     */
    public void UpdateGroup(com.telvizo.ecmapi.GroupInfo group) throws com.telvizo.ecmapi.ECMException, Exception {
        try {
            Variant vArg1 = new Variant(group);
            Variant[] oVs = {vArg1};
            this.invoke("ixUpdateGroup", oVs);
        } catch (Exception oEx) {
            ECMUtils.throwUpAsNeeded(oEx);
        }
    }

    /** Delete a group from the system
     @param group Group to delete
     @exception com.telvizo.ecmapi.ECMException
     @exception Exception
     */
    public void DeleteGroup(com.telvizo.ecmapi.GroupInfo group) throws com.telvizo.ecmapi.ECMException, Exception {
        try {
            Variant vArg1 = new Variant(group);
            Variant[] oVs = {vArg1};
            this.invoke("ixDeleteGroup", oVs);
        } catch (Exception oEx) {
            ECMUtils.throwUpAsNeeded(oEx);
        }
    }

    /** Add a user to the system
     @param user User to add
     @exception com.telvizo.ecmapi.ECMException
     @exception Exception
     */
    public void AddUser(com.telvizo.ecmapi.UserInfo user) throws com.telvizo.ecmapi.ECMException, Exception {
        try {

            Variant vArg1 = new Variant(user);
            Variant[] oVs = {vArg1};
            this.invoke("ixAddUser", oVs);
        } catch (Exception oEx) {
           ECMUtils.throwUpAsNeeded(oEx);
        }
    }

    /** Update a user in the system
     @param user User to update
     @exception com.telvizo.ecmapi.ECMException
     @exception Exception
     */
    public void UpdateUser(com.telvizo.ecmapi.UserInfo user) throws com.telvizo.ecmapi.ECMException, Exception {
        try {
            Variant vArg1 = new Variant(user);
            Variant[] oVs = {vArg1};
            this.invoke("ixUpdateUser", oVs);
        } catch (Exception oEx) {
            ECMUtils.throwUpAsNeeded(oEx);
        }
    }

    /** Add a user to a group
     @param user User to add
     @param group Group to add the user to
     @exception com.telvizo.ecmapi.ECMException
     @exception Exception
     */
    public void AddUserToGroup(com.telvizo.ecmapi.UserInfo user, com.telvizo.ecmapi.GroupInfo group) throws com.telvizo.ecmapi.ECMException, Exception {
        try {
            Variant vArg1 = new Variant(user);
            Variant vArg2 = new Variant(group);
            Variant[] oVs = {vArg1, vArg2};
            this.invoke("ixAddUserToGroup", oVs);
        } catch (Exception oEx) {
           ECMUtils.throwUpAsNeeded(oEx);
        }
    }

    /** Remove a user from a group
     @param user User to remove from the group
     @param group Group to remove the user from
     @exception com.telvizo.ecmapi.ECMException
     @exception Exception
     */
    public void RemoveUserFromGroup(com.telvizo.ecmapi.UserInfo user, com.telvizo.ecmapi.GroupInfo group) throws com.telvizo.ecmapi.ECMException, Exception {
        try {
            Variant vArg1 = new Variant(user);
            Variant vArg2 = new Variant(group);
            Variant[] oVs = {vArg1, vArg2};
            this.invoke("ixRemoveUserFromGroup", oVs);
        } catch (Exception oEx) {
            ECMUtils.throwUpAsNeeded(oEx);
        }
    }

    /** Determines if the user in question is an administrator
     @param fullUserID Checks if the passed in user is a administrator
     @exception com.telvizo.ecmapi.ECMException
     @exception Exception
     @return True if the user is an administrator
     */
    public boolean IsUserAdministrator(String fullUserID) throws com.telvizo.ecmapi.ECMException, Exception {
        boolean results = false;
        try {
            Variant vArg1 = new Variant(fullUserID);
            Variant[] oVs = {vArg1};
            results = this.invoke("IsUserAdministrator", oVs).getBoolean();
        } catch (Exception oEx) {
           ECMUtils.throwUpAsNeeded(oEx);
        }
        return results;
    }

    /** Checks if the checksum of a local file matches the file in ECM
     @param filePath Path of the local file being checked
     @param fileName Name of the file being checked
     @param remoteFolderPath Folder in ECM the file would be in
     @param isNewFile [out] Indicates if the passed in file is new
     @exception com.telvizo.ecmapi.ECMException
     @exception Exception
     @return True if the file checksum matches.
     */
    public boolean DoesFileCheckSumMatch(String filePath, String fileName, ECMObjectID remoteFolderPath, BooleanParameter isNewFile) throws com.telvizo.ecmapi.ECMException, Exception {
        boolean results = false;
        try {
            Variant vArg1 = new Variant(filePath);
            Variant vArg2 = new Variant(fileName);
            Variant vArg3 = new Variant(remoteFolderPath);
            // By-reference boolean for isNewFile, separate from the boolean return value.
            Variant vArg4 = new Variant(false, true);
            Variant[] oVs = {vArg1, vArg2, vArg3, vArg4};
            results = this.invoke("ixDoesFileCheckSumMatch", oVs).getBoolean();
            // Set after the return value is read, and only if the invoke succeeded.
            isNewFile.setValue(vArg4.getBooleanRef());
        } catch (Exception oEx) {
           ECMUtils.throwUpAsNeeded(oEx);
        }
        return results;
    }

    /** Determines if a user is assigned the specified privileges for the passed in objectID.
     @param userID ID of the user to check
     @param objectID ObjectID to check for privileges
     @param privileges List of privileges to check passed in as an array of integers
     @exception com.telvizo.ecmapi.ECMException
     @exception Exception
     @return True if the privilege check succeeds; True for an empty list
     */
    public boolean HasPrivilege(String userID, ECMObjectID objectID, int[] privileges) throws com.telvizo.ecmapi.ECMException, Exception {
        boolean results = false;
        try {
            Variant vArg1 = new Variant(userID);
            Variant vArg2 = new Variant(objectID);

            int iCount = privileges.length;
            // Same empty-list rule as the enum overload, true with no server call. The ints are
            // copied unchanged, so they are sent as privilege values directly.
            if (iCount == 0) return true;

            // Sized from privileges.length, which equals iCount here. For example, {4, 9} becomes
            // a two-element VariantInt SafeArray.
            com.jacob.com.SafeArray oSA = new com.jacob.com.SafeArray(com.jacob.com.Variant.VariantInt, privileges.length);
            oSA.fromIntArray(privileges);
            Variant vArg3 = new Variant(oSA);

            Variant[] oVs = {vArg1, vArg2, vArg3};
            results = this.invoke("ixHasPrivilege_2", oVs).getBoolean();
        } catch (Exception oEx) {
           ECMUtils.throwUpAsNeeded(oEx);
        }
        return results;
    }

    /** Determines if a user is assigned the specified privileges for the passed in objectID.
     @param userID ID of the user to check
     @param objectID ObjectID to check for privileges
     @param privileges Privileges to check
     @exception com.telvizo.ecmapi.ECMException
     @exception Exception
     @return True if the privilege check succeeds
     */
    public boolean HasPrivilege(String userID, ECMObjectID objectID, Privileges privileges) throws com.telvizo.ecmapi.ECMException, Exception  {
        boolean results = false;
        try {
            Variant vArg1 = new Variant(userID);
            Variant vArg2 = new Variant(objectID);
            // This overload has no empty-list shortcut. Whatever the Privileges object holds,
            // including nothing, goes to the server.
            Variant vArg3 = new Variant(privileges);
            Variant[] oVs = {vArg1, vArg2, vArg3};
            results = this.invoke("ixHasPrivilege_3", oVs).getBoolean();
            
        } catch (Exception oEx) {
          ECMUtils.throwUpAsNeeded(oEx);
        }
        return results;
    }

    /** Grant a specific user access with a role to a folder.
     @param domainName Domain for the user being added
     @param userID ID of the user to add
     @param folderID ObjectID of the folder to be updated
     @param roleID RoleID being assigned to the user
     @exception com.telvizo.ecmapi.ECMException
     @exception Exception
     */
    public void AddUserAccessToFolder(String domainName, String userID, ECMObjectID folderID, ECMObjectID roleID) throws com.telvizo.ecmapi.ECMException, Exception {
        try {
            Variant vArg1 = new Variant(domainName);
            Variant vArg2 = new Variant(userID);
            Variant vArg3 = new Variant(folderID);
            Variant vArg4 = new Variant(roleID);
            Variant[] oVs = {vArg1, vArg2, vArg3, vArg4};

            this.invoke("ixAddUserAccessToFolder", oVs);
        } catch (Exception oEx) {
            ECMUtils.throwUpAsNeeded(oEx);
        }
    }

    /** Grant a group access with a role to a folder.
     @param domainName Domain for the group being added
     @param groupID ID of the group to add
     @param folderID ObjectID of the folder to be updated
     @param roleID RoleID being assigned to the group
     @exception com.telvizo.ecmapi.ECMException
     @exception Exception
     */
    public void AddGroupAccessToFolder(String domainName, String groupID, ECMObjectID folderID, ECMObjectID roleID) throws com.telvizo.ecmapi.ECMException, Exception {
        try {
            Variant vArg1 = new Variant(domainName);
            Variant vArg2 = new Variant(groupID);
            Variant vArg3 = new Variant(folderID);
            Variant vArg4 = new Variant(roleID);
            Variant[] oVs = {vArg1, vArg2, vArg3, vArg4};

            this.invoke("ixAddGroupAccessToFolder", oVs);
        } catch (Exception oEx) {
           ECMUtils.throwUpAsNeeded(oEx);
        }
    }

    /** Remove a specific roleID the user may have to the specified folder
     @param domainName Domain for the user being removed
     @param userID ID of the user
     @param folderID ObjectID of the folder to be updated
     @param roleID RoleID being removed from the user
     @exception com.telvizo.ecmapi.ECMException
     @exception Exception
     */
    public void RemoveUserAccessRoleFromFolder(String domainName, String userID, ECMObjectID folderID, ECMObjectID roleID) throws com.telvizo.ecmapi.ECMException, Exception {
        try {
            Variant vArg1 = new Variant(domainName);
            Variant vArg2 = new Variant(userID);
            Variant vArg3 = new Variant(folderID);
            Variant vArg4 = new Variant(roleID);
            Variant[] oVs = {vArg1, vArg2, vArg3, vArg4};
            this.invoke("ixRemoveUserAccessRoleFromFolder", oVs);
        } catch (Exception oEx) {
            ECMUtils.throwUpAsNeeded(oEx);
        }
    }

    /** Remove a specific roleID the group may have to the specified folder
     @param domainName Domain for the group being removed
     @param groupID ID of the group
     @param folderID ObjectID of the folder to be updated
     @param roleID RoleID being removed from the group
     @exception com.telvizo.ecmapi.ECMException
     @exception Exception
     */
    public void RemoveGroupAccessRoleFromFolder(String domainName, String groupID, ECMObjectID folderID, ECMObjectID roleID) throws com.telvizo.ecmapi.ECMException, Exception {
        try {
            Variant vArg1 = new Variant(domainName);
            Variant vArg2 = new Variant(groupID);
            Variant vArg3 = new Variant(folderID);
            Variant vArg4 = new Variant(roleID);
            Variant[] oVs = {vArg1, vArg2, vArg3, vArg4};
            this.invoke("ixRemoveGroupAccessRoleFromFolder", oVs);
        } catch (Exception oEx) {
          ECMUtils.throwUpAsNeeded(oEx);
        }
    }

    /** Remove all access roles of a specific user to the specified folder
     @param domainName Domain for the user being removed
     @param userID ID of the user
     @param folderID ObjectID of the folder to be updated
     @exception com.telvizo.ecmapi.ECMException
     @exception Exception
     */
    public void RemoveAllUserAccessRolesFromFolder(String domainName, String userID, ECMObjectID folderID) throws com.telvizo.ecmapi.ECMException, Exception {
        try {
            Variant vArg1 = new Variant(domainName);
            Variant vArg2 = new Variant(userID);
            Variant vArg3 = new Variant(folderID);
            Variant[] oVs = {vArg1, vArg2, vArg3};
            this.invoke("ixRemoveAllUserAccessRolesFromFolder", oVs);
        } catch (Exception oEx) {
            ECMUtils.throwUpAsNeeded(oEx);
        }
    }

    /** Remove all access roles of a specific group to the specified folder
     @param domainName Domain for the group being removed
     @param groupID ID of the group
     @param folderID ObjectID of the folder to be updated
     @exception com.telvizo.ecmapi.ECMException
     @exception Exception
     */
    public void RemoveAllGroupAccessRolesFromFolder(String domainName, String groupID, ECMObjectID folderID) throws com.telvizo.ecmapi.ECMException, Exception {
        try {

            Variant vArg1 = new Variant(domainName);
            Variant vArg2 = new Variant(groupID);
            Variant vArg3 = new Variant(folderID);
            Variant[] oVs = {vArg1, vArg2, vArg3};

            this.invoke("ixRemoveAllGroupAccessRolesFromFolder", oVs);
        } catch (Exception oEx) {
         ECMUtils.throwUpAsNeeded(oEx);
        }
    }

    /** Sets the expiry date for the specified file
     @param fileID ObjectID of the file
     @param dateTime The expiry date
     @exception com.telvizo.ecmapi.ECMException
     @exception Exception
     */
    public void SetExpiryDateForFile(ECMObjectID fileID, String dateTime) throws com.telvizo.ecmapi.ECMException, Exception {
        try {
            Variant vArg1 = new Variant(fileID);
            Variant vArg2 = new Variant(dateTime);
            Variant[] oVs = {vArg1, vArg2};
            this.invoke("ixSetExpiryDateForFile", oVs);
        } catch (Exception oEx) {
            ECMUtils.throwUpAsNeeded(oEx);
        }
    }

    /** Returns the expiry date for the specified file
     @param fileID ObjectID of the file being tested
     @exception com.telvizo.ecmapi.ECMException
     @exception Exception
     @return The ExpiryDate of the file.
     */
    public String GetExpiryDateForFile(ECMObjectID fileID) throws com.telvizo.ecmapi.ECMException, Exception {
        String results = "";
        try {
            Variant vArg1 = new Variant(fileID);
            Variant[] oVs = {vArg1};
            results = this.invoke("ixGetExpiryDateForFile", oVs).getString();

        } catch (Exception oEx) {
            ECMUtils.throwUpAsNeeded(oEx);
        }
        return results;
    }

    /** Displays a dialog allowing the user to select files
     @param dialogType Type of the dialog
     @param folderToSelect File or folder to auto select in the dialog
     @param fileTypes List of file extensions to filter the file listing by.
     @param allowMultiSelect If True the user can select multiple files
     @param allowSearch If True the user can search for files
     @param allowParentSelection If True the parent can be selected
     @exception com.telvizo.ecmapi.ECMException
     @exception Exception
     @return  List of files selected by the user.
     */
    public FileInfos SelectFilesDialog(enumSelectFilesDialogType dialogType, ECMObjectID folderToSelect, String fileTypes, boolean allowMultiSelect, boolean allowSearch, boolean allowParentSelection) throws com.telvizo.ecmapi.ECMException, Exception {
        FileInfos value = null;
        try {
            // The dialog type is sent as its int value().
            Variant vArg1 = new Variant(dialogType.value());
            Variant vArg2 = new Variant(folderToSelect);
            Variant vArg3 = new Variant(fileTypes);
            Variant vArg4 = new Variant(allowMultiSelect);
            Variant vArg5 = new Variant(allowSearch);
            Variant vArg6 = new Variant(allowParentSelection);
            Variant[] oVs = {vArg1, vArg2, vArg3, vArg4, vArg5, vArg6};

            com.jacob.com.Dispatch oDispatch = this.invoke("ixSelectFilesDialog", oVs).toDispatch();
            // null is returned when the dialog hands back no object.
            if (oDispatch != null && oDispatch.m_pDispatch != 0) {
                value = new FileInfos(oDispatch);
            }

        } catch (Exception oEx) {
            ECMUtils.throwUpAsNeeded(oEx);
        }
        return value;
    }

    /** Displays a file selection dialog configured and answered through XML.
     @param dialogType Type of the dialog
     @param initXML XML containing the requested dialog settings
     @param configXML The user preferences for this dialog
     @param outputXML [out] The XML for the files selected by the user
     @exception com.telvizo.ecmapi.ECMException
     @exception Exception
     */
    public void SelectFilesDialogXML(enumSelectFilesDialogType dialogType, String initXML, String configXML, StringParameter outputXML) throws com.telvizo.ecmapi.ECMException, Exception {
        try {
            // The dialog type is sent as its int value().
            Variant vArg1 = new Variant(dialogType.value());
            Variant vArg2 = new Variant(initXML);
            Variant vArg3 = new Variant(configXML);
            // By-reference string that receives the output XML.
            Variant vArg4 = new Variant("", true);
            Variant[] oVs = {vArg1, vArg2, vArg3, vArg4};

            this.invoke("ixSelectFilesDialogXML", oVs);
            // Read with toString() after the invoke. If the invoke throws, outputXML keeps its
            // previous value.
            outputXML.setValue(vArg4.toString());
        } catch (Exception oEx) {
           ECMUtils.throwUpAsNeeded(oEx);
        }
    }

    /** Start the ECMClient application
     @param folderOrFileToSelect The folder the client application will navigate to
     @exception com.telvizo.ecmapi.ECMException
     @exception Exception
     */
    public void StartECMClient(ECMObjectID folderOrFileToSelect) throws com.telvizo.ecmapi.ECMException, Exception {
        try {

            Variant vArg1 = new Variant(folderOrFileToSelect);
            Variant[] oVs = {vArg1};
            this.invoke("ixStartECMClient", oVs);
        } catch (Exception oEx) {
            ECMUtils.throwUpAsNeeded(oEx);
        }
    }

    /** Display the standard ECM apply hold dialog
     @param fileID File to apply the hold to
     @exception com.telvizo.ecmapi.ECMException
     @exception Exception
     */
    public void ShowApplyHoldDialog(ECMObjectID fileID) throws com.telvizo.ecmapi.ECMException, Exception {
        try {
            Variant vArg1 = new Variant(fileID);
            Variant[] oVs = {vArg1};
            this.invoke("ixShowApplyHoldDialog_2", oVs);
        } catch (Exception oEx) {
            ECMUtils.throwUpAsNeeded(oEx);
        }
    }

    /** Display the standard ECM remove hold dialog
     @param fileID File to remove holds from
     @exception com.telvizo.ecmapi.ECMException
     @exception Exception
     */
    public void ShowRemoveHoldDialog(ECMObjectID fileID) throws com.telvizo.ecmapi.ECMException, Exception {
        try {
            Variant vArg1 = new Variant(fileID);
            Variant[] oVs = {vArg1};
            this.invoke("ixShowRemoveHoldDialog_2", oVs);
        }
        catch (Exception oEx) {
            ECMUtils.throwUpAsNeeded(oEx);
        }
    }

    /** Determines if the passed in fileID is under hold
     @param fileID Check if this file is under hold
     @exception com.telvizo.ecmapi.ECMException
     @exception Exception
     @return  True if the file is under hold
     */
    public boolean IsFileUnderHold(ECMObjectID fileID) throws com.telvizo.ecmapi.ECMException, Exception {
        boolean results = false;
        try {
            Variant vArg1 = new Variant(fileID);
            Variant[] oVs = {vArg1};
            results = this.invoke("ixIsFileUnderHold", oVs).getBoolean();
        } catch (Exception oEx) {
            ECMUtils.throwUpAsNeeded(oEx);
        }
        return results;
    }

    /** Adds a LitigationHold
     @param litigationHold Hold to add
     @exception com.telvizo.ecmapi.ECMException
     @exception Exception
     */
    public void AddLitigationHold(LitigationHold litigationHold) throws com.telvizo.ecmapi.ECMException, Exception {
        try {
            Variant vArg1 = new Variant(litigationHold);
            Variant[] oVs = {vArg1};
            this.invoke("ixAddLitigationHold", oVs);
        } catch (Exception oEx) {
            ECMUtils.throwUpAsNeeded(oEx);
        }
    }

    /** Deletes a LitigationHold
     @param litigationHold Hold to delete
     @exception com.telvizo.ecmapi.ECMException
     @exception Exception
     */
    public void DeleteLitigationHold(LitigationHold litigationHold) throws com.telvizo.ecmapi.ECMException, Exception {
        try {

            Variant vArg1 = new Variant(litigationHold);
            Variant[] oVs = {vArg1};

            this.invoke("ixDeleteLitigationHold", oVs);
        } catch (Exception oEx) {
            ECMUtils.throwUpAsNeeded(oEx);
        }
    }

    /** Applies a LitigationHold to a fileID
     @param litigationHold Hold to apply
     @param fileID FileID to apply the hold to
     @exception com.telvizo.ecmapi.ECMException
     @exception Exception
     */
    public void ApplyLitigationHold(ECMObjectID fileID, LitigationHold litigationHold) throws com.telvizo.ecmapi.ECMException, Exception {
        try {
            Variant vArg1 = new Variant(fileID);
            Variant vArg2 = new Variant(litigationHold);
            Variant[] oVs = {vArg1, vArg2};
            this.invoke("ixApplyLitigationHold", oVs);
        } catch (Exception oEx) {
            ECMUtils.throwUpAsNeeded(oEx);
        }
    }

    /** Removes a LitigationHold from a fileID
     @param litigationHold Hold to remove from the fileID
     @param fileID FileID to remove the hold from
     @exception com.telvizo.ecmapi.ECMException
     @exception Exception
     */
    public void RemoveLitigationHold(ECMObjectID fileID, LitigationHold litigationHold) throws com.telvizo.ecmapi.ECMException, Exception {
        try {

            Variant vArg1 = new Variant(fileID);
            Variant vArg2 = new Variant(litigationHold);
            Variant[] oVs = {vArg1, vArg2};
            this.invoke("ixRemoveLitigationHold", oVs);
        } catch (Exception oEx) {
            ECMUtils.throwUpAsNeeded(oEx);
        }
    }

    /** Sets a delete lock on a file
     @param magic Value passed through to the server with the request
     @param fileID File to set the delete lock on
     @exception com.telvizo.ecmapi.ECMException
     @exception Exception
     */
    public void SetFileDeleteLock(String magic, ECMObjectID fileID) throws com.telvizo.ecmapi.ECMException, Exception {
        try {
            Variant vArg1 = new Variant(magic);
            Variant vArg2 = new Variant(fileID);
            Variant[] oVs = {vArg1, vArg2};
            this.invoke("ixSetFileDeleteLock", oVs);
        } catch (Exception oEx) {
            ECMUtils.throwUpAsNeeded(oEx);
        }
    }

    /** Removes a delete lock from a file
     @param magic Value passed through to the server with the request
     @param fileID File to remove the delete lock from
     @exception com.telvizo.ecmapi.ECMException
     @exception Exception
     */
    public void RemoveFileDeleteLock(String magic, ECMObjectID fileID) throws com.telvizo.ecmapi.ECMException, Exception {
        try {

            Variant vArg1 = new Variant(magic);
            Variant vArg2 = new Variant(fileID);

            Variant[] oVs = {vArg1, vArg2};

            this.invoke("ixRemoveFileDeleteLock", oVs);
        } catch (Exception oEx) {
            ECMUtils.throwUpAsNeeded(oEx);
        }
    }

    /** Checks to see if the file is delete locked
     @param magic Value passed through to the server with the request
     @param fileID File to check
     @param fileLocked [out]  True if the file is delete locked
     @exception com.telvizo.ecmapi.ECMException
     @exception Exception
     */
    public void IsFileDeleteLocked(String magic, ECMObjectID fileID, BooleanParameter fileLocked) throws com.telvizo.ecmapi.ECMException, Exception {
        try {
            Variant vArg1 = new Variant(magic);
            Variant vArg2 = new Variant(fileID);
            Variant[] oVs = {vArg1, vArg2};
            // The lock state comes from the return value, not a by-reference argument, so only two
            // arguments are sent.
            boolean bRC = this.invoke("ixIsFileDeleteLocked", oVs).getBoolean();
            fileLocked.setValue(bRC);
        } catch (Exception oEx) {
            ECMUtils.throwUpAsNeeded(oEx);
        }
    }

    /** Initiates the standard ECM dialog to allow a folder branch to be searched.
     @param initialFolderID  The folderID to start the search from.
     @param searchXML SearchXML obj which allows a subset of values to be prepopulated
     @param canceled [out] True if the user clicked the cancel button
     @exception com.telvizo.ecmapi.ECMException
     @exception Exception
     */
    public void SearchDialog(ECMObjectID initialFolderID, com.telvizo.ecmapi.SearchXML searchXML, BooleanParameter canceled) throws com.telvizo.ecmapi.ECMException, Exception {
        try {
            Variant vArg1 = new Variant(initialFolderID);
            Variant vArg2 = new Variant(searchXML);
            // By-reference boolean the dialog sets when cancelled.
            Variant vArg3 = new Variant(false, true);
            Variant[] oVs = {vArg1, vArg2, vArg3};
            this.invoke("ixSearchDialog", oVs);
            // Written only after the invoke returns.
            canceled.setValue(vArg3.getBooleanRef());
        } catch (Exception oEx) {
           ECMUtils.throwUpAsNeeded(oEx);
        }
    }

    /**
     Gets folder objects by name and level
     @param folderLevel Level to query for
     @param folderName Name of the folder to search for
     @param supportPartialName If True a partial name match is used
     @return A collection of folders
     @exception com.telvizo.ecmapi.ECMException
     @exception Exception
     */
    public FolderInfos GetFoldersByName(int folderLevel, String folderName,
    boolean supportPartialName) throws ECMException, Exception {
    	FolderInfos value = null;
        try{
        	 Variant vArg1 = new Variant(folderLevel);
        	 Variant vArg2 = new Variant(folderName);
        	 Variant vArg3 = new Variant(supportPartialName);
             Variant[] oVs = {vArg1, vArg2,vArg3};
             com.jacob.com.Dispatch oDispatch = this.invoke("ixGetFoldersByName", oVs).toDispatch();
             // null is returned when no collection comes back.
             if (oDispatch != null && oDispatch.m_pDispatch != 0) {
                 value = new FolderInfos(oDispatch);
             }

        }catch (Exception oEx) {
            ECMUtils.throwUpAsNeeded(oEx);
        }
        return value;
    }

/**
Returns all users in a group
@param groupID GroupID to search for users in
@param domainName Domain to query to expand the group
@exception com.telvizo.ecmapi.ECMException
@exception Exception
@return The users in the group
*/
 public UserInfos GetAllUsersInGroup(String groupID, String domainName)
 throws ECMException, Exception {
     UserInfos value  = null;
     try {
         Variant vArg1 = new Variant(groupID);
         Variant vArg2 = new Variant(domainName);
         Variant[] oVs = {vArg1, vArg2};

         com.jacob.com.Dispatch oDispatch = this.invoke("ixGetAllUsersInGroup", oVs).toDispatch();
         if (oDispatch != null) {
             value = new UserInfos(oDispatch);
         }        
     } catch (Exception oEx) {
         ECMUtils.throwUpAsNeeded(oEx);
     }

     return value;
 }




    /** Tells the API whether it is running on a server
     @param value  True if running on a server
     @exception com.telvizo.ecmapi.ECMException
     @exception Exception
     */
    public void RunningOnServer(boolean value) throws com.telvizo.ecmapi.ECMException, Exception {
        try {
            Variant vArg1 = new Variant(value);
            Variant[] oVs = {vArg1};
            // Called from the boolean constructors straight after creation, and callable again
            // later.
            this.invoke("RunningOnServer", oVs);
        } catch (Exception oEx) {
            ECMUtils.throwUpAsNeeded(oEx);
        }
    }

    /** Used to validate a specific value for a passed in UDK
     @param oSystemUDK UDK definition
     @param oUDK UDK with the value that should be tested
     @exception com.telvizo.ecmapi.ECMException
     @exception Exception
     */
    public void ValidateUDKValue(SystemUDK oSystemUDK, UserDefinedKey oUDK)
    throws ECMException, Exception {
        try {
            Variant vArg1 = new Variant(oSystemUDK);
            Variant vArg2 = new Variant(oUDK);
            
            Variant[] oVs = {vArg1, vArg2};
            this.invoke("ixValidateUDKValue", oVs);
        } catch (Exception oEx) {
            ECMUtils.throwUpAsNeeded(oEx);
        }
    }
	
	/** Set the read only attribute of a file
	 @param fileID The fileID to make read only
	 @param isReadOnly If True make readonly if False make read/write
	 @exception com.telvizo.ecmapi.ECMException
	 @exception Exception
     */
    public void SetFileReadOnly(ECMObjectID fileID, boolean isReadOnly)throws com.telvizo.ecmapi.ECMException, Exception {
        try {
            Variant vArg1 = new Variant(fileID);
            Variant vArg2 = new Variant(isReadOnly);
            
            Variant[] oVs = {vArg1, vArg2};
            this.invoke("ixSetFileReadOnly", oVs);
        } catch (Exception oEx) {
           ECMUtils.throwUpAsNeeded(oEx);
        }
    }

    /** Turns on/off revisions for a file
     @param fileID ObjectID of the file to set the revision flag
     @param allowRevisions True or False for the allow new revisions flag
     @exception com.telvizo.ecmapi.ECMException
     @exception Exception
     */
    public void AllowFileRevisions(ECMObjectID fileID, boolean allowRevisions)
            throws ECMException, Exception {
        try {
            Variant vArg1 = new Variant(fileID);
            Variant vArg2 = new Variant(allowRevisions);

            Variant[] oVs = {vArg1, vArg2};
            this.invoke("ixAllowFileRevisions", oVs);
        } catch (Exception oEx) {
            ECMUtils.throwUpAsNeeded(oEx);
        }
    }

	/**
	Adds files to ecm without displaying the file picker to the user
	@param localFilePaths files to upload
	@param targetFolderID TargetFolder in ECM to upload files to
	@exception com.telvizo.ecmapi.ECMException
	@exception Exception
	*/
    public FileInfos AddFilesDialogNoPicker(String[] localFilePaths, ECMObjectID targetFolderID)
            throws ECMException, Exception {
        FileInfos value = null;
        int iCount;

        try {
            iCount = localFilePaths.length;
            // Same empty and null handling as AddFiles: an empty array returns null with no server
            // call.
            if (iCount == 0) return null;


            // Paths are marshalled exactly as in AddFiles, one SafeArray string per path in the
            // given order.
            com.jacob.com.SafeArray oSA = new com.jacob.com.SafeArray(com.jacob.com.Variant.VariantString, iCount);
            oSA.fromStringArray(localFilePaths);
            Variant vArg1 = new Variant(oSA);
            Variant vArg2 = new Variant(targetFolderID);
            Variant[] oVs = {vArg1, vArg2};

            com.jacob.com.Dispatch oDispatch = this.invoke("ixAddFilesDialogNoPicker", oVs).toDispatch();
            if (oDispatch != null && oDispatch.m_pDispatch != 0) {
                value = new FileInfos(oDispatch);
            }
        } catch (Exception oEx) {
            ECMUtils.throwUpAsNeeded(oEx);
        }

        return value;
    }

	/*
Signs a file with the passed in credentials.  
@param fileID File to sign.
@param userID ID of the user to use for the signature.
@param password Password of the user signing the file
@param domain Domain where this user is
@param reason Reason for the signature
@param location Location of the signature
@exception com.telvizo.ecmapi.ECMException
@exception Exception
*/
    public void SignFile(ECMObjectID fileID, String userID, String password,
                                          String domain, String reason, String location)
            throws ECMException, Exception {
        try {
            Variant vArg1 = new Variant(fileID);
            Variant vArg2 = new Variant(userID);
            Variant vArg3 = new Variant(password);
            Variant vArg4 = new Variant(domain);
            Variant vArg5 = new Variant(reason);
            Variant vArg6 = new Variant(location);
            Variant[] oVs = {vArg1, vArg2, vArg3, vArg4, vArg5, vArg6};
            this.invoke("ixSignFile", oVs);
        } catch (Exception oEx) {
            ECMUtils.throwUpAsNeeded(oEx);
        }
    }

    /**
     * Same as SignFile, except an authKey is sent first and the member called is
     * ixSignFile_Workflow.
     */
    public void SignFile_Workflow(String authKey, ECMObjectID fileID, String userID, String password,
                                          String domain, String reason, String location)
            throws ECMException, Exception {
        try {
            // Because authKey is prepended, every other argument sits one position later than in
            // SignFile. Their relative order must stay as it is.
            Variant vArg0 = new Variant(authKey);
            Variant vArg1 = new Variant(fileID);
            Variant vArg2 = new Variant(userID);
            Variant vArg3 = new Variant(password);
            Variant vArg4 = new Variant(domain);
            Variant vArg5 = new Variant(reason);
            Variant vArg6 = new Variant(location);
            Variant[] oVs = {vArg0,vArg1, vArg2, vArg3, vArg4, vArg5, vArg6};
            this.invoke("ixSignFile_Workflow", oVs);
        } catch (Exception oEx) {
            ECMUtils.throwUpAsNeeded(oEx);
        }
    }

	/**
	Signs the file using a dialog window
	@param fileID File to sign.
	@param canceled [out] True if canceled by the user
	@exception Exception
	*/
    public void SignFileDialog(ECMObjectID fileID, BooleanParameter canceled)
            throws ECMException, Exception {
        try {
            Variant vArg1 = new Variant(fileID);
            // By-reference boolean for the cancel state.
            Variant vArg2 = new Variant(false, true);
            Variant[] oVs = {vArg1, vArg2};
            this.invoke("ixSignFileDialog", oVs);
            // Written only after the invoke returns.
            canceled.setValue(vArg2.getBooleanRef());
        } catch (Exception oEx) {
          ECMUtils.throwUpAsNeeded(oEx);
        }
    }

    /**
     * Same as SignFileDialog, except an authKey is sent first and the member called is
     * ixSignFileDialog_Workflow.
     */
    public void SignFileDialog_Workflow(String authKey, ECMObjectID fileID, BooleanParameter canceled)
            throws ECMException, Exception {
        try {
            // authKey takes position one, so the by-reference canceled flag ends up third.
            Variant vArg0 = new Variant(authKey);
            Variant vArg1 = new Variant(fileID);
            Variant vArg2 = new Variant(false, true);
            Variant[] oVs = {vArg0,vArg1, vArg2};
            this.invoke("ixSignFileDialog_Workflow", oVs);
            canceled.setValue(vArg2.getBooleanRef());
        } catch (Exception oEx) {
          ECMUtils.throwUpAsNeeded(oEx);
        }
    }


	/**
	Returns the domain ID for a passed in userID
	@param serverURL Server URL to get data for
	@param userID UserID to look up
	@exception com.telvizo.ecmapi.ECMException
	@exception Exception
	*/
    public String GetDomainIDForUserID(String serverURL, String userID)throws ECMException, Exception {
        String value = "";
        try {
            Variant vArg1 = new Variant(serverURL);
            Variant vArg2 = new Variant(userID);
            Variant[] oVs = {vArg1, vArg2};
            value = this.invoke("GetDomainIDForUserID", oVs).getString();
        } catch (Exception oEx) {
            ECMUtils.throwUpAsNeeded(oEx);
        }
        return value;
    }

	/**
	Propagate each specific property group to sub folders of the passed in folderID
	@param folderID Starting folderID to propagate from downward
    @param bPropagateGeneralProperties Propagate general folder settings
    @param bPropagateEmailProperties Propagate email settings
    @param bPropagateArchiveProperties Propagate archive settings
    @param bPropagateAccessProperties Propagate access settings
    @param bPropagateDocRetentionProperties Propagate document retention settings
    @param bPropagateBPMProperties Propagate BPM settings
    @param bPropagateSigTypeProperties Propagate signature type settings
    @exception com.telvizo.ecmapi.ECMException
    @exception Exception
	*/
    public void PropagateFolderProperties(ECMObjectID folderID, boolean bPropagateGeneralProperties, boolean bPropagateEmailProperties, boolean bPropagateArchiveProperties, boolean bPropagateAccessProperties, boolean bPropagateDocRetentionProperties, boolean bPropagateBPMProperties, boolean bPropagateSigTypeProperties)
            throws ECMException, Exception {
        try {
            Variant vArg1 = new Variant(folderID);
            Variant vArg2 = new Variant(bPropagateGeneralProperties);
            Variant vArg3 = new Variant(bPropagateEmailProperties);
            Variant vArg4 = new Variant(bPropagateArchiveProperties);
            Variant vArg5 = new Variant(bPropagateAccessProperties);
            Variant vArg6 = new Variant(bPropagateDocRetentionProperties);
            Variant vArg7 = new Variant(bPropagateBPMProperties);
            Variant vArg8 = new Variant(bPropagateSigTypeProperties);
            Variant[] oVs = {vArg1, vArg2, vArg3, vArg4, vArg5, vArg6, vArg7, vArg8};

            this.invoke("ixPropagateFolderProperties", oVs);

        } catch (Exception oEx) {
            ECMUtils.throwUpAsNeeded(oEx);
        }
    }

	/**
	Collects e-signature information from the user.  The passed in values are used as the initial values.
	@param userID [in/out] Value entered in the dialog
	@param password [in/out] Value entered in the dialog
	@param domain [in/out] Value entered in the dialog
	@param location [in/out] Value entered in the dialog
    @param reason [in/out] Value entered in the dialog
    @param canceled [out] True if canceled by the user
    @exception com.telvizo.ecmapi.ECMException
    @exception Exception
	*/
    public void ShowESigDialog_PromptOnly(StringParameter userID, StringParameter password,
                                          StringParameter domain, StringParameter location,
                                          StringParameter reason, BooleanParameter canceled)
            throws ECMException, Exception {
        try {
            // Each in/out string starts as a copy of the caller's current value in a by-reference
            // Variant, so the dialog receives these as its initial values.
            Variant vArg1 = new Variant(new String(userID.getValue()), true);
            Variant vArg2 = new Variant(new String(password.getValue()), true);
            Variant vArg3 = new Variant(new String(domain.getValue()), true);
            Variant vArg4 = new Variant(new String(location.getValue()), true);
            Variant vArg5 = new Variant(new String(reason.getValue()), true);
            // The canceled flag is output only and starts as false.
            Variant vArg6 = new Variant(false, true);
            Variant[] oVs = {vArg1, vArg2, vArg3, vArg4, vArg5, vArg6};
            this.invoke("ShowESigDialog_PromptOnly", oVs);
            // All six values are written back only after the invoke returns, replacing the inputs,
            // the password included. If the invoke throws, every parameter keeps what the caller
            // passed.
            userID.setValue(vArg1.getStringRef());
            password.setValue(vArg2.getStringRef());
            domain.setValue(vArg3.getStringRef());
            location.setValue(vArg4.getStringRef());
            reason.setValue(vArg5.getStringRef());
            canceled.setValue(vArg6.getBooleanRef());
        } catch (Exception oEx) {
            ECMUtils.throwUpAsNeeded(oEx);
        }
    }

	/**
	Extracts the fileID and expiresDatetime from a fileLink.
	@param authKey Authentication key
	@param fileLink Link generated by GetFileLinkDialog or GetFileLink
	@param fileID [out] The fileID of the link
	@param expiresDatetime [out] Date that the link expires at.
	@exception com.telvizo.ecmapi.ECMException
	@exception Exception
	*/
    public void GetInfoFromFileLink(String authKey, String fileLink, StringParameter fileID, StringParameter expiresDatetime) throws ECMException, Exception {
        try {
            Variant vArg1 = new Variant(authKey);
            Variant vArg2 = new Variant(fileLink);
            // Two by-reference string outs for the file ID and the expiry.
            Variant vArg3 = new Variant("", true);
            Variant vArg4 = new Variant("", true);
            Variant[] oVs = {vArg1, vArg2, vArg3, vArg4};
            this.invoke("GetInfoFromFileLink", oVs);
            // Both are set only after a successful invoke.
            fileID.setValue(vArg3.getStringRef());
            expiresDatetime.setValue(vArg4.getStringRef());
        } catch (Exception oEx) {
           ECMUtils.throwUpAsNeeded(oEx);
        }
    }

        /**
     Adds files to ecm with a reason
     @param localFilePaths files to upload
     @param targetFolderID TargetFolder in ECM to upload files to
     @param reason Reason why file is being added
     @exception com.telvizo.ecmapi.ECMException
     @exception Exception
     */
    public FileInfos AddFilesWithReason(String[] localFilePaths, ECMObjectID targetFolderID, String reason)
            throws ECMException, Exception {
        FileInfos value = null;
        int iCount;

        try {
            iCount = localFilePaths.length;
            // Same empty and null handling as AddFiles. The reason travels as a third positional
            // argument after the folder.
            if (iCount == 0) return null;


            com.jacob.com.SafeArray oSA = new com.jacob.com.SafeArray(com.jacob.com.Variant.VariantString, iCount);
            oSA.fromStringArray(localFilePaths);
            Variant vArg1 = new Variant(oSA);
            Variant vArg2 = new Variant(targetFolderID);
            Variant vArg3 = new Variant(reason);
            
            Variant[] oVs = {vArg1, vArg2, vArg3};

            com.jacob.com.Dispatch oDispatch = this.invoke("ixAddFilesWithReason", oVs).toDispatch();
            if (oDispatch != null && oDispatch.m_pDispatch != 0) {
                value = new FileInfos(oDispatch);
            }
        } catch (Exception oEx) {
            ECMUtils.throwUpAsNeeded(oEx);
        }

        return value;
    }

    
/**
    Used to get all the users in a specific role.
    @param roleID objectID of the role
    @exception com.telvizo.ecmapi.ECMException
    @exception Exception
    @return The users in the role
    */
    public UserGroupInfos GetAllUsersInRole(ECMObjectID roleID)throws ECMException, Exception {
        UserGroupInfos value  = null;
        try {
            Variant vArg1 = new Variant(roleID);
           
            Variant[] oVs = {vArg1};
 			com.jacob.com.Dispatch oDispatch = this.invoke("ixGetAllUsersInRole", oVs).toDispatch();
            // null is returned when no collection comes back.
            if (oDispatch != null && oDispatch.m_pDispatch != 0) {
                value = new UserGroupInfos(oDispatch);
            }
           
        } catch (Exception oEx) {
            ECMUtils.throwUpAsNeeded(oEx);
        }
        return value;
    }

 
    /**
    Used to get all the groups in a specific role.
    @param roleID objectID of the role
 	@exception com.telvizo.ecmapi.ECMException
    @exception Exception
    @return The groups in the role
    */
 public UserGroupInfos GetAllGroupsInRole(ECMObjectID roleID)throws ECMException, Exception {
     UserGroupInfos value  = null;
     try {
         Variant vArg1 = new Variant(roleID);
        
         Variant[] oVs = {vArg1};

         com.jacob.com.Dispatch oDispatch = this.invoke("ixGetAllGroupsInRole", oVs).toDispatch();
         // null is returned when no collection comes back.
         if (oDispatch != null && oDispatch.m_pDispatch != 0) {
             value = new UserGroupInfos(oDispatch);
         }
        
     } catch (Exception oEx){
         ECMUtils.throwUpAsNeeded(oEx);
     }
     return value;
 }
    
}
