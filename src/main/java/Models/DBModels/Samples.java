package Models.DBModels;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * Row model for Samples: a product sample that can be handed out on a visit, with its stock.
 */
public class Samples extends BaseModel {

    Long PK;

    String id;

    String title;

    /**
     * May be null when the server sends no stock.
     */
    Integer stock;

    public Samples() {
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Callers must check for null before unboxing, or a missing stock throws NullPointerException.
     */
    public Integer getStock() {
        return stock;
    }
}
