/*
 * Maps each ECM API error condition to a fixed negative integer code and turns a raw code back
 * into its constant. A static initializer fills a sorted map from every constant once, at class
 * load, and lookup reads that map. Codes must stay unique, because a later constant with the same
 * code would replace the earlier one.
 */
package com.telvizo.ecmapi;

public enum ECMErrorCode
{
    UnknownError(-1),
    IDIsMissing(-2),
    ECMNotSet(-3),
    CLASSVERSIONMissing(-4),
    UnsupportedVersion(-5),
    LoginFailed(-6),
    LoginXMLFailedToCreate(-7),
    GeneralException(-8),
    ECMAPIFailedInit(-9),
    UnknownObjectType(-10),
    InvalidInputParm(-11),
    FilesNotInSameFolder(-12),
    GetFullPathFailed(-13),
    CantGetFolderID(-14),
    MoveObjectNotFolder(-15),
    CantCreateFolderPickerDialog(-16),
    CantDetermineFolderID(-17),
    AlreadyConnected(-18),
    CantCreateCyberLABLogin(-19),
    RequiredXMLMissing(-20),
    FailedToCreateCOMWrapper(-21),
    FailedToInitAPIWithServerURL(-22),
    NotConnected(-23),
    DisconnectFailed(-24),
    FileAlreadyinFileGroup(-25),
    ECMObjectTypeNotValid(-26),
    ChunkSizeNotValid(-27),
    ArraysNotSameSize(-28),
    FileIDMissing(-29),
    CantGetObjectType(-30),
    OptionNotSupportedYet(-31),
    MultipleUseForAll(-32),
    UseForAllInvalid(-33),
    MultipleSameMethod(-34),
    FileNotFound(-35),
    MismatchedAPIUsage(-36),
    InvalidPrivateKey(-37);

    private final int m_value;
    ECMErrorCode(int nValue)
    {
	m_value = nValue;
    }
    public int value()
    {
	return m_value;
    }
	
    private static java.util.TreeMap<java.lang.Integer, ECMErrorCode> _map;
    static
    {
	_map = new java.util.TreeMap<java.lang.Integer, ECMErrorCode>();
	java.lang.Integer key;
	for (ECMErrorCode value : values())
	{
		key = new java.lang.Integer(value.value());
		_map.put(key, value);
	}
    }
	
    /**
     * Returns null for any code with no constant, such as 0 or -38. For example, lookup(-23) gives
     * NotConnected.
     */
    public static ECMErrorCode lookup(int nValue)
    {
	java.lang.Integer key = new java.lang.Integer(nValue);
	return _map.get(key);
    }
}
