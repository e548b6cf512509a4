/*
 * Integer codes for agenda item kinds: normal, break, title and workshop.
 */
package com.wellatia.main.v7_mvp.agenda;

public class AgendaType {
    public final static int NORMAL      = 1;
    public final static int BREAK       = 11;
    public final static int TITLE       = 31;
    public final static int WORKSHOP    = 41;
}
