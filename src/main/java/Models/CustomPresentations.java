/*
 * Holds Cover lists in static fields that the whole process shares. sourceList stays null until
 * setSourceList is called, while the target list and templist start empty.
 */
package Models;

import java.util.ArrayList;
import java.util.List;

public class CustomPresentations {
    private static List<Cover> sourceList;
    private static List<Cover> targetList = new ArrayList<>();
    public static List<Cover> templist = new ArrayList<>();

    public static List<Cover> getSourceList(){
        return sourceList;
    }

    public static List<Cover> getTargetList(){
        return targetList;
    }

    public static void setSourceList(List<Cover> newList){
        sourceList = newList;
    }

    public static void setTargetList(List<Cover> newList){
        targetList = newList;
    }
}
