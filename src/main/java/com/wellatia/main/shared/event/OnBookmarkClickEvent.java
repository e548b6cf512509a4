/*
 * An empty class with no fields or methods, so only its type carries meaning.
 */
package com.wellatia.main.shared.event;

public class OnBookmarkClickEvent {
}
