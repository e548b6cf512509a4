/*
 * Declares two constants, TRANSACTION and ACTION, with no fields or behaviour.
 */
package com.wellatia.main.constant;

public enum CrashlyticLogType {
    TRANSACTION,
    ACTION
}
