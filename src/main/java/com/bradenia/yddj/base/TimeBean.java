package com.bradenia.yddj.base;

/**
 * One time slot in a slot picker: its label, whether it is already past, and whether it is chosen.
 */
public class TimeBean {

    private String time;
    /**
     * This flag is independent of selected; the class does not link the two.
     */
    private boolean passed;
    /**
     * Both flags start false on a new slot.
     */
    private boolean selected;

    public String getTime() {
        return time;
    }

    public boolean isPassed() {
        return passed;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setPassed(boolean passed) {
        this.passed = passed;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
