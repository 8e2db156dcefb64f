// Stand-in server: the FileFinder COM class, a search over the server's folders and files by search
// type, run at once or on a thread of its own (Asyncronous).
package standin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.regex.Pattern;

import com.telvizo.ecmapi.ECMErrorCode;
import com.telvizo.ecmapi.enumSearchType;

public class FileFinder extends Record
{
    private volatile Record m_status;

    public FileFinder()
    {
        set("SortAscending", true);
    }

    public Record ixSearchStatus()
    {
        return m_status;
    }

    public void ixInitFromSearchXML(Record searchXML)
    {
        set("SrchType", searchXML.num("SearchType")).set("SearchExpression", searchXML.str("Expression"));
        if (!searchXML.str("folderID").isEmpty()) set("ixFolderID", ECMObjectID.of(searchXML.str("folderID")));
    }

    /**
     * Searches by SrchType: the files in the folder itself (GetFolderFiles), the files of the group
     * GroupID (FilesInFileGroup) or the revisions of the file FileID (FileRevisions), wherever they
     * lie; the other types search under the folder (CantGetFolderID for an unknown one), or the whole
     * server when none is set.
     */
    public void DoSearch()
    {
        final ECM ecm = ecm();
        final Server s = ecm.server();
        int type = num("SrchType");
        boolean inFolder = type == enumSearchType.GetFolderFiles.value(), anywhere = type >= enumSearchType.FilesInFileGroup.value();
        Record start = !anywhere && (inFolder || !Server.id(get("ixFolderID")).isEmpty()) ? ecm.m_folders.stored(get("ixFolderID")) : null;
        final List<Record> folders = start == null ? new ArrayList<Record>(s.m_folders) : Folders.subtree(s, start);
        final List<Record> files = type == enumSearchType.FileRevisions.value() ? Documents.revisionsOf(s, ecm.m_files.stored(get("ixFileID")))
            : anywhere ? groupFiles(ecm) : start == null ? new ArrayList<Record>(s.m_files) : Folders.filesIn(s, inFolder ? Collections.singletonList(start) : folders);
        folders.remove(start);
        if (inFolder || type >= enumSearchType.RecordRetentionInBox.value()) folders.clear();
        if (!flag("Asyncronous"))
        {
            search(ecm, s, folders, files);
            return;
        }
        set("SearchGUID", Server.newID());
        m_status = Record.create("AsyncSearchStatus").set("StatusCode", 0);
        Thread thread = new Thread(new Runnable()
        {
            public void run()
            {
                Record status = Record.create("AsyncSearchStatus").set("StatusCode", 2);
                try
                {
                    search(ecm, s, folders, files);
                }
                catch (ServerError e)
                {
                    status.set("StatusCode", 1).set("ErrorCode", e.m_code.value()).set("ErrorMessage", e.getMessage());
                }
                m_status = status;
            }
        });
        thread.setDaemon(true);
        thread.start();
    }

    /**
     * Keeps the matching folders and, unless GetFoldersOnly, the matching latest file revisions of
     * the types in FiletypeFilter; sorts each by SortColumns; hands out the rows (folders, then
     * files) from StartIndex (0-based), ChunkSize at most (0 for all). RowCount is the number of all
     * rows found when GetCount is set, else the number handed out.
     */
    private void search(ECM ecm, Server s, List<Record> folders, List<Record> files)
    {
        List<Record> rows = new ArrayList<Record>(), fileRows = new ArrayList<Record>();
        for (Record f : folders) if (matches(f.str("name"), null)) rows.add(ecm.m_folders.handOut(s, f));
        for (Record file : flag("GetFoldersOnly") ? new ArrayList<Record>() : files)
        {
            if (isHit(file) && isOfType(file.str("OriginalName"), (String[]) get("FiletypeFilter")))
            {
                fileRows.add(ecm.m_files.handOut(file).set("SearchResult_FolderName", ecm.m_folders.stored(file.get("ixFolderID")).str("name"))
                    .set("SearchResult_FullPath", ecm.m_folders.ixGetFullPathFromID((ECMObjectID) file.get("ixID"))));
            }
        }
        sort(rows);
        sort(fileRows);
        rows.addAll(fileRows);
        int from = Math.min(Math.max(num("StartIndex"), 0), rows.size());
        int to = num("ChunkSize") > 0 ? Math.min(from + num("ChunkSize"), rows.size()) : rows.size();
        Items folderResults = (Items) Record.create("FolderInfos").set("ixECMInstance", ecm).set("Loaded", true);
        Items fileResults = (Items) Record.create("FileInfos").set("ixECMInstance", ecm).set("Loaded", true);
        for (Record row : rows.subList(from, to)) (row instanceof FolderInfo ? folderResults : fileResults).m_items.add(row);
        set("ixFolderResults", folderResults).set("ixFileResults", fileResults).set("RowCount", flag("GetCount") ? rows.size() : to - from);
    }

    /** The stored files of the group GroupID; InvalidInputParm for an unknown group. */
    private List<Record> groupFiles(ECM ecm)
    {
        String group = Server.id(get("ixGroupID"));
        if (!ecm.server().m_fileGroups.containsKey(group)) throw new ServerError(ECMErrorCode.InvalidInputParm, "Unknown file group '" + group + "'");
        return ((FileGroupInfo) create("FileGroupInfo").set("ixID", get("ixGroupID")).set("ixECMInstance", ecm)).ixGetFileInfos().m_items;
    }

    /**
     * Whether a file found is a hit for the SrchType: any file of a group or revision of a file; else
     * a latest revision, of the RecordRetentionClass for RecordRetentionInBox, matching the
     * SearchExpression for the expression searches.
     */
    private boolean isHit(Record file)
    {
        int type = num("SrchType");
        if (type >= enumSearchType.FilesInFileGroup.value()) return true;
        if (type == enumSearchType.RecordRetentionInBox.value())
        {
            return file.flag("LatestRevision") && !str("RecordRetentionClass").isEmpty() && file.str("DocumentRetentionClass").equals(str("RecordRetentionClass"));
        }
        return file.flag("LatestRevision") && (type == enumSearchType.GetFolderFiles.value() || matches(file.str("OriginalName"), file.get("Keys")));
    }

    /**
     * Whether the SearchExpression matches the name or one of the keys' values; an expression
     * "Key=pattern" matches that key's value only. A pattern with * or ? matches the whole text,
     * any other pattern a part of it, ignoring case; an empty expression matches all.
     */
    private boolean matches(String name, Object keys)
    {
        String expression = str("SearchExpression").trim();
        int eq = expression.indexOf('=');
        String key = eq < 0 ? null : expression.substring(0, eq).trim(), pattern = expression.substring(eq + 1).trim();
        if (key == null && like(name, pattern)) return true;
        for (Record k : keys instanceof Items ? ((Items) keys).m_items : new ArrayList<Record>())
        {
            if ((key == null || k.str("Key").equalsIgnoreCase(key)) && like(k.str("value"), pattern)) return true;
        }
        return false;
    }

    static boolean like(String text, String pattern)
    {
        String regex = "\\Q" + pattern.replace("*", "\\E.*\\Q").replace("?", "\\E.\\Q") + "\\E";
        if (!pattern.contains("*") && !pattern.contains("?")) regex = ".*" + regex + ".*";
        return Pattern.compile(regex, Pattern.CASE_INSENSITIVE | Pattern.DOTALL).matcher(text).matches();
    }

    /** Whether a file name has one of the types ("txt", ".txt" or "*.txt"); any type when none are given. */
    static boolean isOfType(String name, String[] types)
    {
        if (types == null || types.length == 0) return true;
        for (String type : types)
        {
            String extension = type.trim().replaceAll("^\\*?\\.?", "");
            if (extension.isEmpty() || extension.equals("*") || name.toLowerCase().endsWith("." + extension.toLowerCase())) return true;
        }
        return false;
    }

    /** Sorts rows by the SortColumns (record properties; "Name" by default), the first in the SortAscending order, the others ascending. */
    private void sort(List<Record> rows)
    {
        final String[] columns = get("SortColumns") instanceof String[] ? (String[]) get("SortColumns") : new String[] { "Name" };
        final boolean ascending = flag("SortAscending");
        Collections.sort(rows, new Comparator<Record>()
        {
            public int compare(Record a, Record b)
            {
                for (int i = 0; i < columns.length; i++)
                {
                    Object x = column(a, columns[i]), y = column(b, columns[i]);
                    int order = x instanceof Number && y instanceof Number ? Long.compare(((Number) x).longValue(), ((Number) y).longValue())
                        : String.valueOf(x).compareToIgnoreCase(String.valueOf(y));
                    if (order != 0) return i == 0 && !ascending ? -order : order;
                }
                return 0;
            }
        });
    }

    /** A row's value in a column; a file's "Name" is its original name. */
    private static Object column(Record row, String column)
    {
        Object value = row.get(column);
        return value == null && column.equalsIgnoreCase("Name") ? row.get("OriginalName") : value == null ? "" : value;
    }
}
