/*
 * Holds a selectable item with an id, title, selection flag, count, stock and amount, and converts
 * the first three to and from JSON. toJson writes only id, title and isSelected, and fromJson
 * reads only those. As a result, count, stock and amount do not survive a round trip: the rebuilt
 * object has count 0 and null stock and amount.
 */
package Models;

import org.json.JSONException;
import org.json.JSONObject;

public class VisitModel {
    Integer amount;
    String id;

    String title;
    Boolean isSelected;
    /**
     * count starts at 0 under every constructor that does not set it, while amount and stock stay
     * null until set, so getStock and getAmout can return null.
     */
    Integer count=0;
    Integer stock;


    public VisitModel(){
    }
    public VisitModel(String id, String title, Boolean isSelected){
        this.id = id;
        this.title=title;
        this.isSelected=isSelected;
    }
    public VisitModel(String id, String title, Boolean isSelected,int count){
        this.id = id;
        this.title=title;
        this.isSelected=isSelected;
        this.count=count;
    }
    public VisitModel(String id, String title, Boolean isSelected, int count, int stock){
        this.id = id;
        this.title=title;
        this.isSelected=isSelected;
        this.count=count;
        this.stock=stock;

    }
    public Integer getStock(){
        return  stock;
    }
    public void setStock(Integer stock){
        this.stock=stock;
    }
    public Integer getAmout(){
        return  amount;
    }
    public void setAmout(Integer amount){
        this.amount=amount;
    }

    public Integer getCount(){
        return count;
    }
    public void setCount(Integer count){
        this.count=count;
    }
    public String getId(){
        return id;
    }
    public void setId(String id){
        this.id = id;
    }
    public String getTitle(){
        return title;
    }
    public void setTitle(String title){
        this.title=title;
    }
    public Boolean getSelected(){
        return isSelected;
    }
    public void setSelected(Boolean isSelected){
        this.isSelected=isSelected;
    }
    /**
     * Sets count and selection together; the single-argument form below changes only the selection
     * and leaves count as it was.
     */
    public void update(Boolean isSelected, int count){
        this.count=count;
        this.isSelected=isSelected;

    }
    public void update(Boolean isSelected){
        this.isSelected=isSelected;
    }
    public  JSONObject toJson() {
        JSONObject psObject = new JSONObject();
        try {
            psObject.put("id", this.id);
            psObject.put("title", this.title);
            psObject.put("isSelected", this.isSelected);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return psObject;
    }
    /**
     * Returns null instead of throwing when id, title or isSelected is missing or cannot be read
     * as its type, because the JSONException is caught and visitModel is still null at the return.
     */
    public  static VisitModel fromJson(JSONObject jsonObject){
        String id = null,title;
        Boolean isSelected;
        VisitModel visitModel=null;

        try{
            id = jsonObject.getString("id");
            title = jsonObject.getString("title");
            isSelected =jsonObject.getBoolean("isSelected");
            visitModel= new VisitModel(id,title,isSelected);
        }catch (JSONException e){
            e.printStackTrace();
        }
        return visitModel;
    }
}
