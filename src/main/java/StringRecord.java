/**
 * Stores a named record with a description and two, three or four string values; the overload
 * chosen by argument count fixes the length of the values array.
 */
public final class StringRecord {

    public String name;
    public String[] values;
    public String description;

    public StringRecord(String name, String value0, String value1, String description) {
        this.name = name;
        // Two values here; the overloads below give three and four, and null arguments are stored
        // as given.
        this.values = new String[] {value0, value1};
        this.description = description;
    }

    public StringRecord(String name, String value0, String value1, String value2, String description) {
        this.name = name;
        this.values = new String[] {value0, value1, value2};
        this.description = description;
    }

    public StringRecord(String name, String value0, String value1, String value2, String value3, String description) {
        this.name = name;
        this.values = new String[] {value0, value1, value2, value3};
        this.description = description;
    }
}
