/*
 * Maps each privilege to a fixed integer code and back again. When the class loads, the static
 * block walks every constant once and records it in a TreeMap keyed by its code. Afterwards
 * value() turns a constant into its code and lookup() turns a code back into a constant; the map
 * is never changed again.
 */
package com.telvizo.ecmapi;

import java.util.TreeMap;

public enum enumPrivilegeType {

	/**
	 * Codes follow neither declaration order nor a contiguous range; value() returns the number
	 * written with each constant, never ordinal().
	 */
	PrivFolderView(1012), PrivFolderEdit(1013), PrivFolderDelete(1014), PrivFolderAdd(1015), PrivFolderRun(1224), PrivFileGeneralView(
			1016), PrivFileGeneralDelete(1018), PrivFileGeneralAdd(1019), PrivFileSecurityAttribsEdit(1021), PrivFileSecurityAttribsRun(
					1226), PrivFileDescriptionEdit(1025), PrivFileDescriptionRun(1227), PrivFileFullTextEdit(1029), PrivFileFullTextRun(
							1228), PrivFileESigAdd(1035), PrivFileESigRun(1229), PrivFolderNotificationEdit(1049), PrivFolderNotificationRun(
									1230), PrivConfigGeneralView(1052), PrivConfigGeneralEdit(1053), PrivConfigRolesView(1068), PrivConfigRolesEdit(
											1069), PrivConfigESigView(1080), PrivConfigESigEdit(1081), PrivConfigArchiveView(1084), PrivConfigArchiveEdit(
													1085), PrivConfigIndexingView(1096), PrivConfigIndexingEdit(1097), PrivSchedSvrDetailEdit(1109), PrivAdvSearchRun(
															1247), PrivQuickSearchRun(1248), PrivAuditTrailView(1124), PrivAuditTrailRun(1249), PrivFolderAccessEdit(
																	1133), PrivFolderAccessRun(1251), PrivArchiveTaskEdit(1145), PrivArchiveTaskRun(1253), PrivUtilityDownloadRun(
																			1254), PrivFileRevisionsView(1152), PrivFileRevisionsRun(1255), PrivFileGroupsView(1176), PrivFileGroupsDelete(
																					1178), PrivFileGroupsAdd(1179), PrivFileGroupsRun(1258), PrivFileRekeyRun(1259), PrivFileLocationRun(
																							1261), PrivLCDFContainerLocationRun(1262), PrivArchiveAgentRun(1263), PrivSchedulerAgentRun(
																									1264), PrivTemplateDesignRun(1265), PrivAdvSearchQueriesView(1216), PrivAdvSearchQueriesDelete(
																											1218), PrivAdvSearchQueriesAdd(1219), PrivAdvSearchQueriesRun(1266), PrivFileFilteringEdit(
																													1221), PrivFileFilteringRun(1267), PrivStorageSetupView(1268), PrivStorageSetupEdit(
																															1269), PrivStorageSetupAdd(1271), PrivArchiveLocationView(1283), PrivArchiveLocationEdit(
																																	1284), PrivArchiveLocationAdd(1286), PrivFilteringSetupView(1273), PrivFilteringSetupEdit(
																																			1274), PrivUsersGroupsSetupView(1278), PrivUsersGroupsSetupEdit(1279), PrivRecRetConfigView(
																																					1288), PrivRecRetConfigEdit(1289), PrivRecRetConfigAdd(1291), PrivRecRetView(1293), PrivRecRetEdit(
																																							1294), PrivRecRetAdd(1296), PrivSmartSearchRun(1302), PrivSearchAllFilesRun(1307), PrivEMailConfigView(
																																									1308), PrivEMailConfigEdit(1309), PrivEMailConfigDelete(1310), PrivEMailConfigAdd(1311), PrivServiceAdminRun(
																																											1317), PrivArchiveFilesView(1318), PrivLicenseMgrRun(1327), PrivSynonymsEdit(1329), PrivSynonymsDelete(
																																													1330), PrivSynonymsAdd(1331), PrivFileTypeXLSAdd(1336);

	// Converting into integer values
	private final int m_value;
	// Builds a mapping between integers and the appropriate Enum values.
	private static TreeMap<Integer, enumPrivilegeType> _map = new TreeMap<Integer, enumPrivilegeType>();
	static {
		// values() yields constants in declaration order, and this block runs only after every
		// constant's constructor has set m_value, so value() is already filled in here.
		for (enumPrivilegeType num : values()) {
			// A TreeMap holds one entry per key, so if two constants were given the same code, the
			// one declared later would replace the earlier and lookup() could never return the
			// earlier one.
			_map.put(new Integer(num.value()), num);
		}
	}

	// Constructor of this Enum.
	private enumPrivilegeType(int value) {
		// m_value is final and set only here, so a constant's code never changes after the class
		// loads.
		m_value = value;
	}

	public int value() {
		// Returns the code written beside the constant, for example 1224 for PrivFolderRun, even
		// though it is declared fifth.
		return m_value;
	}

	// Finds the privilege type for the specified integral value.
	public static enumPrivilegeType lookup(int value) {
		// TreeMap matches keys by comparing their numbers, so this newly boxed Integer finds the
		// stored entry. Any code not declared, such as 1017 between PrivFileGeneralView (1016) and
		// PrivFileGeneralDelete (1018), returns null, which callers must handle.
		return _map.get(new Integer(value));
	}
}
