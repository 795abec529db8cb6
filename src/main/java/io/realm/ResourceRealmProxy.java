/*
 * Backs a Resource with a row of the class_Resource table: each getter and setter calls
 * realm.checkIfValid() and then reads or writes the row column at a static index. initTable
 * creates the five-column table when it is absent. validateTable checks an existing table's
 * columns and is what fills the shared static column indices and the name-to-index map, so it must
 * run before any accessor or getColumnIndices is used. toString, hashCode and equals read the same
 * row state, and identity is defined by realm path, table name and row index rather than by field
 * values.
 */
package io.realm;

import com.valberia.app.models.Resource;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnType;
import io.realm.internal.ImplicitTransaction;
import io.realm.internal.Table;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ResourceRealmProxy extends Resource {

    /**
     * Column positions are shared by all proxies. Static longs start at 0, so until validateTable
     * assigns them, every accessor would address column 0.
     */
    private static long INDEX_UPDATEDAT;
    private static long INDEX_URL;
    private static long INDEX_TYPE;
    private static long INDEX_IDENTIFIER;
    private static long INDEX_PATH;
    /**
     * Name-to-index map. It is null until validateTable has run, and each run replaces it with a
     * new map.
     */
    private static Map<String, Long> columnIndices;
    private final static List<String> FIELD_NAMES;
    static {
        // The order matches the columns that initTable adds; validateTable walks this list to
        // require each name.
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("updatedAt");
        fieldNames.add("url");
        fieldNames.add("type");
        fieldNames.add("identifier");
        fieldNames.add("path");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    @Override
    public Date getUpdatedAt() {
        realm.checkIfValid();
        return row.getDate(INDEX_UPDATEDAT);
    }

    @Override
    public void setUpdatedAt(Date value) {
        realm.checkIfValid();
        row.setDate(INDEX_UPDATEDAT, value);
    }

    @Override
    public String getUrl() {
        realm.checkIfValid();
        return row.getString(INDEX_URL);
    }

    @Override
    public void setUrl(String value) {
        realm.checkIfValid();
        row.setString(INDEX_URL, value);
    }

    @Override
    public String getType() {
        realm.checkIfValid();
        return row.getString(INDEX_TYPE);
    }

    @Override
    public void setType(String value) {
        realm.checkIfValid();
        row.setString(INDEX_TYPE, value);
    }

    @Override
    public String getIdentifier() {
        realm.checkIfValid();
        return row.getString(INDEX_IDENTIFIER);
    }

    @Override
    public void setIdentifier(String value) {
        realm.checkIfValid();
        row.setString(INDEX_IDENTIFIER, value);
    }

    @Override
    public String getPath() {
        realm.checkIfValid();
        return row.getString(INDEX_PATH);
    }

    @Override
    public void setPath(String value) {
        realm.checkIfValid();
        row.setString(INDEX_PATH, value);
    }


    /**
     * Columns are created only when the table is missing. An existing table is returned without
     * any column check; that check is left to validateTable.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_Resource")) {
            Table table = transaction.getTable("class_Resource");
            table.addColumn(ColumnType.DATE, "updatedAt");
            table.addColumn(ColumnType.STRING, "url");
            table.addColumn(ColumnType.STRING, "type");
            table.addColumn(ColumnType.STRING, "identifier");
            table.addColumn(ColumnType.STRING, "path");
            table.setPrimaryKey("");
            return table;
        }
        return transaction.getTable("class_Resource");
    }

    public static void validateTable(ImplicitTransaction transaction) {
        // Checks run in a fixed order: the table exists, it has exactly five columns, each
        // expected name is present, then each column has the right type. The first failure throws
        // RealmMigrationNeededException with the realm path.
        if (!transaction.hasTable("class_Resource")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The Resource class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_Resource");
        if (table.getColumnCount() != 5) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 5 but was " + table.getColumnCount());
        }
        Map<String, ColumnType> columnTypes = new HashMap<String, ColumnType>();
        // Reading positions 0 through 4 stays in range only because the count was just checked to
        // be exactly 5.
        for (long i = 0; i < 5; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        columnIndices = new HashMap<String, Long>();
        for (String fieldName : getFieldNames()) {
            // getColumnIndex gives -1 for an absent name, so a table with a column "uri" instead
            // of "url" throws here.
            long index = table.getColumnIndex(fieldName);
            if (index == -1) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Field '" + fieldName + "' not found for type Resource");
            }
            columnIndices.put(fieldName, index);
        }
        // These fields are assigned before the type checks below, so they already hold the new
        // positions if a type check then throws.
        INDEX_UPDATEDAT = table.getColumnIndex("updatedAt");
        INDEX_URL = table.getColumnIndex("url");
        INDEX_TYPE = table.getColumnIndex("type");
        INDEX_IDENTIFIER = table.getColumnIndex("identifier");
        INDEX_PATH = table.getColumnIndex("path");

        // Each field gets two checks, existence and then exact type; the message names the type
        // the code expects.
        if (!columnTypes.containsKey("updatedAt")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'updatedAt'");
        } else if (columnTypes.get("updatedAt") != ColumnType.DATE) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'Date' for field 'updatedAt'");
        }

        if (!columnTypes.containsKey("url")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'url'");
        } else if (columnTypes.get("url") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'url'");
        }

        if (!columnTypes.containsKey("type")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'type'");
        } else if (columnTypes.get("type") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'type'");
        }

        if (!columnTypes.containsKey("identifier")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'identifier'");
        } else if (columnTypes.get("identifier") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'identifier'");
        }

        if (!columnTypes.containsKey("path")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'path'");
        } else if (columnTypes.get("path") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'path'");
        }
    }

    public static String getTableName() {
        return "class_Resource";
    }

    /**
     * The list is unmodifiable, so callers cannot change the names that validateTable requires.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Returns the map built by the most recent validateTable run, or null before any run.
     */
    public static Map<String,Long> getColumnIndices() {
        return columnIndices;
    }

    @Override
    public String toString() {
        // An invalid object prints fixed text without touching the row. Otherwise the output looks
        // like Resource = [{updatedAt:…},{url:…},{type:…},{identifier:…},{path:…}], and null
        // fields print as null.
        if (!isValid()) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Resource = [");
        stringBuilder.append("{updatedAt:");
        stringBuilder.append(getUpdatedAt());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{url:");
        stringBuilder.append(getUrl());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(getType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{identifier:");
        stringBuilder.append(getIdentifier());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{path:");
        stringBuilder.append(getPath());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Combines the realm path, table name and row index with the 17/31 scheme, so it agrees
        // with equals; a null name contributes 0.
        String realmName = realm.getPath();
        String tableName = row.getTable().getName();
        long rowIndex = row.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int the way Long.hashCode does: index 5 contributes 5,
        // while index 2^32 contributes 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass means a proxy never equals a plain Resource or an instance of a
        // subclass.
        if (o == null || getClass() != o.getClass()) return false;
        ResourceRealmProxy aResource = (ResourceRealmProxy)o;

        String path = realm.getPath();
        String otherPath = aResource.realm.getPath();
        // Two proxies are equal when they point at the same row of the same table in the same
        // realm file; field values are never compared.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = row.getTable().getName();
        String otherTableName = aResource.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        if (row.getIndex() != aResource.row.getIndex()) return false;

        return true;
    }
}
