/*
 * String constants naming the two interactive kinds: poll and word cloud.
 */
package com.wellatia.main.v7_mvp.interactive;

public class InteractiveType {
	public static final String POLL = "poll";
	public static final String WORDCLOUD = "wordcloud";
}
