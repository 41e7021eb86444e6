/*
 * Holds one stored answer row with nine nullable fields. QAnswer_Adapter in the same package reads
 * and writes these package-private fields directly, while other callers use the getters and
 * setters. cre_date and pre_id are kept as text. The nested AnswerArrByGesture pairs an answer id
 * with its text; it is a non-static inner class, so an instance needs an enclosing QAnswer, and
 * the adapter does not store it.
 */
package Models;

import com.raizlabs.android.dbflow.structure.BaseModel;

public class QAnswer extends BaseModel {

    /**
     * The table's autoincrement key. The adapter leaves it out of inserts and writes the generated
     * id back through updateAutoIncrement.
     */
    Integer PK;

    String answer;

    String cre_date;

    Integer q_id;

    Integer q_type;

    Integer contact_id;

    Integer content_id;

    String pre_id;

    Integer sent;


    public Integer getPK() {
        return PK;
    }

    public void setPK(Integer PK) {
        this.PK = PK;
    }

    public Integer getQ_type() {
        return q_type;
    }

    public void setQ_type(Integer q_type) {
        this.q_type = q_type;
    }

    public String getPre_id() {
        return pre_id;
    }

    public void setPre_id(String pre_id) {
        this.pre_id = pre_id;
    }

    public Integer getSent() {
        return sent;
    }

    public void setSent(Integer sent) {
        this.sent = sent;
    }

    public Integer getQ_id() {
        return q_id;
    }

    public void setQ_id(Integer q_id) {
        this.q_id = q_id;
    }

    public Integer getContact_id() {
        return contact_id;
    }

    public void setContact_id(Integer contact_id) {
        this.contact_id = contact_id;
    }

    public Integer getContent_id() {
        return content_id;
    }

    public void setContent_id(Integer content_id) {
        this.content_id = content_id;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getCre_date() {
        return cre_date;
    }

    public void setCre_date(String cre_date) {
        this.cre_date = cre_date;
    }

    public class AnswerArrByGesture {
        public Integer answerid;
        public String answer;

        public Integer getAnswerid() {
            return answerid;
        }

        public void setAnswerid(Integer answerid) {
            this.answerid = answerid;
        }

        public String getAnswer() {
            return answer;
        }

        public void setAnswer(String answer) {
            this.answer = answer;
        }
    }

}
