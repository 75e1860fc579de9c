package com.fenbelor.yaguarete.annotation;

/**
 * Marker annotation with no members and default retention, so reflection cannot see it at run
 * time.
 */
public @interface Coding {
}
