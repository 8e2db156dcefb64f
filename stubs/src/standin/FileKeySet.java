// Stand-in server: the FileKeySet COM class, a list of a file's keys (FileKey) of one key type and filter.
package standin;

public class FileKeySet extends Items
{
}
