package com.telvizo.ecmapi;

import com.jacob.activeX.ActiveXComponent;
import com.jacob.com.Dispatch;
import com.jacob.com.SafeArray;
import com.jacob.com.Variant;

/**
 * This is a convenience class for searching for and finding files and folders
 * 
 */
public class FileFinder extends ActiveXComponent {
    /** Creates a new instance of FileFinder with null references */
    public FileFinder() {
        // Creates a new COM object from its ProgID. No ECM connection is assigned, so the ECM
        // property stays unset until set_ECM is called.
        super( "Agilent.ECMAPI.FileFinder" ); 
    }

    /** Creates a new instance of FileFinder, using the specified ECM object as the connection */
    public FileFinder( final ECM ecm ) throws ECMException, Exception {
        // The COM object has to exist before set_ECM can write a property on it, so super comes
        // first.
        super( "Agilent.ECMAPI.FileFinder" );
        set_ECM( ecm );
    }

    /** Creates a new instance of FileFinder using the specified Dispatch object */
    public FileFinder( final Dispatch d )
    {
        // Wraps an existing COM object instead of creating one, so whatever properties it already
        // holds are kept.
        super(d);
    }

    /**
     * Gets the ECM object to which this FileFinder belongs
     *
     *
     * @return  The ECM object to which this FileFinder belongs
     */
    public ECM get_ECM() throws ECMException, Exception {
        ECM value = null;
        try {
            // An empty Variant, or a Dispatch whose native pointer is 0, means no ECM is attached.
            // Null is returned rather than wrapping an empty reference.
            Dispatch dp = getProperty( "ixECMInstance" ).getDispatch();
            if( (null==dp) || (0==dp.m_pDispatch) ) {
                return null;
            }

            value = new ECM(dp);
         }
         catch( Exception e ) {
             // If throwUpAsNeeded returns without throwing, the method falls through and returns
             // null.
             ECMUtils.throwUpAsNeeded(e);
         }
         return value;
    }

    /**
     * Sets the ECM object which this FileFinder object will use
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

    /** The type of the search... quick or advanced to use. */
    public enumSearchType get_SrchType() throws ECMException, Exception {
        // QuickSearch is returned only if reading the property fails and throwUpAsNeeded does not
        // throw.
        enumSearchType value = enumSearchType.QuickSearch;

        try {
            // The COM side stores the search type as an int, and lookup maps it back to the enum.
            final int iValue = getPropertyAsInt( "SrchType" );
            value = enumSearchType.lookup( iValue );
        }
        catch( Exception e ) { ECMUtils.throwUpAsNeeded(e); }
        return value;
    }

    /** The type of the search... quick or advanced to use. */
    public void set_SrchType( final enumSearchType value ) throws ECMException, Exception {
        try {
            // A null value throws NullPointerException here, which goes to throwUpAsNeeded like
            // any COM error.
            final int iValue = value.value();
            setProperty( "SrchType", iValue );
        }
        catch( Exception e ) { ECMUtils.throwUpAsNeeded(e); }
    }

    /** A flag indicating if the result count should be retrieved */
    public boolean get_GetCount() throws ECMException, Exception {
        // false is the result whenever the read fails and throwUpAsNeeded returns.
        boolean value = false;
        try {
            value = getPropertyAsBoolean( "GetCount" );
        }
        catch( Exception e ) { ECMUtils.throwUpAsNeeded(e); }
        return value;
    }

    /** A flag indicating if the result count should be retrieved */
    public void set_GetCount( final boolean value ) throws ECMException, Exception {
        try {
            setProperty( "GetCount", value );
        }
        catch( Exception e ) { ECMUtils.throwUpAsNeeded(e); }
    }

    /** A flag indicating if only folders should be searched for */
    public boolean get_GetFoldersOnly() throws ECMException, Exception {
        boolean value = false;
        try {
            value = getPropertyAsBoolean( "GetFoldersOnly" );
        }
        catch( Exception e ) { ECMUtils.throwUpAsNeeded(e); }
        return value;
    }

    /** A flag indicating if only folders should be searched for */
    public void set_GetFoldersOnly( final boolean value ) throws ECMException, Exception {
        try {
            setProperty( "GetFoldersOnly", value );
        }
        catch( Exception e ) { ECMUtils.throwUpAsNeeded(e); }
    }

    /** The folder GUID to serve as the starting point for the search */
    public ECMObjectID get_FolderID() throws ECMException, Exception {
        ECMObjectID objectID = null;
        try {
            // Same empty check as get_ECM: no folder set gives null, not an ECMObjectID around a 0
            // pointer.
            Dispatch dp = getProperty( "ixFolderID" ).getDispatch();
            if( (null==dp) || (0==dp.m_pDispatch) ) {
                return objectID;
            }

            objectID = new ECMObjectID(dp);
        }
        catch( Exception e ) { ECMUtils.throwUpAsNeeded(e); }
        return objectID;
    }

    /** The folder GUID to serve as the starting point for the search */
    public void set_FolderID( final ECMObjectID folderID ) throws ECMException, Exception {
        try {
            // The ID is boxed in a Variant so the COM property receives it as an object reference.
            setProperty( "ixFolderID", new Variant( folderID ) );
        }
        catch( Exception e ) { ECMUtils.throwUpAsNeeded(e); }
    }

    /** The types of files to filter search by */
    public String[] get_FiletypeFilter() throws ECMException, Exception {
        String[] value = (String[])null;

        try {
            // The filter comes back as a COM SafeArray of strings.
            final SafeArray sa = getProperty( "FiletypeFilter" ).toSafeArray();
            // If no array is returned, the getter yields null, not an empty String array.
            if( null != sa ){
                value = sa.toStringArray();
            }
        }
        catch( Exception e ) { ECMUtils.throwUpAsNeeded(e); }
        return value;
    }

    /** The types of files to filter search by */
    public void set_FiletypeFilter( final String[] value ) throws ECMException, Exception {
        try {
            // A null array fails here and is handed to throwUpAsNeeded.
            final int iCount = value.length;
            // An empty array writes nothing, so any earlier filter stays in effect. This method
            // cannot clear the filter.
            if( 0 < iCount ){
                // The SafeArray is sized to the input. For example, {"a","b","c"} gives a
                // three-element string SafeArray.
                final SafeArray sa = new SafeArray( Variant.VariantString, iCount );
                sa.fromStringArray( value );
                // The array is wrapped in one Variant so it reaches COM as a single property
                // value.
                final Variant filterVariant = new Variant( sa );
                setProperty( "FiletypeFilter", filterVariant );
            }
        }
        catch( Exception e ) { ECMUtils.throwUpAsNeeded(e); }
    }

    /** The search condition to be used to filter search results */
    public String get_SearchExpression() throws ECMException, Exception {
        // The empty string is returned only when the read fails and throwUpAsNeeded does not
        // throw.
        String value = "";

        try {
            value = getPropertyAsString( "SearchExpression" );
        }
        catch( Exception e ) { ECMUtils.throwUpAsNeeded(e); }
        return value;
    }

    /** The search condition to be used to filter search results */
    public void set_SearchExpression( final String value ) throws ECMException, Exception {
        try {
            setProperty( "SearchExpression", value );
        }
        catch( Exception e ) { ECMUtils.throwUpAsNeeded(e); }
    }

    /** The names of the columns to sort on */
    public String[] get_SortColumns() throws ECMException, Exception {
        String[] value = (String[])null;

        try {
            final SafeArray sa = getProperty( "SortColumns" ).toSafeArray();
            // As with FiletypeFilter, no array from COM gives null.
            if( null != sa ){
                value = sa.toStringArray();
            }
        }
        catch( Exception e ) { ECMUtils.throwUpAsNeeded(e); }
        return value;
    }

    /** The names of the columns to sort on */
    public void set_SortColumns( final String[] value ) throws ECMException, Exception {
        try {
            // A null array fails here and goes to throwUpAsNeeded.
            final int iCount = value.length;
            // An empty array leaves the current sort columns unchanged.
            if( 0 < iCount ){
                final SafeArray sa = new SafeArray( Variant.VariantString, iCount );
                sa.fromStringArray( value );
                final Variant columnsVariant = new Variant( sa );
                setProperty( "SortColumns", columnsVariant );
            }
        }
        catch( Exception e ) { ECMUtils.throwUpAsNeeded(e); }
    }

    /**  A flag indicating whether the first column should be sorted in ascending order */
    public boolean get_SortAscending() throws ECMException, Exception {
        boolean value = false;
        try {
            value = getPropertyAsBoolean( "SortAscending" );
        }
        catch( Exception e ) { ECMUtils.throwUpAsNeeded(e); }
        return value;
    }

    /**  A flag indicating whether the first column should be sorted in ascending order */
    public void set_SortAscending( final boolean value ) throws ECMException, Exception {
        try {
            setProperty( "SortAscending", value );
        }
        catch( Exception e ) { ECMUtils.throwUpAsNeeded(e); }
    }

    /** The start row index for the returned data set. */
    public int get_StartIndex() throws ECMException, Exception {
        // 0 is returned only when the read fails and throwUpAsNeeded does not throw.
        int value = 0;
        try {
            value = getPropertyAsInt( "StartIndex" );
        }
        catch( Exception e ) { ECMUtils.throwUpAsNeeded(e); }
        return value;
    }

    /** The start row index for the returned data set. */
    public void set_StartIndex( final int value ) throws ECMException, Exception {
        try {
            setProperty( "StartIndex", value );
        }
        catch( Exception e ) { ECMUtils.throwUpAsNeeded(e); }
    }

    /** A flag which indicates whether the search should be executed asynchronously */
    public boolean get_Asyncronous() throws ECMException, Exception {
        boolean value = false;
        try {
            // The property name must match the COM side exactly, including its spelling.
            value = getPropertyAsBoolean( "Asyncronous" );
        }
        catch( Exception e ) { ECMUtils.throwUpAsNeeded(e); }
        return value;
    }

    /** A flag which indicates whether the search should be executed asynchronously */
    public void set_Asyncronous( final boolean value ) throws ECMException, Exception {
        try {
            setProperty( "Asyncronous", value );
        }
        catch( Exception e ) { ECMUtils.throwUpAsNeeded(e); }
    }

    /**  The Record Retention Class to search. */
    public String get_RecordRetentionClass() throws ECMException, Exception {
        String value = "";
        try {
            value = getPropertyAsString( "RecordRetentionClass" );
        }
        catch( Exception e ) { ECMUtils.throwUpAsNeeded(e); }
        return value;
    }

    /**  The Record Retention Class to search. */
    public void set_RecordRetentionClass( final String value ) throws ECMException, Exception {
        try {
            setProperty( "RecordRetentionClass", value );
        }
        catch( Exception e ) { ECMUtils.throwUpAsNeeded(e); }
    }

    /** The group GUID to search for */
    public ECMObjectID get_GroupID() throws ECMException, Exception {
        ECMObjectID objectID = null;
        try {
            // No group set gives null.
            Dispatch dp = getProperty( "ixGroupID" ).getDispatch();
            if( (null==dp) || (0==dp.m_pDispatch) ) {
                return objectID;
            }

            objectID = new ECMObjectID(dp);
        }
        catch( Exception e ) { ECMUtils.throwUpAsNeeded(e); }
        return objectID;
    }

    /** The group GUID to search for */
    public void set_GroupID( final ECMObjectID fileID ) throws ECMException, Exception {
        try {
            setProperty( "ixGroupID", new Variant( fileID ) );
        }
        catch( Exception e ) { ECMUtils.throwUpAsNeeded(e); }
    }

    /** The file GUID to search for */
    public ECMObjectID get_FileID() throws ECMException, Exception {
        ECMObjectID objectID = null;
        try {
            // No file set gives null.
            Dispatch dp = getProperty( "ixFileID" ).getDispatch();
            if( (null==dp) || (0==dp.m_pDispatch) ) {
                return objectID;
            }

            objectID = new ECMObjectID(dp);
        }
        catch( Exception e ) { ECMUtils.throwUpAsNeeded(e); }
        return objectID;
    }

    /** The file GUID to search for */
    public void set_FileID( final ECMObjectID fileID ) throws ECMException, Exception {
        try {
            setProperty( "ixFileID", new Variant( fileID ) );
        }
        catch( Exception e ) { ECMUtils.throwUpAsNeeded(e); }
    }

    /** A size limit for the data retrieved into a FileInfo*/
    public int get_ChunkSize() throws ECMException, Exception {
        int value = 0;
        try {
            value = getPropertyAsInt( "ChunkSize" );
        }
        catch( Exception e ) { ECMUtils.throwUpAsNeeded(e); }
        return value;
    }

    /** A size limit for the data retrieved into a FileInfo*/
    public void set_ChunkSize( final int value ) throws ECMException, Exception {
        try {
            setProperty( "ChunkSize", value );
        }
        catch( Exception e ) { ECMUtils.throwUpAsNeeded(e); }
    }

    /** The starting metadata table to search at */
    public int get_MetatableNumber() throws ECMException, Exception {
        int value = 0;
        try {
            value = getPropertyAsInt( "MetatableNumber" );
        }
        catch( Exception e ) { ECMUtils.throwUpAsNeeded(e); }
        return value;
    }

    /** The starting metadata table to search at */
    public void set_MetatableNumber( final int value ) throws ECMException, Exception {
        try {
            setProperty( "MetatableNumber", value );
        }
        catch( Exception e ) { ECMUtils.throwUpAsNeeded(e); }
    }

    /** The final metadata table to search at */
    public int get_LastMetatableNumber() throws ECMException, Exception {
        int value = 0;
        try {
            value = getPropertyAsInt( "LastMetatableNumber" );
        }
        catch( Exception e ) { ECMUtils.throwUpAsNeeded(e); }
        return value;
    }

    /** The final metadata table to search at */
    public void set_LastMetatableNumber( final int value ) throws ECMException, Exception {
        try {
            setProperty( "LastMetatableNumber", value );
        }
        catch( Exception e ) { ECMUtils.throwUpAsNeeded(e); }
    }

    /** The GUID of an asynchronous search, used for retrieval */
    public String get_SearchGUID() throws ECMException, Exception {
        // The empty string is returned only if the read fails and throwUpAsNeeded does not throw.
        String value = "";
        try {
            value = getPropertyAsString( "SearchGUID" );
        }
        catch( Exception e ) { ECMUtils.throwUpAsNeeded(e); }
        return value;
    }

    /** The current status of the search */
    public AsyncSearchStatus get_SearchStatus() throws ECMException, Exception {
        AsyncSearchStatus value = null;
        try {
            // Null is returned when COM yields no status object.
            final Dispatch dp = getProperty( "ixSearchStatus" ).toDispatch();
            if( (null!=dp) && (dp.m_pDispatch!=0) ) {
                value = new AsyncSearchStatus(dp);
            }
        }
        catch( Exception e ) { ECMUtils.throwUpAsNeeded(e); }
        return value;
    }

    /** The number of rows found by the search */
    public int get_RowCount() throws ECMException, Exception {
        int value = 0;
        try {
            value = getPropertyAsInt( "RowCount" );
        }
        catch( Exception e ) { ECMUtils.throwUpAsNeeded(e); }
        return value;
    }

    /** The files found by the search */
    public FileInfos get_FileResults() throws ECMException, Exception {
        FileInfos value = null;
        try {
            // Null is returned when COM yields no result collection.
            final Dispatch dp = getProperty( "ixFileResults" ).toDispatch();
            if( (null!=dp) && (dp.m_pDispatch!=0) ) {
                value = new FileInfos(dp);
            }
        }
        catch( Exception e ) { ECMUtils.throwUpAsNeeded(e); }
        return value;
    }

    /** The folders found by the search */
    public FolderInfos get_FolderResults() throws ECMException, Exception {
        FolderInfos value = null;
        try {
            // Null is returned when COM yields no folder collection.
            final Dispatch dp = getProperty( "ixFolderResults" ).toDispatch();
            if( (null!=dp) && (dp.m_pDispatch!=0) ) {
                value = new FolderInfos(dp);
            }
        }
        catch( Exception e ) { ECMUtils.throwUpAsNeeded(e); }
        return value;
    }

    /** Does a search based on the search criteria specified in this FileFinder */
    public void DoSearch() throws ECMException, Exception {
        try {
            // The search uses whatever criteria are set on the COM object at this moment, so the
            // setters have to be called first.
            invoke( "DoSearch" );
        }
        catch( Exception e ) { ECMUtils.throwUpAsNeeded(e); }
    }

    /** Initializes the FileFinder from the specified SearchXML object */
    public void InitFromSearchXML( final SearchXML oSearchXML ) throws ECMException, Exception{
        try {
            // The SearchXML object is boxed in a Variant and passed as the single argument.
            final Variant searchXmlVariant = new Variant( oSearchXML );
            final Variant[] args = { searchXmlVariant };
            invoke( "ixInitFromSearchXML", args );
        }
        catch( Exception e ) { ECMUtils.throwUpAsNeeded(e); }
    }

}
