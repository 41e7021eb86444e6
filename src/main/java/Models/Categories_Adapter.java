/*
 * Maps Categories objects to and from the Categories SQLite table for DBFlow, reading and writing
 * the model's package-private fields directly. Insert paths bind only the four text columns so
 * SQLite assigns PK, and updateAutoIncrement then stores that id on the model. Full binds put PK
 * first and reuse the insert binders shifted by one slot. Column lookups go through
 * Categories_Table.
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

public final class Categories_Adapter extends ModelAdapter<Categories> {

	public Categories_Adapter(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
		super(databaseDefinition);
		
	}

	@Override
	public final Class<Categories> getModelClass() {
		return Categories.class;
	}

	@Override
	public final void updateAutoIncrement(Categories model, Number id) {
		 // Takes the row id that DBFlow reports after an insert and stores it as a Long, so later
		 // updates and deletes can find the row by PK.
		 model.PK = id.longValue();
	}

	@Override
	public final Number getAutoIncrementingId(Categories model) {
		return model.PK;
	}

	@Override
	public final IProperty[] getAllColumnProperties() {
		return Categories_Table.getAllColumnProperties();
	}

	/**
	 * Puts each text column under its cursor key. A null field is stored as an explicit SQL NULL
	 * rather than left out, so an update through these values clears the column.
	 */
	@Override
	public final void bindToInsertValues(ContentValues values, Categories model) {
		if (model.CategoryID!= null) {
			values.put(Categories_Table.CategoryID.getCursorKey(), model.CategoryID);
		} else {
			values.putNull(Categories_Table.CategoryID.getCursorKey());
		}
		if (model.CategoryName!= null) {
			values.put(Categories_Table.CategoryName.getCursorKey(), model.CategoryName);
		} else {
			values.putNull(Categories_Table.CategoryName.getCursorKey());
		}
		if (model.CategoryOrder!= null) {
			values.put(Categories_Table.CategoryOrder.getCursorKey(), model.CategoryOrder);
		} else {
			values.putNull(Categories_Table.CategoryOrder.getCursorKey());
		}
		if (model.PresentationID!= null) {
			values.put(Categories_Table.PresentationID.getCursorKey(), model.PresentationID);
		} else {
			values.putNull(Categories_Table.PresentationID.getCursorKey());
		}
	}

	@Override
	public final void bindToContentValues(ContentValues values, Categories model) {
		if (model.PK != null) {
			values.put(Categories_Table.PK.getCursorKey(), model.PK);
		} else {
			values.putNull(Categories_Table.PK.getCursorKey());
		}
		// Adds PK first and then the same four columns that the insert path uses, so each field is
		// mapped in one place only.
		bindToInsertValues(values, model);
	}

	@Override
	public final void bindToInsertStatement(DatabaseStatement statement, Categories model, int start) {
		// Slots start+1 to start+4 follow the column order of getInsertStatementQuery. With start
		// 0 they fill its four placeholders.
		if (model.CategoryID!= null) {
			statement.bindString(start + 1, model.CategoryID);
		} else {
			statement.bindNull(start + 1);
		}
		if (model.CategoryName!= null) {
			statement.bindString(start + 2, model.CategoryName);
		} else {
			statement.bindNull(start + 2);
		}
		if (model.CategoryOrder!= null) {
			statement.bindString(start + 3, model.CategoryOrder);
		} else {
			statement.bindNull(start + 3);
		}
		if (model.PresentationID!= null) {
			statement.bindString(start + 4, model.PresentationID);
		} else {
			statement.bindNull(start + 4);
		}
	}

	@Override
	public final void bindToStatement(DatabaseStatement statement, Categories model) {
			if (model.PK != null) {
			statement.bindLong(1, model.PK);
		} else {
			statement.bindNull(1);
		}
		// Passing start 1 moves the text columns to slots 2 to 5, behind PK in slot 1, which
		// matches the five placeholders of getCompiledStatementQuery.
		bindToInsertStatement(statement, model, 1);
	}

	@Override
	public final void loadFromCursor(Cursor cursor, Categories model) {
		// getColumnIndex gives -1 when the cursor lacks the column. The field is then set to null,
		// so loading from a narrower projection clears fields that were not selected.
		int index_PK = cursor.getColumnIndex("PK");
		if(index_PK != -1 && !cursor.isNull(index_PK)) {
			model.PK = cursor.getLong(index_PK);
		} else {
			model.PK = null;
		}
		
		int index_CategoryID = cursor.getColumnIndex("CategoryID");
		if(index_CategoryID != -1 && !cursor.isNull(index_CategoryID)) {
			model.CategoryID = cursor.getString(index_CategoryID);
		} else {
			model.CategoryID = null;
		}
		
		int index_CategoryName = cursor.getColumnIndex("CategoryName");
		if(index_CategoryName != -1 && !cursor.isNull(index_CategoryName)) {
			model.CategoryName = cursor.getString(index_CategoryName);
		} else {
			model.CategoryName = null;
		}
		
		int index_CategoryOrder = cursor.getColumnIndex("CategoryOrder");
		if(index_CategoryOrder != -1 && !cursor.isNull(index_CategoryOrder)) {
			model.CategoryOrder = cursor.getString(index_CategoryOrder);
		} else {
			model.CategoryOrder = null;
		}
		
		int index_PresentationID = cursor.getColumnIndex("PresentationID");
		if(index_PresentationID != -1 && !cursor.isNull(index_PresentationID)) {
			model.PresentationID = cursor.getString(index_PresentationID);
		} else {
			model.PresentationID = null;
		}
	}

	@Override
	public final boolean exists(Categories model, DatabaseWrapper wrapper) {
		// The PK test is true for null or positive ids. For a PK of 0 or below it returns false
		// and no count query is run. Otherwise the row exists when a COUNT over rows matching the
		// primary clause is above zero.
		return ((model.PK != null && model.PK > 0)|| model.PK == null) && new Select(Method.count()).from(Categories.class).where(getPrimaryConditionClause(model)).count(wrapper) > 0;
	}

	@Override
	public final ConditionGroup getPrimaryConditionClause(Categories model) {
		ConditionGroup clause = ConditionGroup.clause();
		// Matches on PK alone, the only primary key of the table.
		clause.and(Categories_Table.PK.eq(model.PK));
		return clause;
	}

	@Override
	public final Categories newInstance() {
		return new Categories();
	}


	@Override
	public final BaseProperty getProperty(String name) {
		return Categories_Table.getProperty(name);
	}
	
	@Override
  public final String getAutoIncrementingColumnName() {
    return "PK";
  }


	@Override
	public final String getTableName() {
		return "`Categories`";
	}

	@Override
	public final String getCreationQuery() {
		return "CREATE TABLE IF NOT EXISTS `Categories`(`PK` INTEGER PRIMARY KEY AUTOINCREMENT,`CategoryID` TEXT,`CategoryName` TEXT,`CategoryOrder` TEXT,`PresentationID` TEXT);";
	}

	@Override
	public final String getInsertStatementQuery() {
		// Leaves PK out so the AUTOINCREMENT column is filled in by SQLite.
		return "INSERT INTO `Categories`(`CategoryID`,`CategoryName`,`CategoryOrder`,`PresentationID`) VALUES (?,?,?,?)";
	}

	@Override
	public final String getCompiledStatementQuery() {
		// Lists PK as well, so a full bind through bindToStatement can write a known id.
		return "INSERT INTO `Categories`(`PK`,`CategoryID`,`CategoryName`,`CategoryOrder`,`PresentationID`) VALUES (?,?,?,?,?)";
	}

}
