/*
 * Row callbacks: delete by position, click by text, or click by module and id.
 */
package com.wellatia.main.v7_mvp.search_content;

interface OnClickListener {

    void onDeleteClicked(int position);
    void onItemClicked(String text);
    void onItemClicked(String moduleName, int moduleid);
}
