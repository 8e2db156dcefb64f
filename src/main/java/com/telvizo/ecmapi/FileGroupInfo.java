package com.telvizo.ecmapi;

import com.jacob.activeX.ActiveXComponent;
import com.jacob.com.Dispatch;
import com.jacob.com.Variant;

/**
 * The FileGroupInfo class is used for getting information about and files associated
 * with a single EXECUTE database entry
 *
 */
public class FileGroupInfo extends ActiveXComponent {
    /** Creates a new instance of FileGroupInfo with null references */
    public FileGroupInfo() {
        // Creates a new COM object from its ProgID with no ECM attached.
        super( "Agilent.ECMAPI.FileGroupInfo" );
    }

    /** Creates a new instance of FileGroupInfo, using the specified ECM object as the connection */
    public FileGroupInfo( final ECM oECM ) throws ECMException, Exception {
        // The COM object must exist before set_ECM can write to it, so super runs first.
        super( "Agilent.ECMAPI.FileGroupInfo" );
        set_ECM( oECM );
    }

    /** Creates a new instance of FileGroupInfo using the specified Dispatch object */
    public FileGroupInfo( final Dispatch d )
    {
        // Wraps an existing COM object and keeps its current state.
        super(d);
    }

    /**
     * Gets the ECM object to which this FileGroupInfo belongs
     *
     *
     * @return  The ECM object to which this FileGroupInfo belongs
     */
    public ECM get_ECM() throws ECMException, Exception {
        ECM value = null;
        try {
            // An empty Variant or a 0 native pointer means no ECM is attached, and null is
            // returned.
            Dispatch dp = getProperty( "ixECMInstance" ).getDispatch();
            if( (null==dp) || (0==dp.m_pDispatch) ) {
                return null;
            }

            value = new ECM(dp);
         }
         catch( Exception e ) {
             ECMUtils.throwUpAsNeeded(e);
         }
         return value;
    }

    /**
     * Sets the ECM object which this FileGroupInfo object will use
     *
     *
     * @param value   The ECM object
     */
    public void set_ECM( final ECM value ) throws ECMException, Exception {
        try {
            setProperty( "ixECMInstance", value );
         }
         catch( Exception e ) {
            ECMUtils.throwUpAsNeeded(e);
        }
    }

    /** The ECMObjectID of the FileGroup */
    public ECMObjectID get_ID() throws ECMException, Exception {
        ECMObjectID value = null;
        try
        {
            final Dispatch dp = getProperty( "ixID" ).toDispatch();
            // Null is returned when the group has no ID object.
            if( (null!=dp) && (dp.m_pDispatch!=0) ) {
                value = new ECMObjectID(dp);
            }
        }
        catch( Exception e ) { ECMUtils.throwUpAsNeeded(e); }
        return value;
    }

    /** The ECMObjectID of the FileGroup */
    public void set_ID(final ECMObjectID value) throws ECMException, Exception {
        try
        {
            setProperty( "ixID", new Variant( value ) );
        }
        catch( Exception e ) { ECMUtils.throwUpAsNeeded(e); }
    }

    /** Adds the specified files to this group */
    public void AddFiles( final FileInfos fileInfos ) throws ECMException, Exception {
        try
        {
            invoke( "ixAddFiles", new Variant( fileInfos ) );
        }
        catch( Exception e ) { ECMUtils.throwUpAsNeeded(e); }
    }

    /** Returns a list of FileInfo objects associated with this fileGroup */
    public FileInfos GetFileInfos() throws ECMException, Exception {
        FileInfos value = null;
        try
        {
            // Null is returned when the call yields no collection.
            final Dispatch dp = invoke( "ixGetFileInfos" ).toDispatch();
            if( (null!=dp) && (dp.m_pDispatch!=0) ) {
                value = new FileInfos(dp);
            }
        }
        catch( Exception e ) { ECMUtils.throwUpAsNeeded(e); }
        return value;
    }

    /** Finds and returns the FileInfo object identified by the specified GUID */
    public FileInfo FindFileInfoByFileID( final ECMObjectID fileID ) throws ECMException, Exception {
        FileInfo value = null;
        try
        {
            // Null is returned when the call yields no object for that ID.
            final Dispatch dp = invoke( "ixFindFileInfoByFileID", new Variant( fileID ) ).toDispatch();
            if( (null!=dp) && (dp.m_pDispatch!=0) ) {
                value = new FileInfo(dp);
            }
        }
        catch( Exception e ) { ECMUtils.throwUpAsNeeded(e); }
        return value;
    }

    /**  Initializes the FileGroupInfo from the specified XML String */
    public void LoadFromXML( final String data ) throws ECMException, Exception {
        try
        {
            invoke( "LoadFromXML", new Variant( data ) );
        }
        catch( Exception e ) { ECMUtils.throwUpAsNeeded(e); }
    }

    /** Removes the specified files from this group.  If all files of the group
     * have been removed, the group will also be removed
     * Param groupWasRemoved:
     * A boolean which will be true if the parent fileGroup was removed
     */
    public void RemoveFiles( final FileInfos fileInfos, final BooleanParameter groupWasRemoved ) throws ECMException, Exception {
        try
        {
            final Variant fileInfosVariant = new Variant( fileInfos );
            // The second argument is a by-reference Variant so the COM method can write the
            // removed flag back into it.
            final Variant removedVariant = new Variant( new Boolean(false), true );
            final Variant[] args = { fileInfosVariant, removedVariant };
            invoke( "ixRemoveFiles", args );
            // The flag can only be read after invoke has filled it. groupWasRemoved must be
            // non-null; otherwise the exception arises after the files are already removed.
            groupWasRemoved.setValue( removedVariant.getBooleanRef() );
        }
        catch( Exception e ) { ECMUtils.throwUpAsNeeded(e); }
    }

    /** Creates and gets an XML string representation of this FileGroupInfo */
    public String SaveToXML() throws ECMException, Exception {
        try
        {
            // A successful call returns here.
            return invoke( "SaveToXML" ).toString();
        }
        catch( Exception e ) { ECMUtils.throwUpAsNeeded(e); }
        // This is reached only when throwUpAsNeeded returns without throwing.
        return "";
    }

}
