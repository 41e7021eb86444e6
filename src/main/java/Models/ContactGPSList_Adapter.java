/*
 * Maps ContactGPSList objects to and from the ContactGPSList SQLite table for DBFlow, using the
 * model's package-private fields directly. Inserts bind ID, Latitude and Longitude and let SQLite
 * choose PK, and updateAutoIncrement copies that id back to the model. Full binds place PK in
 * front and call the insert binders with an offset. Column lookups are delegated to
 * ContactGPSList_Table.
 */
package Models;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.DatabaseHolder;
import com.raizlabs.android.dbflow.sql.language.ConditionGroup;
import com.raizlabs.android.dbflow.sql.language.Method;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

public final class ContactGPSList_Adapter extends ModelAdapter<ContactGPSList> {

	public ContactGPSList_Adapter(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
		super(databaseDefinition);
		
	}

	@Override
	public final Class<ContactGPSList> getModelClass() {
		return ContactGPSList.class;
	}

	@Override
	public final void updateAutoIncrement(ContactGPSList model, Number id) {
		 // Stores the id reported after an insert as a Long on the model, so later updates find
		 // this row by PK.
		 model.PK = id.longValue();
	}

	@Override
	public final Number getAutoIncrementingId(ContactGPSList model) {
		return model.PK;
	}

	@Override
	public final IProperty[] getAllColumnProperties() {
		return ContactGPSList_Table.getAllColumnProperties();
	}

	@Override
	public final void bindToInsertValues(ContentValues values, ContactGPSList model) {
		if (model.ID!= null) {
			values.put(ContactGPSList_Table.ID.getCursorKey(), model.ID);
		} else {
			values.putNull(ContactGPSList_Table.ID.getCursorKey());
		}
		if (model.Latitude!= null) {
			values.put(ContactGPSList_Table.Latitude.getCursorKey(), model.Latitude);
		} else {
			values.putNull(ContactGPSList_Table.Latitude.getCursorKey());
		}
		if (model.Longitude!= null) {
			values.put(ContactGPSList_Table.Longitude.getCursorKey(), model.Longitude);
		} else {
			values.putNull(ContactGPSList_Table.Longitude.getCursorKey());
		}
	}

	@Override
	public final void bindToContentValues(ContentValues values, ContactGPSList model) {
		if (model.PK != null) {
			values.put(ContactGPSList_Table.PK.getCursorKey(), model.PK);
		} else {
			values.putNull(ContactGPSList_Table.PK.getCursorKey());
		}
		// Only PK is added here, and the shared insert binder supplies the rest so the three
		// columns are mapped once.
		bindToInsertValues(values, model);
	}

	@Override
	public final void bindToInsertStatement(DatabaseStatement statement, ContactGPSList model, int start) {
		// Slots start+1 to start+3 line up with ID, Latitude and Longitude in
		// getInsertStatementQuery. With start 0 they fill its three placeholders.
		if (model.ID!= null) {
			statement.bindString(start + 1, model.ID);
		} else {
			statement.bindNull(start + 1);
		}
		if (model.Latitude!= null) {
			statement.bindString(start + 2, model.Latitude);
		} else {
			statement.bindNull(start + 2);
		}
		if (model.Longitude!= null) {
			statement.bindString(start + 3, model.Longitude);
		} else {
			statement.bindNull(start + 3);
		}
	}

	@Override
	public final void bindToStatement(DatabaseStatement statement, ContactGPSList model) {
			if (model.PK != null) {
			statement.bindLong(1, model.PK);
		} else {
			statement.bindNull(1);
		}
		// With start 1 the three text columns go to slots 2 to 4, after PK in slot 1, which
		// matches the four placeholders of getCompiledStatementQuery.
		bindToInsertStatement(statement, model, 1);
	}

	@Override
	public final void loadFromCursor(Cursor cursor, ContactGPSList model) {
		// When the cursor does not include a column, getColumnIndex returns -1 and the field is
		// reset to null, overwriting whatever the model held before.
		int index_PK = cursor.getColumnIndex("PK");
		if(index_PK != -1 && !cursor.isNull(index_PK)) {
			model.PK = cursor.getLong(index_PK);
		} else {
			model.PK = null;
		}
		
		int index_ID = cursor.getColumnIndex("ID");
		if(index_ID != -1 && !cursor.isNull(index_ID)) {
			model.ID = cursor.getString(index_ID);
		} else {
			model.ID = null;
		}
		
		int index_Latitude = cursor.getColumnIndex("Latitude");
		if(index_Latitude != -1 && !cursor.isNull(index_Latitude)) {
			model.Latitude = cursor.getString(index_Latitude);
		} else {
			model.Latitude = null;
		}
		
		int index_Longitude = cursor.getColumnIndex("Longitude");
		if(index_Longitude != -1 && !cursor.isNull(index_Longitude)) {
			model.Longitude = cursor.getString(index_Longitude);
		} else {
			model.Longitude = null;
		}
	}

	@Override
	public final boolean exists(ContactGPSList model, DatabaseWrapper wrapper) {
		// Returns false without querying when PK is 0 or negative. For null or positive ids it
		// counts the rows that match the PK clause and reports whether there are any.
		return ((model.PK != null && model.PK > 0)|| model.PK == null) && new Select(Method.count()).from(ContactGPSList.class).where(getPrimaryConditionClause(model)).count(wrapper) > 0;
	}

	@Override
	public final ConditionGroup getPrimaryConditionClause(ContactGPSList model) {
		ConditionGroup clause = ConditionGroup.clause();
		// The primary clause tests PK equality and nothing else.
		clause.and(ContactGPSList_Table.PK.eq(model.PK));
		return clause;
	}

	@Override
	public final ContactGPSList newInstance() {
		return new ContactGPSList();
	}


	@Override
	public final BaseProperty getProperty(String name) {
		return ContactGPSList_Table.getProperty(name);
	}
	
	@Override
  public final String getAutoIncrementingColumnName() {
    return "PK";
  }


	@Override
	public final String getTableName() {
		return "`ContactGPSList`";
	}

	@Override
	public final String getCreationQuery() {
		// Latitude and Longitude are TEXT columns, so the numbers are kept exactly as the strings
		// given and are not parsed.
		return "CREATE TABLE IF NOT EXISTS `ContactGPSList`(`PK` INTEGER PRIMARY KEY AUTOINCREMENT,`ID` TEXT,`Latitude` TEXT,`Longitude` TEXT);";
	}

	@Override
	public final String getInsertStatementQuery() {
		// PK is not listed, so AUTOINCREMENT assigns it on insert.
		return "INSERT INTO `ContactGPSList`(`ID`,`Latitude`,`Longitude`) VALUES (?,?,?)";
	}

	@Override
	public final String getCompiledStatementQuery() {
		// Includes PK, for full binds that supply an existing id.
		return "INSERT INTO `ContactGPSList`(`PK`,`ID`,`Latitude`,`Longitude`) VALUES (?,?,?,?)";
	}

}
