/*
 * Holds a date and a time as two plain strings; its setters return nothing, so they cannot chain.
 */
package Models;

public class GetSystemDate {

    String Date;
    String Time;

    public String getDate() {
        return Date;
    }

    public void setDate(String date) {
        Date = date;
    }

    public String getTime() {
        return Time;
    }

    public void setTime(String time) {
        Time = time;
    }
}
