/*
 * One suggested text and an icon resource id, fixed at construction.
 */
package models;

public class Suggestion {
    public final String text;
    public final int icon;

    public Suggestion(String text, int icon) {
        this.text = text;
        this.icon = icon;
    }
}
