/*
 * Exception carrying a reason text, with a fallback message when none is given.
 */
package com.wellatia.main.shared.Exception;

public class InvalidVariableException extends Exception {
  private static final String DEFAULT_REASON = "Invalid variable";

  private String mReason = "";

  public InvalidVariableException(String reason) {
    if (reason != null) {
      this.mReason = reason;
    }
  }

  public String getReason() {
    // A null or an empty reason both fall back to the default.
    return (mReason.isEmpty()) ? DEFAULT_REASON : mReason;
  }
}
