/*
 * Plain row model linking a contact id to a product id, with a PK the adapter fills; the fields
 * are package-private, so the same-package adapter reads and writes them directly.
 */
package Models.DBModels;

import com.raizlabs.android.dbflow.structure.BaseModel;

public class ContactProd extends BaseModel
{
    Long PK;

    Integer contact_id;

    Integer prod_id;

    public Integer getContact_id()
    {
        return contact_id;
    }

    public void setContact_id(Integer contact_id)
    {
        this.contact_id = contact_id;
    }

    public Integer getProd_id()
    {
        return prod_id;
    }

    public void setProd_id(Integer prod_id)
    {
        this.prod_id = prod_id;
    }
}
