/*
 * An immutable progress snapshot that pairs a percentage with a title and a message.
 */
package Util;

public class TaskProgress {
    public final int percentage ;
    public final String title, message;

    /**
     * The arguments are message then title, the reverse of the field declaration order.
     */
    public TaskProgress(int percentage, String message, String title) {

        this.percentage = percentage;
        this.title = title;
        this.message = message;
    }
}
