package com.bradenia.yddj.bean;

/**
 * A city in the city list (name and index letter); also the EventBus event that says the chosen or
 * located city changed.
 */
public class CityBean {

    private String name;
    /**
     * The index letter is kept as text, one per city, so the list can be grouped by it.
     */
    private String firstLetter;

    public String getFirstLetter() {
        return firstLetter;
    }

    public String getName() {
        return name;
    }

    public void setFirstLetter(String firstLetter) {
        this.firstLetter = firstLetter;
    }

    public void setName(String name) {
        this.name = name;
    }
}
