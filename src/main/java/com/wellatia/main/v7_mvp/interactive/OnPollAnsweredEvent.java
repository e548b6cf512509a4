/*
 * Mutable carrier of one isVoted flag, set in the constructor and changeable through its setter.
 */
package com.wellatia.main.v7_mvp.interactive;

public class OnPollAnsweredEvent {

	boolean isVoted;

	public OnPollAnsweredEvent(boolean isVoted) {
		this.isVoted = isVoted;
	}

	public boolean isVoted() {
		return isVoted;
	}

	public void setVoted(boolean voted) {
		isVoted = voted;
	}
}
