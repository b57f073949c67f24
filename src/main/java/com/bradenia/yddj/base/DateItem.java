package com.bradenia.yddj.base;

/**
 * One day in a day picker: its label and whether it is the chosen one.
 */
public class DateItem {

    /**
     * The label is shown as given; nothing here parses it as a date.
     */
    private String day;
    /**
     * Starts false, so a new item is unchosen.
     */
    private boolean selected;

    public String getDay() {
        return day;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
