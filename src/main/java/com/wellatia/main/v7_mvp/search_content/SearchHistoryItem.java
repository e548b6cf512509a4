/*
 * Plain holder for one search history entry as the server sends it.
 */
package com.wellatia.main.v7_mvp.search_content;

class SearchHistoryItem {
    int id;
    String term;
    long timestamp_created;
}
