/*
 * Exercises FileFinder, the search and file-selection dialogs and SearchXML against the ECM
 * returned by Fixture.connect. Each test builds its own uniquely named folder tree and uploads.
 * One finder is reused across several DoSearch calls, so setters from an earlier search stay in
 * force for the next. Failures are checked by the ECMErrorCode that Fixture.codeOf gives for the
 * call.
 */
package com.telvizo.ecmapi;

import static com.telvizo.ecmapi.Fixture.*;
import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.util.UUID;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SearchTest
{
    /**
     * JUnit gives each test a fresh temporary directory, which is passed to upload for every file
     * the tests send.
     */
    @TempDir
    File dir;

    @Test
    void searchesFilesAndFolders() throws Exception
    {
        ECM ecm = connect();
        // A random suffix keeps the root unique, so rows left by earlier runs cannot fall under it
        // and change the counts below.
        FolderInfo root = ecm.AddFolder(null, "Search-" + UUID.randomUUID());
        FolderInfo plans = ecm.AddFolder(root.get_ID(), "Plans");
        ecm.AddFolder(plans.get_ID(), "Old plans");
        upload(ecm, root, dir, "plan-a.txt", "aaaa");
        upload(ecm, plans, dir, "plan-b.txt", "bb");
        upload(ecm, plans, dir, "plan-c.pdf", "c");
        FileInfo notes = upload(ecm, root, dir, "notes.txt", "n");
        UserDefinedKeys keys = notes.GetUserDefinedKeys();
        UserDefinedKey topic = new UserDefinedKey(ecm);
        topic.set_Key("Topic");
        topic.set_Value("Planning");
        keys.Add(topic);
        keys.SaveToECM(notes.get_ID());

        FileFinder finder = new FileFinder(ecm);
        finder.set_FolderID(root.get_ID());
        finder.set_SearchExpression("plan");
        finder.set_GetCount(true);
        finder.DoSearch();
        // Six hits under root: the folders Plans and Old plans, the files plan-a, plan-b and
        // plan-c, and notes.txt, whose name lacks "plan" but whose Topic key holds Planning.
        assertEquals(6, finder.get_RowCount());
        // The expected firsts, Old plans and notes.txt, are the alphabetically earliest folder and
        // file among the hits.
        assertEquals("Old plans", finder.get_FolderResults().Item(0).get_Name());
        assertEquals("notes.txt", finder.get_FileResults().Item(0).get_OriginalName());

        // The *.txt filter leaves plan-a, plan-b and notes.txt and drops the folders; sorting by
        // size descending orders them by their 4, 2 and 1 character contents, so plan-a comes
        // before plan-b.
        finder.set_FiletypeFilter(new String[] { "*.txt" });
        finder.set_SortColumns(new String[] { "FileSizeAsInt" });
        finder.set_SortAscending(false);
        finder.set_StartIndex(2);
        finder.set_ChunkSize(2);
        finder.DoSearch();
        assertEquals(5, finder.get_RowCount());
        assertEquals(0, finder.get_FolderResults().Count());
        assertEquals("plan-a.txt", finder.get_FileResults().Item(0).get_OriginalName());
        assertEquals("plan-b.txt", finder.get_FileResults().Item(1).get_OriginalName());

        // The filter, sort and chunk size from the previous search still apply; only Old plans
        // matches old* once the finder returns folders only.
        finder.set_SearchExpression("old*");
        finder.set_GetFoldersOnly(true);
        finder.set_GetCount(false);
        finder.set_StartIndex(0);
        finder.DoSearch();
        assertEquals(1, finder.get_RowCount());
        assertEquals("Old plans", finder.get_FolderResults().Item(0).get_Name());

        // A new finder, so none of the settings above carry over; with Asyncronous set, DoSearch
        // hands back a GUID and the results arrive later.
        FileFinder async = new FileFinder(ecm);
        async.set_SearchExpression("Topic=plan*");
        async.set_Asyncronous(true);
        async.DoSearch();
        assertFalse(async.get_SearchGUID().isEmpty());
        // Polls every 10 ms for at most 500 rounds, about five seconds, while the status is still
        // Searching; the next line fails if the search has not completed by then.
        for (int i = 0; i < 500 && async.get_SearchStatus().get_StatusCode() == enumAsyncSearchStatusCode.Searching; i++) Thread.sleep(10);
        assertEquals(enumAsyncSearchStatusCode.Complete, async.get_SearchStatus().get_StatusCode());
        assertEquals("notes.txt", async.get_FileResults().Item(0).get_OriginalName());

        // SearchType 2 parses to QuickSearch, and the finder initialised from it searches for .pdf
        // under root and finds plan-c.pdf.
        SearchXML search = new SearchXML();
        search.Parse("<Search><SearchType>2</SearchType><Expression>.pdf</Expression><FolderID>" + root.get_ID().get_StringValue()
            + "</FolderID></Search>");
        assertEquals(enumSearchType.QuickSearch, search.get_SearchType());
        FileFinder fromXML = new FileFinder(ecm);
        fromXML.InitFromSearchXML(search);
        fromXML.DoSearch();
        assertEquals("plan-c.pdf", fromXML.get_FileResults().Item(0).get_OriginalName());

        SearchXML prefilled = new SearchXML();
        prefilled.Parse("<Search><Expression>plan</Expression></Search>");
        // Starting the flag at true makes the later assertFalse prove that SearchDialog wrote it.
        BooleanParameter canceled = new BooleanParameter(true);
        ecm.SearchDialog(plans.get_ID(), prefilled, canceled);
        assertFalse(canceled.getValue());
        // The dialog fills in the folder it was opened on while keeping the prefilled expression.
        assertEquals(plans.get_ID().get_StringValue(), prefilled.get_FolderID());
        assertEquals("plan", prefilled.get_Expression());

        // With the notes file as the start point, a txt;pdf filter returns notes.txt and a
        // pdf-only filter returns nothing.
        FileInfos chosen = ecm.SelectFilesDialog(enumSelectFilesDialogType.Open, notes.get_ID(), "txt;pdf", false, true, false);
        assertEquals("notes.txt", chosen.Item(0).get_OriginalName());
        assertEquals(0, ecm.SelectFilesDialog(enumSelectFilesDialogType.Open, notes.get_ID(), "pdf", false, true, false).Count());
        assertEquals(0, ecm.SelectFilesDialog(enumSelectFilesDialogType.Open, root.get_ID(), "", true, true, true).Count());
        StringParameter output = new StringParameter();
        // The XML form takes its folder and file types as elements and writes the selection as XML
        // into output, which FileInfos.LoadFromXML reads back.
        ecm.SelectFilesDialogXML(enumSelectFilesDialogType.Open, "<SelectFiles><FolderToSelect>" + notes.get_ID().get_StringValue()
            + "</FolderToSelect><FileTypes>txt</FileTypes></SelectFiles>", "", output);
        FileInfos selected = new FileInfos(ecm);
        selected.LoadFromXML(output.getValue());
        assertTrue(selected.Item(0).get_ID().Equals(notes.get_ID()));
    }

    @Test
    void searchesRevisionsAndGroupsAndTellsWhereHitsLie() throws Exception
    {
        ECM ecm = connect();
        FolderInfo fjord = ecm.AddFolder(null, "Fjord-" + UUID.randomUUID());
        FolderInfo cove = ecm.AddFolder(fjord.get_ID(), "Cove 3");
        // Uploading the same name twice into one folder gives two entries that the revision search
        // below returns as revisions of one file, the first upload at item 0.
        FileInfo first = upload(ecm, fjord, dir, "kelp-count.txt", "12");
        FileInfo count = upload(ecm, fjord, dir, "kelp-count.txt", "15");
        FileInfo map = upload(ecm, cove, dir, "kelp-map.txt", "map");

        FileFinder finder = new FileFinder(ecm);
        finder.set_SrchType(enumSearchType.FileRevisions);
        finder.set_FileID(count.get_ID());
        finder.DoSearch();
        assertEquals(2, finder.get_FileResults().Count());
        assertTrue(finder.get_FileResults().Item(0).get_ID().Equals(first.get_ID()));

        FileInfos both = new FileInfos(ecm);
        both.Add(count);
        both.Add(map);
        FileGroupInfo group = new FileGroupInfo(ecm);
        group.AddFiles(both);
        // The group search lists files in the order they were added, so the map file is item 1,
        // and it carries where it lies: its folder name and a full path built from the root
        // folder's path.
        finder.set_SrchType(enumSearchType.FilesInFileGroup);
        finder.set_GroupID(group.get_ID());
        finder.DoSearch();
        FileInfo hit = finder.get_FileResults().Item(1);
        assertTrue(hit.get_ID().Equals(map.get_ID()));
        assertEquals("Cove 3", hit.get_SearchResult_FolderName());
        assertEquals(fjord.get_Path() + "/Cove 3/kelp-map.txt", hit.get_SearchResult_FullPath());
        // A group id the server does not know makes DoSearch fail with InvalidInputParm.
        finder.set_GroupID(new ECMObjectID("no-such-group"));
        assertEquals(ECMErrorCode.InvalidInputParm, codeOf(finder::DoSearch));
    }

    @Test
    void refusesAnUnknownSearchFolder() throws Exception
    {
        ECM ecm = connect();
        ECMObjectID unknown = new ECMObjectID("no-such-folder");
        FileFinder finder = new FileFinder(ecm);
        finder.set_FolderID(unknown);
        // All three entry points refuse an unknown folder id with the same CantGetFolderID code.
        assertEquals(ECMErrorCode.CantGetFolderID, codeOf(finder::DoSearch));
        assertEquals(ECMErrorCode.CantGetFolderID, codeOf(() -> ecm.SearchDialog(unknown, new SearchXML(), new BooleanParameter())));
        assertEquals(ECMErrorCode.CantGetFolderID, codeOf(() -> ecm.SelectFilesDialog(enumSelectFilesDialogType.Open, unknown, "", false, false, false)));
    }
}
