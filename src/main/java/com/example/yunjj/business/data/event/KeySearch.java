package com.example.yunjj.business.data.event;

/**
 * 统计: a key word was searched; search_type names the search page.
 */
public class KeySearch {

    public String search_type;
    public String key_word;

    public KeySearch(String searchType, String keyWord) {
        this.search_type = searchType;
        this.key_word = keyWord;
    }
}
