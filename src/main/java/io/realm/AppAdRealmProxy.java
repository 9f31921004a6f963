/*
 * Stores AppAd objects as rows of the class_AppAd Realm table. initTable creates the ten-column
 * table keyed on id. validateTable checks an existing table and fills the static column indexes
 * that every getter and setter reads, so it has to run before any proxy is used. Objects enter the
 * table three ways: from a JSONObject, from a streamed JsonReader, or by copying a plain AppAd,
 * where copyOrUpdate chooses between updating the row with the same id and creating a new one.
 * Each accessor asks the owning Realm to check its validity before touching the row.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import fm.jiecao.adlibrary.pb.AppAd;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnType;
import io.realm.internal.ImplicitTransaction;
import io.realm.internal.Table;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AppAdRealmProxy extends AppAd {

    /**
     * Column positions in class_AppAd, set by validateTable. Until then each one is 0, so every
     * accessor would address the first column.
     */
    private static long INDEX_ADURL;
    private static long INDEX_BEGINTIME;
    private static long INDEX_COUNTINUEDTIME;
    private static long INDEX_ENDTIME;
    private static long INDEX_ICON;
    private static long INDEX_ID;
    private static long INDEX_LASTSEEN;
    private static long INDEX_NAME;
    private static long INDEX_TIMEINTERVAL;
    private static long INDEX_TYPE;
    /**
     * Maps each field name to its column index. It is rebuilt on each validateTable call, returned
     * as-is by getColumnIndices, and null before the first validation.
     */
    private static Map columnIndices;

    /**
     * Field names in the same order as the columns initTable adds. The list is wrapped as
     * unmodifiable, so callers of getFieldNames cannot change it.
     */
    private static final List FIELD_NAMES;
    static {
        List fieldNames = new ArrayList();
        fieldNames.add("id");
        fieldNames.add("name");
        fieldNames.add("icon");
        fieldNames.add("type");
        fieldNames.add("timeInterval");
        fieldNames.add("countinuedTime");
        fieldNames.add("beginTime");
        fieldNames.add("endTime");
        fieldNames.add("lastSeen");
        fieldNames.add("adUrl");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    public static Map getColumnIndices() {
        return columnIndices;
    }

    /**
     * Creates the table with ten columns and id as primary key only when the table is absent. An
     * existing table is returned as it is, with no column checks; validateTable does those.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        if(!transaction.hasTable("class_AppAd")) {
            Table table = transaction.getTable("class_AppAd");
            table.addColumn(ColumnType.INTEGER, "id");
            table.addColumn(ColumnType.STRING, "name");
            table.addColumn(ColumnType.STRING, "icon");
            table.addColumn(ColumnType.INTEGER, "type");
            table.addColumn(ColumnType.INTEGER, "timeInterval");
            table.addColumn(ColumnType.INTEGER, "countinuedTime");
            table.addColumn(ColumnType.STRING, "beginTime");
            table.addColumn(ColumnType.STRING, "endTime");
            table.addColumn(ColumnType.STRING, "lastSeen");
            table.addColumn(ColumnType.STRING, "adUrl");
            // Marking id as primary key is what lets copyOrUpdate and
            // createOrUpdateUsingJsonObject find rows through findFirstLong on
            // table.getPrimaryKey().
            table.setPrimaryKey("id");
            return table;
        }
        return transaction.getTable("class_AppAd");
    }

    /**
     * Fails fast when the stored table does not match AppAd. A missing table raises
     * RealmMigrationNeededException. A wrong column count, a missing column, a wrong column type,
     * or id not being the primary key raises IllegalStateException.
     */
    public static void validateTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_AppAd")) {
            throw new RealmMigrationNeededException("The AppAd class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_AppAd");
        // The count check guarantees that the loop below reads exactly the columns at indexes 0 to
        // 9.
        if (table.getColumnCount() != 10) {
            throw new IllegalStateException("Column count does not match");
        }
        // Collects each column's name and type, so presence and type can be checked by name
        // whatever the column order is.
        Map<String, ColumnType> columnTypes = new HashMap<String, ColumnType>();
        for (long i = 0; i < 10; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        if (!columnTypes.containsKey("id")) {
            throw new IllegalStateException("Missing column 'id'");
        }
        if (columnTypes.get("id") != ColumnType.INTEGER) {
            throw new IllegalStateException("Invalid type 'long' for column 'id'");
        }
        // Compares column positions: the id column must be the one the table reports as its
        // primary key.
        if (table.getPrimaryKey() != table.getColumnIndex("id")) {
            throw new IllegalStateException("Primary key not defined for field 'id'");
        }
        if (!columnTypes.containsKey("name")) {
            throw new IllegalStateException("Missing column 'name'");
        }
        if (columnTypes.get("name") != ColumnType.STRING) {
            throw new IllegalStateException("Invalid type 'String' for column 'name'");
        }
        if (!columnTypes.containsKey("icon")) {
            throw new IllegalStateException("Missing column 'icon'");
        }
        if (columnTypes.get("icon") != ColumnType.STRING) {
            throw new IllegalStateException("Invalid type 'String' for column 'icon'");
        }
        if (!columnTypes.containsKey("type")) {
            throw new IllegalStateException("Missing column 'type'");
        }
        if (columnTypes.get("type") != ColumnType.INTEGER) {
            throw new IllegalStateException("Invalid type 'int' for column 'type'");
        }
        if (!columnTypes.containsKey("timeInterval")) {
            throw new IllegalStateException("Missing column 'timeInterval'");
        }
        if (columnTypes.get("timeInterval") != ColumnType.INTEGER) {
            throw new IllegalStateException("Invalid type 'int' for column 'timeInterval'");
        }
        if (!columnTypes.containsKey("countinuedTime")) {
            throw new IllegalStateException("Missing column 'countinuedTime'");
        }
        if (columnTypes.get("countinuedTime") != ColumnType.INTEGER) {
            throw new IllegalStateException("Invalid type 'int' for column 'countinuedTime'");
        }
        if (!columnTypes.containsKey("beginTime")) {
            throw new IllegalStateException("Missing column 'beginTime'");
        }
        if (columnTypes.get("beginTime") != ColumnType.STRING) {
            throw new IllegalStateException("Invalid type 'String' for column 'beginTime'");
        }
        if (!columnTypes.containsKey("endTime")) {
            throw new IllegalStateException("Missing column 'endTime'");
        }
        if (columnTypes.get("endTime") != ColumnType.STRING) {
            throw new IllegalStateException("Invalid type 'String' for column 'endTime'");
        }
        if (!columnTypes.containsKey("lastSeen")) {
            throw new IllegalStateException("Missing column 'lastSeen'");
        }
        if (columnTypes.get("lastSeen") != ColumnType.STRING) {
            throw new IllegalStateException("Invalid type 'String' for column 'lastSeen'");
        }
        if (!columnTypes.containsKey("adUrl")) {
            throw new IllegalStateException("Missing column 'adUrl'");
        }
        if (columnTypes.get("adUrl") != ColumnType.STRING) {
            throw new IllegalStateException("Invalid type 'String' for column 'adUrl'");
        }
        // The map is built fresh on each call, so validating against another Realm file replaces
        // the indexes from the previous one.
        columnIndices = new HashMap();
        for (String fieldName : (List<String>) getFieldNames()) {
            long index = table.getColumnIndex(fieldName);
            if (index == -1) {
                throw new RealmMigrationNeededException("Field '" + fieldName + "' not found for type AppAd");
            }
            columnIndices.put(fieldName, index);
        }
        // These statics are shared by every proxy instance, so all AppAd proxies read and write
        // through the most recently validated layout.
        INDEX_ID = table.getColumnIndex("id");
        INDEX_NAME = table.getColumnIndex("name");
        INDEX_ICON = table.getColumnIndex("icon");
        INDEX_TYPE = table.getColumnIndex("type");
        INDEX_TIMEINTERVAL = table.getColumnIndex("timeInterval");
        INDEX_COUNTINUEDTIME = table.getColumnIndex("countinuedTime");
        INDEX_BEGINTIME = table.getColumnIndex("beginTime");
        INDEX_ENDTIME = table.getColumnIndex("endTime");
        INDEX_LASTSEEN = table.getColumnIndex("lastSeen");
        INDEX_ADURL = table.getColumnIndex("adUrl");
    }

    public static List getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * With update true and a non-null id that matches a row, the JSON is written onto that
     * existing row; otherwise a new row is created. Only keys present with non-null values are
     * written, so omitted keys keep the row's current values. Example: {"id":5,"name":"a"} with
     * update true, when a row with id 5 exists, changes only name and rewrites id as 5.
     */
    public static AppAd createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        AppAd obj = null;
        if (update) {
            Table table = realm.getTable(AppAd.class);
            long pkColumnIndex = table.getPrimaryKey();
            // In org.json, isNull is also true for a missing key, so JSON without an id never
            // matches an existing row.
            if (!json.isNull("id")) {
                long rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("id"));
                if (rowIndex != -1) {
                    obj = new AppAdRealmProxy();
                    obj.realm = realm;
                    obj.row = table.getRow(rowIndex);
                }
            }
        }
        if (obj == null) {
            // The new row gets its id from the setId call below, and only if the JSON has one.
            obj = realm.createObject(AppAd.class);
        }
        if (!json.isNull("id")) {
            obj.setId(json.getLong("id"));
        }
        if (!json.isNull("name")) {
            obj.setName(json.getString("name"));
        }
        if (!json.isNull("icon")) {
            obj.setIcon(json.getString("icon"));
        }
        if (!json.isNull("type")) {
            // getInt and getLong throw JSONException for values they cannot read as numbers;
            // fields set before that point stay written on the row.
            obj.setType(json.getInt("type"));
        }
        if (!json.isNull("timeInterval")) {
            obj.setTimeInterval(json.getInt("timeInterval"));
        }
        if (!json.isNull("countinuedTime")) {
            obj.setCountinuedTime(json.getInt("countinuedTime"));
        }
        if (!json.isNull("beginTime")) {
            obj.setBeginTime(json.getString("beginTime"));
        }
        if (!json.isNull("endTime")) {
            obj.setEndTime(json.getString("endTime"));
        }
        if (!json.isNull("lastSeen")) {
            obj.setLastSeen(json.getString("lastSeen"));
        }
        if (!json.isNull("adUrl")) {
            obj.setAdUrl(json.getString("adUrl"));
        }
        return obj;
    }

    /**
     * Always creates a new row, then reads one JSON object name by name in whatever order the
     * stream gives. A known name with a non-null value sets the matching field.
     */
    public static AppAd createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        AppAd obj = realm.createObject(AppAd.class);
        // beginObject and endObject consume the braces, leaving the reader just after this object
        // for the caller.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id") && reader.peek() != JsonToken.NULL) {
                obj.setId(reader.nextLong());
            } else if (name.equals("name") && reader.peek() != JsonToken.NULL) {
                obj.setName(reader.nextString());
            } else if (name.equals("icon") && reader.peek() != JsonToken.NULL) {
                obj.setIcon(reader.nextString());
            } else if (name.equals("type") && reader.peek() != JsonToken.NULL) {
                obj.setType(reader.nextInt());
            } else if (name.equals("timeInterval") && reader.peek() != JsonToken.NULL) {
                obj.setTimeInterval(reader.nextInt());
            } else if (name.equals("countinuedTime") && reader.peek() != JsonToken.NULL) {
                obj.setCountinuedTime(reader.nextInt());
            } else if (name.equals("beginTime") && reader.peek() != JsonToken.NULL) {
                obj.setBeginTime(reader.nextString());
            } else if (name.equals("endTime") && reader.peek() != JsonToken.NULL) {
                obj.setEndTime(reader.nextString());
            } else if (name.equals("lastSeen") && reader.peek() != JsonToken.NULL) {
                obj.setLastSeen(reader.nextString());
            } else if (name.equals("adUrl") && reader.peek() != JsonToken.NULL) {
                obj.setAdUrl(reader.nextString());
            } else {
                // unknown fields and null values are skipped
                reader.skipValue();
            }
        }
        reader.endObject();
        return obj;
    }

    /**
     * An object already managed by this same Realm is returned unchanged. Otherwise, with update
     * true, the row whose primary key equals object.getId() is updated from the object. When
     * update is false or no such row exists, copy inserts a new row. cache maps each source object
     * to its managed counterpart.
     */
    public static AppAd copyOrUpdate(Realm realm, AppAd object, boolean update, Map cache) {
        // Realms are compared by getId, so an object managed by a different Realm instance still
        // goes through the copy or update path.
        if (object.realm != null && object.realm.getId() == realm.getId()) {
            return object;
        } else {
            AppAd realmObject = null;
            boolean updateExisting = update;
            if (update) {
                Table table = realm.getTable(AppAd.class);
                long pkColumnIndex = table.getPrimaryKey();
                long rowIndex = table.findFirstLong(pkColumnIndex, object.getId());
                if (rowIndex != -1) {
                    realmObject = new AppAdRealmProxy();
                    realmObject.realm = realm;
                    realmObject.row = table.getRow(rowIndex);
                    cache.put(object, realmObject);
                } else {
                    // No row has this id, so fall back to inserting a fresh one.
                    updateExisting = false;
                }
            }
            return (updateExisting) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a row keyed by newObject's id and copies every field. A null string is stored as an
     * empty string, so a source name of null becomes "".
     */
    public static AppAd copy(Realm realm, AppAd newObject, boolean update, Map cache) {
        AppAd realmObject = realm.createObject(AppAd.class, newObject.getId());
        // Maps the source object to its new managed copy so the caller can find it again.
        cache.put(newObject, realmObject);
        realmObject.setId(newObject.getId());
        realmObject.setName(newObject.getName() != null ? newObject.getName() : "");
        realmObject.setIcon(newObject.getIcon() != null ? newObject.getIcon() : "");
        realmObject.setType(newObject.getType());
        realmObject.setTimeInterval(newObject.getTimeInterval());
        realmObject.setCountinuedTime(newObject.getCountinuedTime());
        realmObject.setBeginTime(newObject.getBeginTime() != null ? newObject.getBeginTime() : "");
        realmObject.setEndTime(newObject.getEndTime() != null ? newObject.getEndTime() : "");
        realmObject.setLastSeen(newObject.getLastSeen() != null ? newObject.getLastSeen() : "");
        realmObject.setAdUrl(newObject.getAdUrl() != null ? newObject.getAdUrl() : "");
        return realmObject;
    }

    /**
     * Overwrites every field except id, which already matches because the row was found by it.
     * Nulls become empty strings, as in copy.
     */
    static AppAd update(Realm realm, AppAd realmObject, AppAd newObject, Map cache) {
        realmObject.setName(newObject.getName() != null ? newObject.getName() : "");
        realmObject.setIcon(newObject.getIcon() != null ? newObject.getIcon() : "");
        realmObject.setType(newObject.getType());
        realmObject.setTimeInterval(newObject.getTimeInterval());
        realmObject.setCountinuedTime(newObject.getCountinuedTime());
        realmObject.setBeginTime(newObject.getBeginTime() != null ? newObject.getBeginTime() : "");
        realmObject.setEndTime(newObject.getEndTime() != null ? newObject.getEndTime() : "");
        realmObject.setLastSeen(newObject.getLastSeen() != null ? newObject.getLastSeen() : "");
        realmObject.setAdUrl(newObject.getAdUrl() != null ? newObject.getAdUrl() : "");
        return realmObject;
    }

    /**
     * Each accessor first has the Realm check its validity, then uses the column index cached by
     * validateTable.
     */
    @Override
    public String getAdUrl() {
        realm.checkIfValid();
        return row.getString(INDEX_ADURL);
    }

    @Override
    public String getBeginTime() {
        realm.checkIfValid();
        return row.getString(INDEX_BEGINTIME);
    }

    @Override
    public int getCountinuedTime() {
        realm.checkIfValid();
        // The value is stored as a 64-bit integer and the cast keeps the low 32 bits, so any int
        // set through setCountinuedTime reads back unchanged.
        return (int) row.getLong(INDEX_COUNTINUEDTIME);
    }

    @Override
    public String getEndTime() {
        realm.checkIfValid();
        return row.getString(INDEX_ENDTIME);
    }

    @Override
    public String getIcon() {
        realm.checkIfValid();
        return row.getString(INDEX_ICON);
    }

    @Override
    public long getId() {
        realm.checkIfValid();
        // id is the one integer column returned as a full long without narrowing.
        return row.getLong(INDEX_ID);
    }

    @Override
    public String getLastSeen() {
        realm.checkIfValid();
        return row.getString(INDEX_LASTSEEN);
    }

    @Override
    public String getName() {
        realm.checkIfValid();
        return row.getString(INDEX_NAME);
    }

    @Override
    public int getTimeInterval() {
        realm.checkIfValid();
        return (int) row.getLong(INDEX_TIMEINTERVAL);
    }

    @Override
    public int getType() {
        realm.checkIfValid();
        return (int) row.getLong(INDEX_TYPE);
    }

    /**
     * Setters write straight to the row; no field is kept on the proxy itself.
     */
    @Override
    public void setAdUrl(String value) {
        realm.checkIfValid();
        row.setString(INDEX_ADURL, value);
    }

    @Override
    public void setBeginTime(String value) {
        realm.checkIfValid();
        row.setString(INDEX_BEGINTIME, value);
    }

    @Override
    public void setCountinuedTime(int value) {
        realm.checkIfValid();
        // The int is widened to long for the integer column.
        row.setLong(INDEX_COUNTINUEDTIME, value);
    }

    @Override
    public void setEndTime(String value) {
        realm.checkIfValid();
        row.setString(INDEX_ENDTIME, value);
    }

    @Override
    public void setIcon(String value) {
        realm.checkIfValid();
        row.setString(INDEX_ICON, value);
    }

    @Override
    public void setId(long value) {
        realm.checkIfValid();
        row.setLong(INDEX_ID, value);
    }

    @Override
    public void setLastSeen(String value) {
        realm.checkIfValid();
        row.setString(INDEX_LASTSEEN, value);
    }

    @Override
    public void setName(String value) {
        realm.checkIfValid();
        row.setString(INDEX_NAME, value);
    }

    @Override
    public void setTimeInterval(int value) {
        realm.checkIfValid();
        row.setLong(INDEX_TIMEINTERVAL, value);
    }

    @Override
    public void setType(int value) {
        realm.checkIfValid();
        row.setLong(INDEX_TYPE, value);
    }

    /**
     * An invalid object returns a fixed marker instead of reading its row through the getters.
     */
    @Override
    public String toString() {
        if (!isValid()) {
            return "Invalid object";
        }
        // Produces text like AppAd = [{id:5},{name:a},...], with each field in braces, commas
        // between them, and a null string shown as null.
        StringBuilder stringBuilder = new StringBuilder("AppAd = [");
        stringBuilder.append("{id:");
        stringBuilder.append(getId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(getName());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{icon:");
        stringBuilder.append(getIcon());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(getType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timeInterval:");
        stringBuilder.append(getTimeInterval());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{countinuedTime:");
        stringBuilder.append(getCountinuedTime());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{beginTime:");
        stringBuilder.append(getBeginTime());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{endTime:");
        stringBuilder.append(getEndTime());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastSeen:");
        stringBuilder.append(getLastSeen());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{adUrl:");
        stringBuilder.append(getAdUrl());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Identity comes from where the row lives (Realm file path, table name and row index), not
        // from field values, so two proxies on the same row hash alike, matching equals.
        String realmName = realm.getPath();
        String tableName = row.getTable().getName();
        long rowIndex = row.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int: for index 5 the high half is 0, so 5 ^ 0 contributes
        // 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another AppAdRealmProxy can be equal; a plain AppAd never is.
        if (o == null || getClass() != o.getClass()) return false;

        AppAdRealmProxy aAppAd = (AppAdRealmProxy)o;

        String realmName = realm.getPath();
        String otherRealmName = aAppAd.realm.getPath();
        // Null-safe comparison, where two null paths count as equal.
        if (realmName != null ? !realmName.equals(otherRealmName) : otherRealmName != null) return false;

        String tableName = row.getTable().getName();
        String otherTableName = aAppAd.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // With file and table matching, the proxies are equal exactly when both point at the same
        // row index.
        if (row.getIndex() != aAppAd.row.getIndex()) return false;

        return true;
    }

}
