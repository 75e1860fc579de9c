/*
 * Two constants with no fields, labels or behaviour of their own.
 */
package com.fenbelor.yaguarete.beans.attach;

public enum EResourceType {
    MOVEMENT_NOTE,
    MOVEMENT_DOCUMENT
}
