/*
 * Declares one typed DBFlow Property per StaySave column and resolves a column name to its
 * Property, which both StaySave adapters use for column keys and conditions.
 */
package Models.DBModels;

import com.raizlabs.android.dbflow.runtime.BaseContentProvider;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

public final class StaySave_Table {
  public static final Property<Long> PK = new Property<Long>(StaySave.class, "PK");
   public static final Property<String> RecordID = new Property<String>(StaySave.class, "RecordID");
   public static final Property<String> PresentationID = new Property<String>(StaySave.class, "PresentationID");
   public static final Property<String> ContactID = new Property<String>(StaySave.class, "ContactID");
   public static final Property<String> CategoryID = new Property<String>(StaySave.class, "CategoryID");
  /**
   * Delegates to getProperty, so an unknown name throws IllegalArgumentException here as well.
   */
  public static final BaseContentProvider.PropertyConverter PROPERTY_CONVERTER = new BaseContentProvider.PropertyConverter() {  
        @Override
        public IProperty fromName(String name) {
          return getProperty(name);
        }
       };
  /**
   * Builds a new array on each call, in the same column order as the table's creation query.
   */
  public static final IProperty[] getAllColumnProperties(){
  return new IProperty[]{

PK, RecordID, PresentationID, ContactID, CategoryID};
 }
  public static BaseProperty getProperty(String fieldName) {
           BaseProperty property = null;
           // quoteIfNeeded lets a plain name like PK and a backticked one like `PK` reach the same
           // case; any other name falls to the default and throws.
           switch (QueryBuilder.quoteIfNeeded(fieldName)) {
              case "`PK`" :
                property = PK;
                break;
              case "`RecordID`" :
                property = RecordID;
                break;
              case "`PresentationID`" :
                property = PresentationID;
                break;
              case "`ContactID`" :
                property = ContactID;
                break;
              case "`CategoryID`" :
                property = CategoryID;
                break;
              default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
          }
       return property;
       }
}
