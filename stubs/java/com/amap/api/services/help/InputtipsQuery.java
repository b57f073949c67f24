// Stand-in for AMap search's InputtipsQuery (com.amap.api:search; AMap needs its servers, so not
// used here): the typed keyword and the city (name, city code or adcode; may be empty) whose
// places come first.
package com.amap.api.services.help;

public class InputtipsQuery {

    private final String keyword;
    private final String city;

    public InputtipsQuery(String keyword, String city) {
        this.keyword = keyword;
        this.city = city;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getCity() {
        return city;
    }
}
