// Stand-in server: the ECMObjectID COM class, an object ID held as its StringValue.
package standin;

public class ECMObjectID extends Record
{
    static ECMObjectID of(String value)
    {
        return (ECMObjectID) new ECMObjectID().set("StringValue", value);
    }

    public boolean IsEmpty()
    {
        return str("StringValue").isEmpty();
    }

    public boolean ixEquals(ECMObjectID other)
    {
        return other != null && str("StringValue").equalsIgnoreCase(other.str("StringValue"));
    }
}
