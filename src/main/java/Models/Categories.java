/*
 * Defines a DBFlow table row for categories: an auto-increment Long PK plus four text columns,
 * read through getters and written through setters that return this so calls can be chained.
 * Equality and hashing look only at CategoryID and ignore PK, so two rows with different PKs but
 * the same CategoryID count as equal, and a HashSet keeps only one of them.
 */
package Models;

import com.raizlabs.android.dbflow.annotation.Column;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.structure.BaseModel;
import Util.AppDatabase;

import java.io.Serializable;

@Table(name = "Categories", database = AppDatabase.class)
public class Categories extends BaseModel implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * Stays null until the row is inserted, after which the adapter writes the database-assigned
	 * id back through updateAutoIncrement.
	 */
	@PrimaryKey (autoincrement = true)
	Long PK;
	
	@Column
	String CategoryID;
	
	@Column
	String CategoryName;
	
	@Column
	String CategoryOrder;
	
	@Column
	String PresentationID;
	
	public Long getPK() {
        return PK;
    }

    public Categories setPK(Long PK) {
        this.PK = PK;
        return this;
    }

    public String getCategoryID() {
        return CategoryID;
    }

    public Categories setCategoryID(String CategoryID) {
        this.CategoryID = CategoryID;
        return this;
    }

    public String getCategoryName() {
        return CategoryName;
    }

    public Categories setCategoryName(String CategoryName) {
        this.CategoryName = CategoryName;
        return this;
    }

    public String getCategoryOrder() {
        return CategoryOrder;
    }

    public Categories setCategoryOrder(String CategoryOrder) {
        this.CategoryOrder = CategoryOrder;
        return this;
    }
	
    public String getPresentationID() {
        return PresentationID;
    }

    public Categories setPresentationID(String PresentationID) {
        this.PresentationID = PresentationID;
        return this;
    }
    
	@Override
	public boolean equals(Object obj) {
		
		if(obj == null) return false;
        if(obj == this) return true;

        Categories categories = (Categories) obj;
        
        // A null CategoryID equals only another null CategoryID, so two categories that both lack
        // an id compare equal.
        return this.CategoryID == null ? categories.CategoryID == null : this.CategoryID.equals(categories.CategoryID);
	}
	
	@Override
	public int hashCode() {
		// Returns 0 for a null id, matching equals, which treats all null ids as equal.
		return CategoryID == null ? 0 : CategoryID.hashCode();
	}
}
