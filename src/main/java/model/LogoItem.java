/*
 * Pairs the name shown for one logo choice with its drawable resource id.
 */
package model;

public class LogoItem {
    public final String name;
    public final int logoId;

    public LogoItem(String name, int logoId) {
        this.name = name;
        this.logoId = logoId;
    }
}
