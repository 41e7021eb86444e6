/*
 * Performs the same table mapping as Categories_Adapter, but for a ModelContainer, a key-value
 * view of a row whose values are read by column name instead of from fields. The constructor
 * records each column name with its Java type in columnMap. Binds, the existence check and the
 * primary clause all read PK as a Long and the other columns as Strings by those names. toModel
 * copies a container into a new Categories, and toForeignKeyContainer reduces a model to its PK.
 */
package Models;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.DatabaseHolder;
import com.raizlabs.android.dbflow.sql.language.ConditionGroup;
import com.raizlabs.android.dbflow.sql.language.Method;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.structure.container.ForeignKeyContainer;
import com.raizlabs.android.dbflow.structure.container.ModelContainer;
import com.raizlabs.android.dbflow.structure.container.ModelContainerAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

public final class Categories_Container extends ModelContainerAdapter<Categories> {

	public Categories_Container(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
		super(databaseDefinition);
		// The keys here must match the strings used with getLongValue, getStringValue and put
		// below, or those lookups will not line up with the registered types.
		this.columnMap.put("PK", Long.class);
		this.columnMap.put("CategoryID", String.class);
		this.columnMap.put("CategoryName", String.class);
		this.columnMap.put("CategoryOrder", String.class);
		this.columnMap.put("PresentationID", String.class);
	}

	@Override
	public final Class<Categories> getModelClass() {
		return Categories.class;
	}

    @Override
	public final void bindToInsertValues(ContentValues values, ModelContainer<Categories, ?> container) {
		// Each column is fetched from the container by name. A missing or null value is bound as
		// SQL NULL, the same as a null field in the adapter.
		String CategoryID = container.getStringValue("CategoryID");
		if (CategoryID!= null) {
			values.put(Categories_Table.CategoryID.getCursorKey(), CategoryID);
		} else {
			values.putNull(Categories_Table.CategoryID.getCursorKey());
		}
		String CategoryName = container.getStringValue("CategoryName");
		if (CategoryName!= null) {
			values.put(Categories_Table.CategoryName.getCursorKey(), CategoryName);
		} else {
			values.putNull(Categories_Table.CategoryName.getCursorKey());
		}
		String CategoryOrder = container.getStringValue("CategoryOrder");
		if (CategoryOrder!= null) {
			values.put(Categories_Table.CategoryOrder.getCursorKey(), CategoryOrder);
		} else {
			values.putNull(Categories_Table.CategoryOrder.getCursorKey());
		}
		String PresentationID = container.getStringValue("PresentationID");
		if (PresentationID!= null) {
			values.put(Categories_Table.PresentationID.getCursorKey(), PresentationID);
		} else {
			values.putNull(Categories_Table.PresentationID.getCursorKey());
		}
	}

	@Override
	public final void bindToContentValues(ContentValues values, ModelContainer<Categories, ?> container) {
		// PK is read as a Long, so a null key becomes SQL NULL here instead of raising an error.
		Long PK = container.getLongValue("PK");
		if (PK != null) {
			values.put(Categories_Table.PK.getCursorKey(), PK);
		} else {
			values.putNull(Categories_Table.PK.getCursorKey());
		}
		bindToInsertValues(values, container);
	}

	@Override
	public final void bindToInsertStatement(DatabaseStatement statement, ModelContainer<Categories, ?> container, int start) {
		// Uses the same slot layout as the adapter: text columns at start+1 to start+4, in the
		// order of the insert query.
		String CategoryID = container.getStringValue("CategoryID");
		if (CategoryID!= null) {
			statement.bindString(start + 1, CategoryID);
		} else {
			statement.bindNull(start + 1);
		}
		String CategoryName = container.getStringValue("CategoryName");
		if (CategoryName!= null) {
			statement.bindString(start + 2, CategoryName);
		} else {
			statement.bindNull(start + 2);
		}
		String CategoryOrder = container.getStringValue("CategoryOrder");
		if (CategoryOrder!= null) {
			statement.bindString(start + 3, CategoryOrder);
		} else {
			statement.bindNull(start + 3);
		}
		String PresentationID = container.getStringValue("PresentationID");
		if (PresentationID!= null) {
			statement.bindString(start + 4, PresentationID);
		} else {
			statement.bindNull(start + 4);
		}
	}

	@Override
	public final void bindToStatement(DatabaseStatement statement, ModelContainer<Categories, ?> container) {
		Long PK = container.getLongValue("PK");
		if (PK != null) {
			statement.bindLong(1, PK);
		} else {
			statement.bindNull(1);
		}
		// As in the adapter, start 1 keeps slot 1 for PK and places the text columns in slots 2 to
		// 5.
		bindToInsertStatement(statement, container, 1);
	}

	@Override
	public final boolean exists(ModelContainer<Categories, ?> container, DatabaseWrapper wrapper) {
		// Reads PK up to three times with the same rule as the adapter: null or positive ids lead
		// to a COUNT query, while 0 or a negative id returns false at once.
		return ((container.getLongValue("PK") != null && container.getLongValue("PK") > 0)|| container.getLongValue("PK") == null) && new Select(Method.count()).from(Categories.class).where(getPrimaryConditionClause(container)).count(wrapper) > 0;
	}

	@Override
	public final ConditionGroup getPrimaryConditionClause(ModelContainer<Categories, ?> container) {
		ConditionGroup clause = ConditionGroup.clause();
		// Compares PK only, taking its value from the container rather than from a model field.
		clause.and(Categories_Table.PK.eq( container.getLongValue("PK")));
		return clause;
	}

	@Override
	public final Categories toModel(ModelContainer<Categories, ?> container) {
		// Builds a new detached Categories whose fields are copied from the container, so later
		// changes to the container do not reach it.
		Categories model = new Categories();
		model.PK = container.getLongValue("PK");
		model.CategoryID = container.getStringValue("CategoryID");
		model.CategoryName = container.getStringValue("CategoryName");
		model.CategoryOrder = container.getStringValue("CategoryOrder");
		model.PresentationID = container.getStringValue("PresentationID");
		return model;
	}

	@Override
	public final void loadFromCursor(Cursor cursor, ModelContainer<Categories, ?> container) {
		int index_PK = cursor.getColumnIndex("PK");
		if(index_PK != -1 && !cursor.isNull(index_PK)) {
			// A present, non-null column is stored under its own name. Otherwise putDefault is
			// called for that key instead of putting a cursor value.
			container.put("PK", cursor.getLong(index_PK));
		} else {
			container.putDefault("PK");
		}
		int index_CategoryID = cursor.getColumnIndex("CategoryID");
		if(index_CategoryID != -1 && !cursor.isNull(index_CategoryID)) {
			container.put("CategoryID", cursor.getString(index_CategoryID));
		} else {
			container.putDefault("CategoryID");
		}
		int index_CategoryName = cursor.getColumnIndex("CategoryName");
		if(index_CategoryName != -1 && !cursor.isNull(index_CategoryName)) {
			container.put("CategoryName", cursor.getString(index_CategoryName));
		} else {
			container.putDefault("CategoryName");
		}
		int index_CategoryOrder = cursor.getColumnIndex("CategoryOrder");
		if(index_CategoryOrder != -1 && !cursor.isNull(index_CategoryOrder)) {
			container.put("CategoryOrder", cursor.getString(index_CategoryOrder));
		} else {
			container.putDefault("CategoryOrder");
		}
		int index_PresentationID = cursor.getColumnIndex("PresentationID");
		if(index_PresentationID != -1 && !cursor.isNull(index_PresentationID)) {
			container.put("PresentationID", cursor.getString(index_PresentationID));
		} else {
			container.putDefault("PresentationID");
		}
	}

	@Override
	public final ForeignKeyContainer<Categories> toForeignKeyContainer(Categories model) {
		// The container holds just the PK, which is all that is needed to refer to this row from
		// another table.
		ForeignKeyContainer<Categories> foreignKeyContainer = new ForeignKeyContainer<>(Categories.class);
		foreignKeyContainer.put(Categories_Table.PK, model.PK);
		return foreignKeyContainer;
	}

	@Override
	public final String getTableName() {
		return "`Categories`";
	}

}
